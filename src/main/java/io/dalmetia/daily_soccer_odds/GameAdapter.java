/*
 * Shows a list of Game objects in a RecyclerView, with each row inflated from single_game and
 * filled through its binding's match variable. addGames swaps in the caller's list and redraws
 * every row. Tapping a row copies the text "home vs away" to the clipboard and confirms it with a
 * Snackbar.
 */
package io.dalmetia.daily_soccer_odds;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dalmetia.daily_soccer_odds.databinding.SingleGameBinding;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameHolder> {

    private List<Game> mGames = new ArrayList<>();
    private Context mContext;

    public GameAdapter(Context context) {
        mContext = context;
    }

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.single_game, parent, false);
        return new GameHolder(binding);
    }

    @Override
    public void onBindViewHolder(GameHolder holder, int position) {
        holder.bind(mGames.get(position));
    }

    @Override
    public int getItemCount() {
        return mGames.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show after
     * the next notify.
     */
    public void addGames(List<Game> games) {
        mGames = games;
        notifyDataSetChanged();
    }

    public class GameHolder extends RecyclerView.ViewHolder {

        private SingleGameBinding vBinding;
        private Game vGame;

        /**
         * The listener is set once per holder and reads vGame at click time, so a recycled row
         * copies whichever game was bound to it last.
         */
        public GameHolder(final SingleGameBinding binding) {
            super(binding.getRoot());
            vBinding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = vGame.getHomeOpponent() + " vs " + vGame.getAwayOpponent();
                    try {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copied Text", text);
                        clipboard.setPrimaryClip(clip);
                        Snackbar.make(binding.getRoot(), "'" + text + "' Copied to ClipBoard!", Snackbar.LENGTH_LONG).show();
                    }catch (Exception e){
                        Snackbar.make(binding.getRoot(), e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                }
            });
        }

        public void bind(Game game) {
            // executePendingBindings applies the new game right away, so a recycled row does not
            // briefly show the previous match.
            vBinding.setMatch(game);
            vBinding.executePendingBindings();
            vGame = game;
        }
    }

}
