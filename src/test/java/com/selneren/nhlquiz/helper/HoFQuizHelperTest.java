/*
 * Checks HoFQuizHelper's stored state: the question list, progress, lifeline count and completion
 * flag, plus the file version it shares with NHLQuizHelper. Each test relies on Robolectric
 * starting it with empty shared preferences, so first reads see defaults.
 */
package com.selneren.nhlquiz.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.selneren.nhlquiz.model.HoF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoFQuizHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes all four values. Progress 4 and completion true differ from the defaults 0 and false,
     * so a wrong read or a cleared value shows.
     */
    private void saveAll(ArrayList<HoF> players) {
        HoFQuizHelper.SaveFourHoFQuizQuestions(context, players);
        HoFQuizHelper.SaveFourHoFQuizProgress(context, 4);
        HoFQuizHelper.SaveFourHoFQuizLifeLine(context, 1);
        HoFQuizHelper.SaveFourHoFQuizCompletion(context, true);
    }

    @Test
    public void keepsTheQuizStateWhole() {
        ArrayList<HoF> players = new ArrayList<>(List.of(new HoF(1, "A", "a", "1"), new HoF(2, "B", "b", "2")));
        saveAll(players);

        // Gson's JSON of the saved and loaded lists must match text for text, which covers every
        // HoF field and the list order.
        assertEquals(new Gson().toJson(players), new Gson().toJson(HoFQuizHelper.LoadFourHoFQuizQuestions(context)));
        assertEquals(4, (int) HoFQuizHelper.LoadFourHoFQuizProgress(context));
        assertEquals(1, (int) HoFQuizHelper.LoadFourHoFQuizLifeLine(context));
        assertTrue(HoFQuizHelper.LoadFourHoFQuizCompletion(context));
    }

    @Test
    public void firstReadGivesAndStoresTheDefaults() {
        assertTrue(HoFQuizHelper.LoadFourHoFQuizQuestions(context).isEmpty());
        assertEquals(0, (int) HoFQuizHelper.LoadFourHoFQuizProgress(context));
        assertEquals(QuizConstantHelper.LIFE_COUNT, (int) HoFQuizHelper.LoadFourHoFQuizLifeLine(context));
        assertFalse(HoFQuizHelper.LoadFourHoFQuizCompletion(context));

        // A load does more than return the default: it also writes it. Each value lives in its own
        // preferences file whose name equals its key.
        for (String key : new String[]{"FourHoFQuestions", "FourHoFProgress", "FourHoFLifeLine", "FourHoFCompletion"}) {
            assertTrue(key, context.getSharedPreferences(key, Context.MODE_PRIVATE).contains(key));
        }
    }

    @Test
    public void eachDeleteClearsOnlyItsOwnValue() {
        saveAll(new ArrayList<>(List.of(new HoF(1, "A", "a", "1"))));

        // Deletes run one at a time. After each, the test checks that the deleted value fell back
        // to its default while the next one still holds the saved value.
        HoFQuizHelper.DeleteFourHoFQuizQuestions(context);
        assertTrue(HoFQuizHelper.LoadFourHoFQuizQuestions(context).isEmpty());
        assertEquals(4, (int) HoFQuizHelper.LoadFourHoFQuizProgress(context));

        HoFQuizHelper.DeleteFourHoFQuizProgress(context);
        assertEquals(0, (int) HoFQuizHelper.LoadFourHoFQuizProgress(context));
        assertEquals(1, (int) HoFQuizHelper.LoadFourHoFQuizLifeLine(context));

        HoFQuizHelper.DeleteFourHoFQuizLifeLine(context);
        assertEquals(QuizConstantHelper.LIFE_COUNT, (int) HoFQuizHelper.LoadFourHoFQuizLifeLine(context));
        assertTrue(HoFQuizHelper.LoadFourHoFQuizCompletion(context));

        HoFQuizHelper.DeleteFourHoFQuizCompletion(context);
        assertFalse(HoFQuizHelper.LoadFourHoFQuizCompletion(context));
    }

    @Test
    public void fileVersionIsTheOneNHLQuizHelperKeeps() {
        // The default version is 1. A save through either helper is read by the other, and a
        // delete through one brings both back to 1.
        assertEquals(1, (int) HoFQuizHelper.LoadFileVersion(context));
        HoFQuizHelper.SaveFileVersion(context, 3);
        assertEquals(3, (int) NHLQuizHelper.LoadFileVersion(context));

        NHLQuizHelper.SaveFileVersion(context, 4);
        assertEquals(4, (int) HoFQuizHelper.LoadFileVersion(context));
        HoFQuizHelper.DeleteFileVersion(context);
        assertEquals(1, (int) NHLQuizHelper.LoadFileVersion(context));
    }
}
