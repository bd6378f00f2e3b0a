/*
 * Shows football tips in a RecyclerView, one recyclerview_xtips row each: the match, the tip and
 * its odds.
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
import com.lanbetec.vipjackpottips.RetrofitApi.Xgame;

import java.util.List;

/**
 * Reads the list it is given by position and size and keeps no copy, so the adapter must be
 * notified after that list changes.
 */
public class XGamesAdapter extends RecyclerView.Adapter<XGamesAdapter.ViewHolder> {
    private final Context context;
    private final List<Xgame> xgames;

    public XGamesAdapter(Context context, List<Xgame> xgames) {
        this.context = context;
        this.xgames = xgames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached; the RecyclerView attaches it
        // itself when the row is laid out.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_xtips, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Xgame xgame = xgames.get(position);
        // Each row takes its three texts from the Xgame at this position, with no formatting; a
        // null field shows as empty text.
        holder.tvGame.setText(xgame.getGame());
        holder.tvTip.setText(xgame.getTip());
        // Odds arrive as a String, so "1.85" shows exactly as the server sent it, with no rounding
        // or number formatting.
        holder.tvodds.setText(xgame.getOdds());
    }

    @Override
    public int getItemCount() {
        return xgames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per inflated row; findViewById gives null if recyclerview_xtips lacks one of
         * these ids, and binding would then throw.
         */
        final TextView tvGame, tvTip, tvodds;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGame = itemView.findViewById(R.id.tvGame);
            tvTip = itemView.findViewById(R.id.tvTip);
            tvodds = itemView.findViewById(R.id.tvodds);
        }
    }
}
