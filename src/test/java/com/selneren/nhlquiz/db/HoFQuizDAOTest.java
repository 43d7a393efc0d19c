/*
 * Checks HoFQuizDAO's draws against the raw player asset. Each HoF is turned into JSON with Gson
 * and compared as text with the asset's entries, so a match needs the same keys, values and key
 * order in both. Random draws are compared as sets, and their sizes are checked separately because
 * a set drops duplicates.
 */
package com.selneren.nhlquiz.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selneren.nhlquiz.helper.QuizConstantHelper;
import com.selneren.nhlquiz.model.HoF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HoFQuizDAOTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final HoFQuizDAO dao = new HoFQuizDAO();

    /** Each player of the asset as its JSON text, in file order. */
    private List<String> assetPlayers() {
        return JsonParser.parseString(dao.getJsonFromAssets(context, QuizConstantHelper.PLAYER_FILE_NAME)).getAsJsonObject()
                .getAsJsonArray("players").asList().stream().map(JsonElement::toString).collect(Collectors.toList());
    }

    private List<String> asJson(ArrayList<HoF> players) {
        return players.stream().map(player -> new Gson().toJsonTree(player).toString()).collect(Collectors.toList());
    }

    @Test
    public void getRandomImageHoFGivesTheFirstFiftyPlayers() {
        ArrayList<HoF> drawn = dao.getRandomImageHoF(context);

        assertEquals(QuizConstantHelper.PLAYER_QUESTION_COUNT, drawn.size());
        // The order is random, so only membership is checked: the draw must be exactly the first
        // PLAYER_QUESTION_COUNT asset entries.
        assertEquals(new HashSet<>(assetPlayers().subList(0, QuizConstantHelper.PLAYER_QUESTION_COUNT)), new HashSet<>(asJson(drawn)));
    }

    @Test
    public void getRandomWordHoFGivesEveryPlayer() {
        List<String> players = assetPlayers();
        ArrayList<HoF> drawn = dao.getRandomWordHoF(context);

        // Requires the asset to hold a different count than the image draw, so a method that
        // returned only that slice could not pass.
        assertNotEquals(QuizConstantHelper.PLAYER_QUESTION_COUNT, players.size());
        assertEquals(players.size(), drawn.size());
        assertEquals(new HashSet<>(players), new HashSet<>(asJson(drawn)));
    }

    @Test
    public void getAllHoFKeepsFileOrder() {
        assertEquals(assetPlayers(), asJson(dao.getAllHoF(context)));
    }

    @Test
    public void getRandomThreeOptionsGivesThreeOtherPlayers() {
        // Every player is tried, so an option carrying the asked id fails the test for any of
        // them. The options are not checked against each other.
        for (HoF player : dao.getAllHoF(context)) {
            ArrayList<HoF> options = dao.getRandomThreeOptions(context, player.getId());

            assertEquals(3, options.size());
            for (HoF option : options) {
                assertNotEquals(player.getId(), option.getId());
            }
        }
    }

    @Test
    public void getJsonFromAssetsGivesNullForAMissingAsset() {
        // A missing asset yields null rather than an exception.
        assertNull(dao.getJsonFromAssets(context, "missing.json"));
    }
}
