/*
 * Binds the activity_main layout. The constructor walks the inflated view tree once: it puts the
 * root in slot 0 and each view listed in sViewsWithIds in its own slot, then keeps those views as
 * fields. Every static bind and inflate method ends in the constructor. bind first demands the
 * root tag that DataBinderMapper.getLayoutId also recognises. The layout has no variables, so the
 * dirty flags only record whether executeBindings has run since the last invalidation.
 */
package io.dalmetia.daily_soccer_odds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import io.dalmetia.daily_soccer_odds.R;

/**
 * Binding for the activity_main layout; it has no variables, so it only exposes the list and the
 * banner, found by id.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so recylerView takes 1 and adView 2, and the 3 passed to mapBindings is the slot
     * count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView;
    /**
     * Starts with every bit set, so a fresh binding reports pending bindings until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recylerView;

    static {
        sViewsWithIds = new SparseIntArray();
        ActivityMainBinding.sViewsWithIds.put(R.id.recylerView, 1);
        ActivityMainBinding.sViewsWithIds.put(R.id.adView, 2);
    }

    public ActivityMainBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityMainBinding.sIncludes, ActivityMainBinding.sViewsWithIds);
        this.adView = (AdView)mapBindings[2];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the layout marker tag on the root, so a second bind of the same view fails the
        // tag check in bind.
        this.mboundView0.setTag(null);
        this.recylerView = (RecyclerView)mapBindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag, null included, throws, so a view inflated from a different layout fails
        // here instead of being cast wrongly in the constructor.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and attaches nothing, so no parent layout params apply; the tag
        // check in bind still runs.
        return bind(layoutInflater.inflate(R.layout.activity_main, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // Goes through DataBindingUtil, which resolves the layout id through the mapper back to
        // bind on this class.
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, viewGroup, attachToRoot, dataBindingComponent);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag makes hasPendingBindings true until the scheduled executeBindings
            // resets it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No layout variables exist, so every id is refused with false.
        return false;
    }
}
