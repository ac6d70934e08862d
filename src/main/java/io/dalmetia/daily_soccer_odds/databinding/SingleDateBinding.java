/*
 * Shows one Intro entry in a card: a date, the match odds, the matches and a game status whose
 * background color comes from the entry. Callers supply the entry through setDaily or through
 * setVariable with BR.daily; that sets a dirty bit and schedules a rebind. executeBindings later
 * takes and clears the bits, pulls five values from the entry and writes them into the four text
 * views. The views are located by their layout binding tags, as there is no id table, and the bit
 * set by invalidateAll and the bit set by setDaily both fall inside the mask executeBindings
 * tests.
 */
package io.dalmetia.daily_soccer_odds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.dalmetia.daily_soccer_odds.BR;
import io.dalmetia.daily_soccer_odds.Intro;
import io.dalmetia.daily_soccer_odds.R;

public class SingleDateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bound entry; null until setDaily is called, and it can be set back to null.
     */
    @Nullable
    private Intro mDaily;
    /**
     * Bit value 1 means the entry changed and bit value 2 means everything is invalid; the
     * starting -1 has both set.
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

    static {
        // With no id table, mapBindings finds each of the five views only through its binding tag.
        sViewsWithIds = null;
    }

    public SingleDateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots: the card root at 0 and the text views at 1 to 4, each of which must be
        // present in the layout for the casts and setTag calls to succeed.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, SingleDateBinding.sIncludes, SingleDateBinding.sViewsWithIds);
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
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static SingleDateBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleDateBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/single_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleDateBinding(dataBindingComponent, view);
    }

    @NonNull
    public static SingleDateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleDateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.single_date, null, false), dataBindingComponent);
    }

    @NonNull
    public static SingleDateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleDateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.single_date, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public Intro getDaily() {
        return this.mDaily;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit, separate from setDaily's bit 1; both lie inside the 0x3
            // mask, so either one refreshes every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setDaily that comes after this
            // point sets its bit again and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copied to a local so all views are filled from one entry even if setDaily replaces the
        // field during this run.
        final Intro mDaily = this.mDaily;
        String date = null;
        String gameStatus = null;
        String matchOdds = null;
        String matches = null;
        int convertedColor = 0;
        // With a null entry the locals keep their defaults, so the texts are set to null and the
        // background is given color 0.
        if ((dirtyFlags & 0x3L) != 0x0L && mDaily != null) {
            matches = mDaily.getMatches();
            convertedColor = mDaily.convertedColor();
            gameStatus = mDaily.getGameStatus();
            date = mDaily.getDate();
            matchOdds = mDaily.getMatchOdds();
        }
        // Example: after setDaily on a clean binding the flags are 1, and 1 & 3 = 1, so all five
        // updates below run; after invalidateAll 2 & 3 = 2, with the same result; with flags 0
        // none run.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, date);
            TextViewBindingAdapter.setText(this.mboundView2, matchOdds);
            TextViewBindingAdapter.setText(this.mboundView3, matches);
            // The status background is set before its text, using the int color the entry returns
            // from convertedColor, wrapped into a drawable.
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(convertedColor));
            TextViewBindingAdapter.setText(this.mboundView4, gameStatus);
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
            // Only the daily variable is applied here; any other id returns false so the
            // caller can tell the variable was not applied.
            case BR.daily: {
                this.setDaily((Intro) variable);
                break;
            }
        }
        return variableSet;
    }

    /**
     * There is no equality check: setting the same entry again, or null, still marks the binding
     * dirty and schedules a rebind.
     */
    public void setDaily(@Nullable final Intro mDaily) {
        this.mDaily = mDaily;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies daily's listeners before scheduling the rebind; the views change only
        // when executeBindings runs.
        this.notifyPropertyChanged(BR.daily);
        super.requestRebind();
    }
}
