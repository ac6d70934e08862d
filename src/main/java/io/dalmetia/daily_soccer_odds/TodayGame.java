/*
 * Shows the games of one chosen day, with an up button, a banner ad and the day's date as the
 * action bar subtitle. The day's id arrives as an Intent extra and is resolved through Singleton.
 * The games therefore come from the list MainActivity loaded; when that list no longer holds the
 * day, as after the process was recreated, the screen closes.
 */
package io.dalmetia.daily_soccer_odds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class TodayGame extends AppCompatActivity {

    public static final String ID_KEY = "id_key";
    private AdView mAdView;

    /**
     * Builds the Intent for this screen, with the day's id under ID_KEY, which onCreate reads.
     */
    public static Intent getInstance(Context context, String id){
        Intent intent = new Intent(context, TodayGame.class);
        intent.putExtra(ID_KEY, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_game);
        ActionBar ab = getSupportActionBar();
        if (ab != null){
            ab.setDisplayHomeAsUpEnabled(true);
        }
        GameAdapter adapter = new GameAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.gameRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        if (intent != null){
            String id = intent.getStringExtra(ID_KEY);
            Intro intro = Singleton.getInstance().getIntro(id);
            if (intro == null) {
                finish();
                return;
            }
            // The adapter is given the Intro's own games list, not a copy.
            List<Game> games = intro.getGames();
            adapter.addGames(games);
            ab.setSubtitle(intro.getDate());
        }



    }
}
