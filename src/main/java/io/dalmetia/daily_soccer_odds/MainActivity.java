/*
 * Main screen that lists stored prediction days from the SoccerPrediction node, newest first, with
 * a banner ad. readFirebase listens to the node and turns each child into an Intro. It stores the
 * list in Singleton and hands the same list to MyAdapter, so TodayGame can later look an entry up
 * by id. The menu either reruns readFirebase or opens the Login screen.
 */
package io.dalmetia.daily_soccer_odds;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.dalmetia.daily_soccer_odds.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private ActivityMainBinding binding;
    private MyAdapter mAdapter;
    private AdView mAdView;
    private List<Intro> introList = new ArrayList<>();
    private ValueEventListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        RecyclerView recyclerView = binding.recylerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // setPersistenceEnabled throws if the database instance was already used in this process,
        // for instance when the activity is created again. That is why the failure is only logged.
        try {
            // Enables offline data
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        }catch (Exception e){
            Log.e(TAG, "onCreate:", e);
        }


        mAdView = binding.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        readFirebase();
    }

    @Override
    protected void onDestroy() {
        if (mListener != null) {
            FirebaseDatabase.getInstance().getReference("SoccerPrediction").removeEventListener(mListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the item as handled. Other ids fall through to the default handling.
        boolean handled;

        switch (item.getItemId()) {
            case R.id.refreshBtn:
                readFirebase();
                handled = true;
                break;

            case R.id.adMin:
                Intent intent = new Intent(this, Login.class);
                startActivity(intent);
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }


    private void readFirebase() {

        // introList is the same list object that Singleton and MyAdapter hold, so clearing it
        // empties theirs too until new data arrives.
        introList.clear();

        //get reference to soccer prediction node
        DatabaseReference mDBReference = FirebaseDatabase.getInstance().getReference("SoccerPrediction");


        //Listening for events from the database, in place of the listener of an earlier read
        if (mListener != null) mDBReference.removeEventListener(mListener);
        mListener = mDBReference.addValueEventListener(new ValueEventListener() {

            //whenever the database is changed, onDataChange is called
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // the snapshot holds the whole node, so rebuild the list from scratch
                introList.clear();

                //iterate through all the children on the soccer prediction node.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                    // Each child is mapped to an Intro through Intro's no-argument constructor,
                    // with its games list filled from the stored data.
                    Intro intro = snapshot.getValue(Intro.class);
                    introList.add(intro);

                }

                // Pushed keys sort by creation time, so reversing the key-ordered children puts
                // the newest entry first.
                Collections.reverse(introList);
                Singleton.getInstance().addIntros(introList);

                // The adapter receives the list stored in Singleton, which is introList itself,
                // and redraws.
                mAdapter.addIntros(Singleton.getInstance().getIntros());
            }

            //callback when we get an error while reading our database.
            @Override
            public void onCancelled(DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
                // The message points the user to the refresh menu item, which calls readFirebase
                // again.
                Snackbar.make(binding.getRoot(), "Could Not Get Data, Try Refresh", Snackbar.LENGTH_LONG).show();
            }

        });

    }

}
