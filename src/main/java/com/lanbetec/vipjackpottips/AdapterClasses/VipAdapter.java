/*
 * Shows jackpot games in a RecyclerView, one recyclerview_vipgames row each: the match and its pick.
 */
package com.lanbetec.vipjackpottips.AdapterClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.vipjackpottips.R;
import com.lanbetec.vipjackpottips.RetrofitApi.VipGame;

import java.util.List;

/**
 * Holds the caller's list by reference and never copies it, so a change to that list shows only
 * after the caller calls one of the adapter's notify methods.
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {
    private final Context context;
    private final List<VipGame> games;

    public VipAdapter(Context context, List<VipGame> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching to the RecyclerView itself, which adds and recycles rows on its
        // own.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_vipgames, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() minus 1; a null game or pick from
        // the server reaches setText as null and shows as empty text.
        VipGame game = games.get(position);
        holder.tvGame.setText(game.getGame());
        holder.tvPick.setText(game.getPick());
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row views are looked up once, when a row is inflated, so rebinding a recycled row
         * skips findViewById.
         */
        final TextView tvGame, tvPick;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGame = itemView.findViewById(R.id.tvGame);
            tvPick = itemView.findViewById(R.id.tvPick);
        }
    }
}
