/*
 * Loads Hall of Fame players from the players.json asset into HoF lists built from each entry's
 * id, name, image and stat. Every loader reads and parses the whole file again on each call.
 * getRandomImageHoF shuffles only the first PLAYER_QUESTION_COUNT entries. getRandomWordHoF
 * shuffles all entries, and getAllHoF keeps them in file order. getRandomThreeOptions draws on
 * getAllHoF to pick answer choices other than a given id. A read failure yields null from
 * getJsonFromAssets, and a JSON failure yields null from the list loaders.
 */
package com.selneren.nhlquiz.db;

import android.content.Context;

import com.selneren.nhlquiz.helper.QuizConstantHelper;
import com.selneren.nhlquiz.model.HoF;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.selneren.nhlquiz.helper.QuizConstantHelper.PLAYER_FILE_NAME;

public class HoFQuizDAO {

    /**
     * Reads the whole asset into a buffer sized from available(), filled by one read call, and
     * decodes it as UTF-8. Returns null if the asset cannot be opened or read.
     */
    public String getJsonFromAssets(Context context, String fileName) {

        String jsonString;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return jsonString;
    }

    public ArrayList<HoF> getRandomImageHoF(Context context) {

        ArrayList<HoF> image_HoF = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(getJsonFromAssets(context, PLAYER_FILE_NAME));
            JSONArray m_jArry = obj.getJSONArray("players");

            // Reads a fixed 50 leading entries rather than the array length. If the array holds
            // fewer, getJSONObject throws JSONException and the method returns null.
            for (int i = 0; i < QuizConstantHelper.PLAYER_QUESTION_COUNT; i++) {

                JSONObject jo_inside = m_jArry.getJSONObject(i);
                image_HoF.add(new HoF(jo_inside.getInt("id"), jo_inside.getString("name"), jo_inside.getString("image"), jo_inside.getString("stat")));
            }

            // Shuffling after the fixed slice means the same 50 players come back on every call,
            // only in a new order.
            Collections.shuffle(image_HoF);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return image_HoF;
    }

    public ArrayList<HoF> getRandomWordHoF(Context context) {

        ArrayList<HoF> word_HoF = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(getJsonFromAssets(context, PLAYER_FILE_NAME));
            JSONArray m_jArry = obj.getJSONArray("players");

            for (int i = 0; i < m_jArry.length(); i++) {

                JSONObject jo_inside = m_jArry.getJSONObject(i);
                word_HoF.add(new HoF(jo_inside.getInt("id"), jo_inside.getString("name"), jo_inside.getString("image"), jo_inside.getString("stat")));
            }

            Collections.shuffle(word_HoF);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return word_HoF;
    }

    /**
     * Shuffles the full list, then keeps the first three players whose id differs from exceptId.
     * For example, with ids shuffled to [4, 3, 1, 5, 2] and exceptId 3, the result is [4, 1, 5].
     * With fewer than three other players, fewer come back. Every entry sharing exceptId is
     * skipped.
     */
    public ArrayList<HoF> getRandomThreeOptions(Context context, int exceptId) {

        ArrayList<HoF> three_HoF = new ArrayList<>();
        int count = 0;

        ArrayList<HoF> all_HoF = getAllHoF(context);

        Collections.shuffle(all_HoF);

        for (int i = 0; i < all_HoF.size(); i++) {

            // Once count reaches 3, the loop still walks the rest of the list but adds nothing.
            if (all_HoF.get(i).getId() != exceptId && count < 3) {

                three_HoF.add(all_HoF.get(i));
                count += 1;
            }
        }

        return three_HoF;
    }

    /**
     * Keeps the file order with no shuffle, so callers that want random order must shuffle the
     * result themselves.
     */
    public ArrayList<HoF> getAllHoF(Context context) {

        ArrayList<HoF> full_HoF = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(getJsonFromAssets(context, PLAYER_FILE_NAME));
            JSONArray m_jArry = obj.getJSONArray("players");

            for (int i = 0; i < m_jArry.length(); i++) {

                JSONObject jo_inside = m_jArry.getJSONObject(i);
                full_HoF.add(new HoF(jo_inside.getInt("id"), jo_inside.getString("name"), jo_inside.getString("image"), jo_inside.getString("stat")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return full_HoF;
    }
}
