/*
 * Checks that NHLQuizDAO's random draw holds exactly the asset's questions. It compares Gson's
 * JSON of each NHLQuiz with each raw asset entry as sets, so order does not matter.
 */
package com.selneren.nhlquiz.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.selneren.nhlquiz.helper.QuizConstantHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class NHLQuizDAOTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NHLQuizDAO dao = new NHLQuizDAO();

    @Test
    public void getRandomQuestionGivesEveryAssetQuestionWithItsOptionsAndAnswer() {
        HashSet<String> expected = new HashSet<>();
        JsonParser.parseString(dao.getJsonFromAssets(context, QuizConstantHelper.QUIZ_FILE_NAME)).getAsJsonObject()
                .getAsJsonArray("questions").forEach(question -> expected.add(question.toString()));
        HashSet<String> drawn = new HashSet<>();
        dao.getRandomQuestion(context).forEach(question -> drawn.add(new Gson().toJsonTree(question).toString()));

        // The set size equals QUIZ_QUESTION_COUNT only when the draw has that many distinct
        // questions. With the next check, the asset must hold that many too.
        assertEquals(QuizConstantHelper.QUIZ_QUESTION_COUNT, drawn.size());
        assertEquals(expected, drawn);
    }

    @Test
    public void getJsonFromAssetsGivesNullForAMissingAsset() {
        // getJsonFromAssets is also reachable on this DAO and returns null for a missing file.
        assertNull(dao.getJsonFromAssets(context, "missing.json"));
    }
}
