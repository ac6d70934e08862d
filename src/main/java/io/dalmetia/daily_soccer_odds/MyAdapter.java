/*
 * Shows Intro entries in a RecyclerView, one row per day, inflated from single_date and filled
 * through its binding's daily variable. addIntros swaps in the caller's list. Tapping a row opens
 * TodayGame for that Intro's id.
 */
package io.dalmetia.daily_soccer_odds;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dalmetia.daily_soccer_odds.databinding.SingleDateBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

    private List<Intro> mIntros = new ArrayList<>();
    private Context mContext;

    public MyAdapter(Context context) {
        mContext = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleDateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.single_date, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(mIntros.get(position));
    }

    @Override
    public int getItemCount() {
        return mIntros.size();
    }

    /**
     * Stores the given list itself, not a copy. MainActivity passes the list that Singleton also
     * holds.
     */
    public void addIntros(List<Intro> intros){
        mIntros = intros;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private SingleDateBinding vBinding;
        private Intro vIntro;

        public MyViewHolder(SingleDateBinding binding) {
            super(binding.getRoot());
            vBinding = binding;
            // vIntro is read at click time, so a recycled holder opens the day it was most
            // recently bound to.
            vBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("ContentValues", "onClick: Clicked RV");
                    // TodayGame looks this id up in Singleton, so the Intro must still be in that
                    // list when the screen opens.
                    Intent intent = TodayGame.getInstance(mContext, vIntro.getId());
                    mContext.startActivity(intent);
                }
            });

        }

        public void bind(Intro intro) {
            vBinding.setDaily(intro);
            vBinding.executePendingBindings();
            vIntro = intro;
        }
    }

}
