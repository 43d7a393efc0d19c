/*
 * Persists the NHL multiple-choice quiz state in SharedPreferences: the question list, saved
 * progress, lifelines, completion flag and a file version. Each value has its own preferences
 * file, named like its key, and Delete methods clear that whole file. Load methods write a default
 * when the key is missing, so the first load also creates the entry. The file version shares the
 * "FileVersion" file and key with HoFQuizHelper, so both classes read and reset the same number.
 */
package com.selneren.nhlquiz.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selneren.nhlquiz.model.NHLQuiz;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NHLQuizHelper {

    // Saves file version
    public static void SaveFileVersion(Context context, int ver) {

        // The write goes through apply(), which commits to memory at once and to disk in the
        // background.
        SharedPreferences sharedPref = context.getSharedPreferences("FileVersion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("FileVersion", ver);
        editor.apply();
    }

    // Loads the file version
    public static Integer LoadFileVersion(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("FileVersion", Context.MODE_PRIVATE);

        // Both the fallback and the seeded value are 1, so the version reads 1 until a caller
        // saves another number.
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
        // Clearing here also clears the version HoFQuizHelper reads, because the file and key are
        // the same.
        sharedPref.edit().clear().apply();
    }


    // Saves the ArrayList containing quiz questions to SharedPreferences
    public static void SaveNHLQuizQuestions(Context context, ArrayList<NHLQuiz> _quizQuestionList) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The whole question list becomes one JSON string; saving replaces any list stored before.
        editor.putString("NHLQuizQuestions", new Gson().toJson(_quizQuestionList));
        editor.apply();
    }

    // Loads the ArrayList containing quiz questions from SharedPrefences
    public static ArrayList<NHLQuiz> LoadNHLQuizQuestions(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizQuestions", Context.MODE_PRIVATE);

        if (sharedPref.contains("NHLQuizQuestions")) {

            String answer = sharedPref.getString("NHLQuizQuestions", null);

            Gson gson = new Gson();

            // The TypeToken subclass keeps the element type NHLQuiz, so Gson rebuilds NHLQuiz
            // objects rather than untyped maps.
            Type type = new TypeToken<ArrayList<NHLQuiz>>() {
            }.getType();

            ArrayList<NHLQuiz> _nhlQuestions = gson.fromJson(answer, type);

            // Gson yields null for empty text, so the method replaces it with an empty list.
            if (_nhlQuestions == null) {
                _nhlQuestions = new ArrayList<>();
            }

            return _nhlQuestions;
        } else {

            ArrayList<NHLQuiz> _nhlQuestions = new ArrayList<>();
            // Saving "[]" here means later loads find the key and parse it instead of seeding
            // again.
            SaveNHLQuizQuestions(context, _nhlQuestions);
            return _nhlQuestions;
        }
    }

    // Delete the ArrayList containing quiz questions from SharedPreferences
    public static void DeleteNHLQuizQuestions(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizQuestions", Context.MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }

    // Saves quiz progress
    public static void SaveNHLQuizProgress(Context context, int qstnId) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("NHLQuizProgress", qstnId);
        editor.apply();
    }

    // Loads the saved quiz progress
    public static Integer LoadNHLQuizProgress(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizProgress", Context.MODE_PRIVATE);

        if (sharedPref.contains("NHLQuizProgress")) {
            // Progress falls back to and is seeded with 0, so a new run begins at 0.
            return sharedPref.getInt("NHLQuizProgress", 0);
        } else {
            SaveNHLQuizProgress(context, 0);
            return 0;
        }
    }

    // Delete the saved quiz progress
    public static void DeleteNHLQuizProgress(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizProgress", Context.MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }


    // Saves players lifeline to SharedPreferences
    public static void SaveNHLQuizLifeLine(Context context, int lifeline) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("NHLQuizLifeLine", lifeline);
        editor.apply();
    }

    // Loads the players lifeline from SharedPrefences
    public static Integer LoadNHLQuizLifeLine(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizLifeLine", Context.MODE_PRIVATE);

        if (sharedPref.contains("NHLQuizLifeLine")) {
            // Lifelines start at LIFE_COUNT (5) when nothing is stored or after
            // DeleteNHLQuizLifeLine clears the file.
            return sharedPref.getInt("NHLQuizLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            SaveNHLQuizLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    // Delete the user's lifeline from SharedPreferences
    public static void DeleteNHLQuizLifeLine(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizLifeLine", Context.MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }


    // Saves the completion status of the quiz
    public static void SaveNHLQuizCompletion(Context context, boolean flag) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("NHLQuizCompletion", flag);
        editor.apply();
    }

    // Loads the completion status of quiz from SharedPreferences
    public static Boolean LoadNHLQuizCompletion(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizCompletion", Context.MODE_PRIVATE);

        if (sharedPref.contains("NHLQuizCompletion")) {
            // Reads false until true is saved, and a first load stores false.
            return sharedPref.getBoolean("NHLQuizCompletion", false);
        } else {
            SaveNHLQuizCompletion(context, false);
            return false;
        }
    }

    // Delete the users quiz completion status from SharedPreferences
    public static void DeleteNHLQuizCompletion(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences("NHLQuizCompletion", Context.MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }
}
