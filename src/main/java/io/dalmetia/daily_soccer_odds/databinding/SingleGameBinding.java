/*
 * Shows one Game in a card as six text views holding league, home team, away team, tip, odd and
 * time, in slots 1 to 6. setMatch, called directly or through setVariable with BR.match, stores
 * the game, sets dirty bit 1, notifies BR.match listeners and schedules a rebind. executeBindings
 * then snapshots and clears the bits and copies the six getters into the views. invalidateAll sets
 * bit 2 instead, and the 0x3 mask in executeBindings accepts either bit. No ids are mapped, so
 * each view is found through its binding tag in the layout.
 */
package io.dalmetia.daily_soccer_odds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.dalmetia.daily_soccer_odds.BR;
import io.dalmetia.daily_soccer_odds.Game;
import io.dalmetia.daily_soccer_odds.R;

public class SingleGameBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private Game mMatch;
    /**
     * -1 sets every bit, so the first executeBindings refreshes all six views even if setMatch was
     * never called.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public SingleGameBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the card root at 0 and six text views; a layout missing any of them fails
        // the casts or setTag calls below.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, SingleGameBinding.sIncludes, SingleGameBinding.sViewsWithIds);
        this.mboundView0 = (CardView)mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)mapBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)mapBindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)mapBindings[6];
        this.mboundView6.setTag(null);
        this.setRootTag(root);
        // Sets bit 2 and schedules the first rebind, so the views start out blank until a game is
        // set.
        this.invalidateAll();
    }

    @NonNull
    public static SingleGameBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleGameBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this exact layout is accepted; any other tag, null included,
        // throws before the constructor runs.
        if (!"layout/single_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleGameBinding(dataBindingComponent, view);
    }

    @NonNull
    public static SingleGameBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleGameBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated without a parent and not attached, then routed through bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.single_game, null, false), dataBindingComponent);
    }

    @NonNull
    public static SingleGameBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleGameBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil creates the binding itself and attaches to viewGroup only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(layoutInflater, R.layout.single_game, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public Game getMatch() {
        return this.mMatch;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is distinct from setMatch's bit 1, and 2 & 3 = 2 is nonzero, so an invalidate
            // refreshes every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Zero local fields are registered in the constructor, so no observed field exists and
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear share one lock, so a setMatch arriving afterwards sets bit 1
            // again and triggers a fresh rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A local copy keeps all six texts from the same game even if setMatch swaps the field
        // mid-run.
        final Game mMatch = this.mMatch;
        String awayTeam = null;
        String homeTeam = null;
        String league = null;
        String time = null;
        String tip = null;
        String odd = null;
        // When the game is null the six strings stay null, and the block below writes null into
        // every view, blanking it.
        if ((dirtyFlags & 0x3L) != 0x0L && mMatch != null) {
            league = mMatch.getLeague();
            awayTeam = mMatch.getAwayOpponent();
            odd = mMatch.getOdd();
            homeTeam = mMatch.getHomeOpponent();
            time = mMatch.getTime();
            tip = mMatch.getTip();
        }
        // Example: flags 1 from setMatch give 1 & 3 = 1 and all six views update; flags 0 skip the
        // whole block.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, league);
            TextViewBindingAdapter.setText(this.mboundView2, homeTeam);
            TextViewBindingAdapter.setText(this.mboundView3, awayTeam);
            TextViewBindingAdapter.setText(this.mboundView4, tip);
            TextViewBindingAdapter.setText(this.mboundView5, odd);
            TextViewBindingAdapter.setText(this.mboundView6, time);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            // Only the match variable is applied here; other ids, including BR.daily,
            // return false here.
            case BR.match: {
                this.setMatch((Game) variable);
                break;
            }
        }
        return variableSet;
    }

    public void setMatch(@Nullable final Game mMatch) {
        // No equality check is made: the same game or null still sets the dirty bit, and null
        // blanks all six texts on the next rebind.
        this.mMatch = mMatch;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.match);
        super.requestRebind();
    }
}
