/*
 * Shared constants for the quiz screens and loaders. They hold the asset file names, how many
 * leading entries each loader reads, the starting lifeline count and the app's version and
 * publisher strings.
 */
package com.selneren.nhlquiz.helper;

public class QuizConstantHelper {

    public static final String APP_VERSION = "1.0.0";
    public static final String PUBNAME = "SelneRen";

    public static final String QUIZ_FILE_NAME = "nhlquiz.json";
    public static final String PLAYER_FILE_NAME = "players.json";
    public static final String TEAM_FILE_NAME = "teams.json";

    public static final long TOTAL_TIME = 60000;
    /**
     * NHLQuizDAO reads exactly this many leading questions, and PLAYER_QUESTION_COUNT plays the
     * same role in HoFQuizDAO; the asset arrays must be at least this long.
     */
    public static final int QUIZ_QUESTION_COUNT = 60;
    public static final int PLAYER_QUESTION_COUNT = 50;
    public static final int TEAM_QUESTION_COUNT = 32;


    /**
     * Both helper classes seed this value when no lifeline is stored.
     */
    public static final int LIFE_COUNT = 5;
}
