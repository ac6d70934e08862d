/*
 * What the data-binding compiler generates for this app: DataBindingUtil asks it for the binding
 * class of a layout id or root tag, and for the names of the BR ids.
 */
package android.databinding;

import android.view.View;

import io.dalmetia.daily_soccer_odds.R;
import io.dalmetia.daily_soccer_odds.databinding.ActivityAccessFirebaseBinding;
import io.dalmetia.daily_soccer_odds.databinding.ActivityMainBinding;
import io.dalmetia.daily_soccer_odds.databinding.SingleDateBinding;
import io.dalmetia.daily_soccer_odds.databinding.SingleGameBinding;

class DataBinderMapper {

    static final int TARGET_MIN_SDK = 16;

    private static final String[] BR_NAMES = {"_all", "daily", "match"};

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_access_firebase:
                return ActivityAccessFirebaseBinding.bind(view, bindingComponent);
            case R.layout.single_date:
                return SingleDateBinding.bind(view, bindingComponent);
            case R.layout.single_game:
                return SingleGameBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No bound layout has a merge root, so none binds several views.
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_access_firebase_0":
                return R.layout.activity_access_firebase;
            case "layout/single_date_0":
                return R.layout.single_date;
            case "layout/single_game_0":
                return R.layout.single_game;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= BR_NAMES.length) {
            return null;
        }
        return BR_NAMES[id];
    }
}
