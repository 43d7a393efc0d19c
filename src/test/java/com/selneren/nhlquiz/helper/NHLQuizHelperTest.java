/*
 * Checks NHLQuizHelper's stored quiz state: question list, progress, lifeline count, completion
 * flag and file version. Each test starts from empty shared preferences under Robolectric, so
 * first reads see defaults and later reads see what saveAll wrote.
 */
package com.selneren.nhlquiz.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.selneren.nhlquiz.model.NHLQuiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NHLQuizHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Saves every value away from its default: progress 7, completion true and version 3 instead
     * of 0, false and 1. A read that ignored the stored value would therefore fail.
     */
    private void saveAll(ArrayList<NHLQuiz> questions) {
        NHLQuizHelper.SaveNHLQuizQuestions(context, questions);
        NHLQuizHelper.SaveNHLQuizProgress(context, 7);
        NHLQuizHelper.SaveNHLQuizLifeLine(context, 2);
        NHLQuizHelper.SaveNHLQuizCompletion(context, true);
        NHLQuizHelper.SaveFileVersion(context, 3);
    }

    @Test
    public void keepsTheQuizStateWhole() {
        ArrayList<NHLQuiz> questions = new ArrayList<>(List.of(
                new NHLQuiz(1, "Q1", "a", "b", "c", "d", "b"), new NHLQuiz(2, "Q2", "e", "f", "g", "h", "h")));
        saveAll(questions);

        // Comparing Gson's JSON of both lists covers each NHLQuiz field, including the answer, and
        // the list order.
        assertEquals(new Gson().toJson(questions), new Gson().toJson(NHLQuizHelper.LoadNHLQuizQuestions(context)));
        assertEquals(7, (int) NHLQuizHelper.LoadNHLQuizProgress(context));
        assertEquals(2, (int) NHLQuizHelper.LoadNHLQuizLifeLine(context));
        assertTrue(NHLQuizHelper.LoadNHLQuizCompletion(context));
        assertEquals(3, (int) NHLQuizHelper.LoadFileVersion(context));
    }

    @Test
    public void firstReadGivesAndStoresTheDefaults() {
        assertTrue(NHLQuizHelper.LoadNHLQuizQuestions(context).isEmpty());
        assertEquals(0, (int) NHLQuizHelper.LoadNHLQuizProgress(context));
        assertEquals(QuizConstantHelper.LIFE_COUNT, (int) NHLQuizHelper.LoadNHLQuizLifeLine(context));
        assertFalse(NHLQuizHelper.LoadNHLQuizCompletion(context));
        assertEquals(1, (int) NHLQuizHelper.LoadFileVersion(context));

        // Reading a default also stores it: each key must now exist in a preferences file that
        // carries the key's own name.
        for (String key : new String[]{"NHLQuizQuestions", "NHLQuizProgress", "NHLQuizLifeLine", "NHLQuizCompletion", "FileVersion"}) {
            assertTrue(key, context.getSharedPreferences(key, Context.MODE_PRIVATE).contains(key));
        }
    }

    @Test
    public void eachDeleteClearsOnlyItsOwnValue() {
        saveAll(new ArrayList<>(List.of(new NHLQuiz(1, "Q1", "a", "b", "c", "d", "b"))));

        // Clears the values in turn. After each delete, the cleared value reads as its default and
        // the next still holds what saveAll wrote, so no delete reaches another key.
        NHLQuizHelper.DeleteNHLQuizQuestions(context);
        assertTrue(NHLQuizHelper.LoadNHLQuizQuestions(context).isEmpty());
        assertEquals(7, (int) NHLQuizHelper.LoadNHLQuizProgress(context));

        NHLQuizHelper.DeleteNHLQuizProgress(context);
        assertEquals(0, (int) NHLQuizHelper.LoadNHLQuizProgress(context));
        assertEquals(2, (int) NHLQuizHelper.LoadNHLQuizLifeLine(context));

        NHLQuizHelper.DeleteNHLQuizLifeLine(context);
        assertEquals(QuizConstantHelper.LIFE_COUNT, (int) NHLQuizHelper.LoadNHLQuizLifeLine(context));
        assertTrue(NHLQuizHelper.LoadNHLQuizCompletion(context));

        NHLQuizHelper.DeleteNHLQuizCompletion(context);
        assertFalse(NHLQuizHelper.LoadNHLQuizCompletion(context));
        // The version survives clearing the quiz values and is removed only by its own delete,
        // after which it reads 1 again.
        assertEquals(3, (int) NHLQuizHelper.LoadFileVersion(context));

        NHLQuizHelper.DeleteFileVersion(context);
        assertEquals(1, (int) NHLQuizHelper.LoadFileVersion(context));
    }
}
