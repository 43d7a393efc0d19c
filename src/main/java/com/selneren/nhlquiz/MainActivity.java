/*
 * Starts the app. Where no NHL quiz set or HoF image set is stored yet, it draws one from the
 * assets and saves it. It then lists every team from the team asset in a scrolling table.
 */
package com.selneren.nhlquiz;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.nhlquiz.adapter.TeamsTableAdapter;
import com.selneren.nhlquiz.db.HoFQuizDAO;
import com.selneren.nhlquiz.db.NHLQuizDAO;
import com.selneren.nhlquiz.db.TeamsDAO;
import com.selneren.nhlquiz.helper.HoFQuizHelper;
import com.selneren.nhlquiz.helper.NHLQuizHelper;

/**
 * The start: draws the quiz sets where none is kept, then shows the teams table.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A set is drawn only when the stored list is empty, so the same questions are kept across
        // launches until a helper Delete call clears them.
        if (NHLQuizHelper.LoadNHLQuizQuestions(this).isEmpty()) {
            NHLQuizHelper.SaveNHLQuizQuestions(this, new NHLQuizDAO().getRandomQuestion(this));
        }
        if (HoFQuizHelper.LoadFourHoFQuizQuestions(this).isEmpty()) {
            HoFQuizHelper.SaveFourHoFQuizQuestions(this, new HoFQuizDAO().getRandomImageHoF(this));
        }

        RecyclerView rViewTeams = findViewById(R.id.rViewTeams);
        rViewTeams.setLayoutManager(new LinearLayoutManager(this));
        rViewTeams.setAdapter(new TeamsTableAdapter(this, new TeamsDAO().getAllTeams(this), rViewTeams));
    }
}
