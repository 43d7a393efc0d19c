/*
 * Shows a list of Team objects as cards in a RecyclerView. onCreateViewHolder inflates one
 * cardview_teams layout per card, and the holder looks up its child views once. onBindViewHolder
 * then fills those views from the team at the given position. The list is kept by reference, so
 * the item count always follows its current size.
 */
package com.selneren.nhlquiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.nhlquiz.R;
import com.selneren.nhlquiz.model.Team;

import java.util.List;

public class TeamsTableAdapter extends RecyclerView.Adapter<TeamsTableAdapter.TeamsTableHolder> {

    private Context context;
    private List<Team> teams;
    private RecyclerView rViewTeams;

    /**
     * Looks up each child view once when the card is created, so binding a recycled card skips the
     * findViewById calls.
     */
    public class TeamsTableHolder extends RecyclerView.ViewHolder {

        ImageView imageViewTeam;
        TextView textViewName;
        TextView textViewStadium;
        TextView textViewLocation;
        TextView textViewFounded;
        LinearLayout linerLayoutTeam;

        public TeamsTableHolder(View itemView) {
            super(itemView);
            imageViewTeam = itemView.findViewById(R.id.imageViewTeam);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewStadium = itemView.findViewById(R.id.textViewStadium);
            textViewLocation = itemView.findViewById(R.id.textViewLocation);
            textViewFounded = itemView.findViewById(R.id.textViewFounded);
            linerLayoutTeam = itemView.findViewById(R.id.linerLayoutTeam);
        }
    }

    public TeamsTableAdapter(Context context, List<Team> teams, RecyclerView rViewTeams) {
        this.context = context;
        this.teams = teams;
        this.rViewTeams = rViewTeams;
    }

    @NonNull
    @Override
    public TeamsTableHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params still apply while RecyclerView
        // itself attaches the card.
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_teams, parent, false);
        return new TeamsTableHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamsTableHolder holder, int position) {
        holder.textViewName.setText(teams.get(position).getName());
        // Arena, location and founded get a fixed label prefix; the name is shown bare.
        holder.textViewStadium.setText("Arena : " + teams.get(position).getArena());
        holder.textViewLocation.setText("Location : " + teams.get(position).getLocation());
        holder.textViewFounded.setText("Founded : " + teams.get(position).getFounded());
        // The logo name is lowercased and resolved as a drawable in the app's own package, so a
        // logo value "BOS" loads drawable "bos". getIdentifier returns 0 when no drawable has that
        // name.
        holder.imageViewTeam.setImageResource(context.getResources().getIdentifier(teams.get(position).getLogo().toLowerCase(), "drawable", context.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

}
