/*
 * Admin form that collects matches one at a time and writes them together as one Intro entry under
 * the SoccerPrediction node. onCreate builds a single Intro with a random id, today's date as
 * abbreviated month, unpadded day and four-digit year, and status Processing. addMatch appends
 * validated Game objects to mGames. firebaseCommit hands that same list to the Intro, multiplies
 * the odds, and stores the Intro only when the product reaches the threshold.
 */
package io.dalmetia.daily_soccer_odds;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class AccessFirebase extends AppCompatActivity {

    private static final String TAG = "AccessFirebase";
    private List<Game> mGames = new ArrayList<>();
    private EditText homeTeam, awayTeam, odds, league, tip, time;
    private Intro intro;
    private FirebaseAuth mAuth;
    private FirebaseDatabase mFirebaseDB;
    private TextView countGames;

    private DatabaseReference mDBReference;
    private DatabaseReference mDayReference;

    /**
     * Rounds half up to the given number of decimal places through BigDecimal; for example
     * round(1.125, 2) gives 1.13. Negative places throw IllegalArgumentException. Intro uses it
     * too when it formats combined odds.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_firebase);
        mAuth = FirebaseAuth.getInstance();
        mFirebaseDB = FirebaseDatabase.getInstance();
        mDBReference = mFirebaseDB.getReference("SoccerPrediction");

        UUID uuid = UUID.randomUUID();
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("MMM d yyyy");
        // There is one Intro per activity instance, so every commit from this screen writes the
        // same day, with the same id and date.
        intro = new Intro(uuid, dateFormat.format(date), "Processing");

        homeTeam = findViewById(R.id.homeTeamTxt);
        awayTeam = findViewById(R.id.awayTeamTxt);
        odds = findViewById(R.id.oddsTxt);
        league = findViewById(R.id.leagueTxt);
        tip = findViewById(R.id.tipTxt);
        time = findViewById(R.id.timeTxt);

        countGames = findViewById(R.id.countGames);
        countGames.setText(mGames.size() + "");

    }

    public void firebaseCommit(View view) {


        // The Intro stores a reference to mGames, not a copy, so matches added after this still
        // appear in it.
        intro.setGames(mGames);

        double oddsF = 1;
        // Combined odds are the product of each game's odd, so 1.5 and 1.2 give 1.8. An empty list
        // leaves 1 and is rejected below. addMatch takes only odds that parse as numbers.
        for (Game ga : intro.getGames()) {
            oddsF *= Double.parseDouble(ga.getOdd());
        }

        if (oddsF < 1.6f) {
            Toast.makeText(this, "Odds are Less than 1.5", Toast.LENGTH_SHORT).show();
        } else {
            countGames.setText("total Odds = " + round(oddsF, 2));
            // The first commit takes a new generated child key; a later one writes the same entry
            // again, with every match added so far.
            if (mDayReference == null) mDayReference = mDBReference.push();
            mDayReference.setValue(intro);
        }


    }

    public void addMatch(View view) {

        String home = homeTeam.getText().toString();
        String away = awayTeam.getText().toString();
        String od = odds.getText().toString();
        String leag = league.getText().toString();
        String ti = tip.getText().toString();
        String matchTime = time.getText().toString();

        // All six fields must be non-empty. If any one is blank, every field gets the same error,
        // not only the blank one.
        if (!TextUtils.isEmpty(home)
                && !TextUtils.isEmpty(away)
                && !TextUtils.isEmpty(od)
                && !TextUtils.isEmpty(leag)
                && !TextUtils.isEmpty(ti)
                && !TextUtils.isEmpty(matchTime)) {

            homeTeam.setError(null);
            awayTeam.setError(null);
            odds.setError(null);
            league.setError(null);
            tip.setError(null);
            time.setError(null);

            try {
                Double.parseDouble(od);
            } catch (NumberFormatException e) {
                odds.setError("Odds Must Be A Number");
                return;
            }

            // The arguments go in the Game constructor's order (home, away, tip, odd, time,
            // league), not the form's field order.
            Game game = new Game(home, away, ti, od, matchTime, leag);

            mGames.add(game);
            countGames.setText("Games Size = " + mGames.size());

            homeTeam.setText("");
            awayTeam.setText("");
            odds.setText("");
            league.setText("");
            tip.setText("");
            time.setText("");

            Toast.makeText(this, "Match Successfully Added", Toast.LENGTH_LONG).show();

        } else {

            String err = "A Field Is Empty";
            homeTeam.setError(err);
            awayTeam.setError(err);
            odds.setError(err);
            league.setError(err);
            tip.setError(err);
            time.setError(err);

        }

    }

}
