/*
 * Runs MainActivity under Robolectric and checks the two things onCreate does: the team list it
 * binds, and the quiz sets it stores only when none are kept. Both tests read shared preferences
 * through the same application context that the activity uses.
 */
package com.selneren.nhlquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selneren.nhlquiz.helper.HoFQuizHelper;
import com.selneren.nhlquiz.helper.NHLQuizHelper;
import com.selneren.nhlquiz.helper.QuizConstantHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startShowsTheTeamsTable() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rViewTeams = activity.findViewById(R.id.rViewTeams);
        // A RecyclerView creates its child views only during measure and layout, so without these
        // two calls getChildAt(0) would return null. The 480 by 800 size gives it room for the
        // first card.
        rViewTeams.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rViewTeams.layout(0, 0, 480, 800);
        View card = rViewTeams.getChildAt(0);

        assertTrue(rViewTeams.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(QuizConstantHelper.TEAM_QUESTION_COUNT, rViewTeams.getAdapter().getItemCount());
        // Child 0 is the top card, so these checks pin down the first entry TeamsDAO returns in
        // asset order.
        assertEquals("Anaheim Ducks", ((TextView) card.findViewById(R.id.textViewName)).getText().toString());
        assertEquals("Arena : Honda Center", ((TextView) card.findViewById(R.id.textViewStadium)).getText().toString());
        assertEquals("Location : Anaheim, California", ((TextView) card.findViewById(R.id.textViewLocation)).getText().toString());
        assertEquals("Founded : 1993", ((TextView) card.findViewById(R.id.textViewFounded)).getText().toString());
        assertNotNull(((ImageView) card.findViewById(R.id.imageViewTeam)).getDrawable());
    }

    @Test
    public void startDrawsTheQuizSetsOnceAndKeepsThem() {
        // The first start finds nothing stored, so it draws both sets; their JSON is kept to
        // compare after a second start.
        Robolectric.buildActivity(MainActivity.class).setup().get();
        String nhlQuestions = new Gson().toJson(NHLQuizHelper.LoadNHLQuizQuestions(context));
        String hofQuestions = new Gson().toJson(HoFQuizHelper.LoadFourHoFQuizQuestions(context));

        assertEquals(QuizConstantHelper.QUIZ_QUESTION_COUNT, NHLQuizHelper.LoadNHLQuizQuestions(context).size());
        assertEquals(QuizConstantHelper.PLAYER_QUESTION_COUNT, HoFQuizHelper.LoadFourHoFQuizQuestions(context).size());

        // The second start finds both lists non-empty and skips the draw, so the stored JSON must
        // come back unchanged.
        Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(nhlQuestions, new Gson().toJson(NHLQuizHelper.LoadNHLQuizQuestions(context)));
        assertEquals(hofQuestions, new Gson().toJson(HoFQuizHelper.LoadFourHoFQuizQuestions(context)));
    }
}
