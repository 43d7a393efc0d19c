/*
 * Keeps the four-choice Hall of Fame quiz state in SharedPreferences: the question list, progress,
 * lifelines, completion flag and a file version. Each value lives in its own preferences file
 * whose key has the same name, so each Delete method's clear() wipes just that one value. Each
 * Load method seeds and saves a default when its key is absent, so the key exists after the first
 * load. The "FileVersion" file and key are the same ones NHLQuizHelper uses, so version changes
 * made through either class are seen by both.
 */
package com.selneren.nhlquiz.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selneren.nhlquiz.model.HoF;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HoFQuizHelper {

    // Saves file version
    public static void SaveFileVersion(Context context, int ver) {

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following Load sees the new value.
        SharedPreferences sharedPref = context.getSharedPreferences("FileVersion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("FileVersion", ver);
        editor.apply();
    }

    // Loads the file version
    public static Integer LoadFileVersion(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FileVersion", Context.MODE_PRIVATE);

        // The getInt fallback of 1 matches the seeded default, so a missing or present key both
        // read as 1 until changed.
        if (sharedPref.contains("FileVersion")) {
            return sharedPref.getInt("FileVersion", 1);
        } else {
            SaveFileVersion(context, 1);
            return 1;
        }
    }

    // Delete file version
    public static void DeleteFileVersion(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FileVersion", Context.MODE_PRIVATE);
        // This clears the shared "FileVersion" file, which also resets the version read through
        // NHLQuizHelper.
        sharedPref.edit().clear().apply();
    }

    // Saves the ArrayList containing quiz questions to SharedPreferences
    public static void SaveFourHoFQuizQuestions(Context context, ArrayList<HoF> _quizQuestionList) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Gson turns the list into a JSON array string of HoF fields; an empty list is stored as
        // "[]".
        editor.putString("FourHoFQuestions", new Gson().toJson(_quizQuestionList));
        editor.apply();
    }

    // Loads the ArrayList containing quiz questions from SharedPrefences
    public static ArrayList<HoF> LoadFourHoFQuizQuestions(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFQuestions", Context.MODE_PRIVATE);

        if (sharedPref.contains("FourHoFQuestions")) {

            String answer = sharedPref.getString("FourHoFQuestions", null);

            Gson gson = new Gson();

            // The anonymous TypeToken subclass keeps the generic type ArrayList<HoF>, so Gson
            // builds HoF objects instead of generic maps.
            Type type = new TypeToken<ArrayList<HoF>>() {
            }.getType();

            ArrayList<HoF> _fourHoFQuestions = gson.fromJson(answer, type);

            // Gson returns null for empty stored text, so this branch still hands back a usable
            // list.
            if (_fourHoFQuestions == null) {
                _fourHoFQuestions = new ArrayList<>();
            }

            return _fourHoFQuestions;
        } else {

            ArrayList<HoF> _fourHoFQuestions = new ArrayList<>();
            // Storing the empty list makes contains() true on later loads, so they take the Gson
            // branch.
            SaveFourHoFQuizQuestions(context, _fourHoFQuestions);
            return _fourHoFQuestions;
        }
    }

    // Delete the ArrayList containing quiz questions from SharedPreferences
    public static void DeleteFourHoFQuizQuestions(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFQuestions", Context.MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }

    // Saves quiz progress
    public static void SaveFourHoFQuizProgress(Context context, int qstnId) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("FourHoFProgress", qstnId);
        editor.apply();
    }

    // Loads the saved quiz progress
    public static Integer LoadFourHoFQuizProgress(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFProgress", Context.MODE_PRIVATE);

        if (sharedPref.contains("FourHoFProgress")) {
            // Progress defaults to 0 both here and when seeding, so a fresh quiz starts at 0.
            return sharedPref.getInt("FourHoFProgress", 0);
        } else {
            SaveFourHoFQuizProgress(context, 0);
            return 0;
        }
    }

    // Delete the saved quiz progress
    public static void DeleteFourHoFQuizProgress(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFProgress", Context.MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }

    // Saves players lifeline to SharedPreferences
    public static void SaveFourHoFQuizLifeLine(Context context, int lifeline) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("FourHoFLifeLine", lifeline);
        editor.apply();
    }

    // Loads the players lifeline from SharedPrefences
    public static Integer LoadFourHoFQuizLifeLine(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFLifeLine", Context.MODE_PRIVATE);

        if (sharedPref.contains("FourHoFLifeLine")) {
            // A fresh or cleared quiz starts with LIFE_COUNT lifelines, which is 5.
            return sharedPref.getInt("FourHoFLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            SaveFourHoFQuizLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    // Delete the user's lifeline from SharedPreferences
    public static void DeleteFourHoFQuizLifeLine(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFLifeLine", Context.MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }

    // Saves the completion status of the quiz
    public static void SaveFourHoFQuizCompletion(Context context, boolean flag) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("FourHoFCompletion", flag);
        editor.apply();
    }

    // Loads the completion status of quiz from SharedPreferences
    public static Boolean LoadFourHoFQuizCompletion(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFCompletion", Context.MODE_PRIVATE);

        if (sharedPref.contains("FourHoFCompletion")) {
            // Completion reads false until something saves true, and it is seeded as false on
            // first load.
            return sharedPref.getBoolean("FourHoFCompletion", false);
        } else {
            SaveFourHoFQuizCompletion(context, false);
            return false;
        }
    }

    // Delete the users quiz completion status from SharedPreferences
    public static void DeleteFourHoFQuizCompletion(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FourHoFCompletion", Context.MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }
}
