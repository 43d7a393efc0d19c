/*
 * Loads multiple-choice questions from the nhlquiz.json asset. It reads the file's "questions"
 * array, takes the first QUIZ_QUESTION_COUNT entries as NHLQuiz objects and shuffles them. An
 * asset read failure makes getJsonFromAssets return null, and a JSON failure makes
 * getRandomQuestion return null.
 */
package com.selneren.nhlquiz.db;

import android.content.Context;

import com.selneren.nhlquiz.helper.QuizConstantHelper;
import com.selneren.nhlquiz.model.NHLQuiz;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.selneren.nhlquiz.helper.QuizConstantHelper.QUIZ_FILE_NAME;

public class NHLQuizDAO {

    /**
     * Sizes the buffer from available(), fills it with one read and decodes it as UTF-8. Returns
     * null on IOException.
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

    public ArrayList<NHLQuiz> getRandomQuestion(Context context) {

        ArrayList<NHLQuiz> mcq_Question = new ArrayList<>();

        try {

            JSONObject obj = new JSONObject(getJsonFromAssets(context, QUIZ_FILE_NAME));
            JSONArray m_jArry = obj.getJSONArray("questions");

            // Only the first 60 entries are used. An array shorter than 60 makes getJSONObject
            // throw JSONException, so the method returns null.
            for (int i = 0; i < QuizConstantHelper.QUIZ_QUESTION_COUNT; i++) {

                JSONObject jo_inside = m_jArry.getJSONObject(i);
                mcq_Question.add(new NHLQuiz(jo_inside.getInt("id"), jo_inside.getString("question"), jo_inside.getString("optiona"), jo_inside.getString("optionb"), jo_inside.getString("optionc"), jo_inside.getString("optiond"), jo_inside.getString("answer")));
            }

            // The shuffle changes only the order of those fixed 60 questions.
            Collections.shuffle(mcq_Question);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return mcq_Question;
    }
}
