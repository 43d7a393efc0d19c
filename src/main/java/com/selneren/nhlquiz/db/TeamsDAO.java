package com.selneren.nhlquiz.db;

import android.content.Context;

import com.selneren.nhlquiz.model.Team;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.selneren.nhlquiz.helper.QuizConstantHelper.TEAM_FILE_NAME;

/**
 * Builds the Team list from the "teams" array of the team asset file, read through
 * HoFQuizDAO.getJsonFromAssets.
 */
public class TeamsDAO {

    /**
     * Returns every team in file order, or null on a parse failure.
     */
    public ArrayList<Team> getAllTeams(Context context) {

        ArrayList<Team> teams = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(new HoFQuizDAO().getJsonFromAssets(context, TEAM_FILE_NAME));
            JSONArray m_jArry = obj.getJSONArray("teams");

            for (int i = 0; i < m_jArry.length(); i++) {

                JSONObject jo_inside = m_jArry.getJSONObject(i);
                teams.add(new Team(jo_inside.getString("name"), jo_inside.getString("arena"), jo_inside.getString("location"), jo_inside.getInt("founded"), jo_inside.getString("logo")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return teams;
    }
}
