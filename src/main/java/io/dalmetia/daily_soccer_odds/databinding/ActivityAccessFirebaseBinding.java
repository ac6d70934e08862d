/*
 * Holds references to the seven entry and count views of the activity_access_firebase layout so
 * callers can reach them directly; it binds no data. The constructor maps the inflated view tree
 * into an array, places each view by the slot number from the static id table, and stores each
 * slot in a public field. Every bind and inflate overload ends in the constructor: bind does so
 * after checking the root's tag, and inflate goes either through bind or through DataBindingUtil.
 * The dirty-flag methods only keep the binding lifecycle running, since there are no variables to
 * apply.
 */
package io.dalmetia.daily_soccer_odds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import io.dalmetia.daily_soccer_odds.R;

public class ActivityAccessFirebaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so
     * seven ids need eight slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText awayTeamTxt;
    @NonNull
    public final TextView countGames;
    @NonNull
    public final EditText homeTeamTxt;
    @NonNull
    public final EditText leagueTxt;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final EditText oddsTxt;
    @NonNull
    public final EditText timeTxt;
    @NonNull
    public final EditText tipTxt;

    static {
        sViewsWithIds = new SparseIntArray();
        ActivityAccessFirebaseBinding.sViewsWithIds.put(R.id.homeTeamTxt, 1);
        ActivityAccessFirebaseBinding.sViewsWithIds.put(R.id.awayTeamTxt, 2);
        ActivityAccessFirebaseBinding.sViewsWithIds.put(R.id.leagueTxt, 3);
        ActivityAccessFirebaseBinding.sViewsWithIds.put(R.id.tipTxt, 4);
        ActivityAccessFirebaseBinding.sViewsWithIds.put(R.id.oddsTxt, 5);
        ActivityAccessFirebaseBinding.sViewsWithIds.put(R.id.timeTxt, 6);
        ActivityAccessFirebaseBinding.sViewsWithIds.put(R.id.countGames, 7);
    }

    public ActivityAccessFirebaseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The size 8 must be larger than the highest slot in sViewsWithIds (7); the casts below
        // depend on each id naming a view of that type in the layout.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityAccessFirebaseBinding.sIncludes, ActivityAccessFirebaseBinding.sViewsWithIds);
        this.awayTeamTxt = (EditText)mapBindings[2];
        this.countGames = (TextView)mapBindings[7];
        this.homeTeamTxt = (EditText)mapBindings[1];
        this.leagueTxt = (EditText)mapBindings[3];
        this.mboundView0 = (ScrollView)mapBindings[0];
        // Clears the tag the root carried for mapping; setRootTag below then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.oddsTxt = (EditText)mapBindings[5];
        this.timeTxt = (EditText)mapBindings[6];
        this.tipTxt = (EditText)mapBindings[4];
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAccessFirebaseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccessFirebaseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root whose tag is not exactly this layout string, a null tag included, is rejected, so
        // a view from another layout is never cast into these fields.
        if (!"layout/activity_access_firebase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccessFirebaseBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityAccessFirebaseBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccessFirebaseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params;
        // bind then checks its tag.
        return bind(layoutInflater.inflate(R.layout.activity_access_firebase, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAccessFirebaseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccessFirebaseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to viewGroup only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_access_firebase, viewGroup, attachToRoot, dataBindingComponent);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is enough because executeBindings does not
            // look at individual bits.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // The constructor registers zero local fields, so nothing is observed and no field change
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock only to mark the bindings as done;
            // with no variables no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }
}
