/*
 * Starts the app in its host, Robolectric: launches MainActivity as the launcher does, prints what
 * its screen shows and writes a picture of the window to target/main-screen.png. It is kept out of
 * the plain test run; start it with: mvn -B test -Dtest=Launcher
 */
package io.dalmetia.daily_soccer_odds;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * NATIVE graphics mode makes Robolectric render real pixels, so the drawn bitmap shows the screen
 * instead of staying blank.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work queued on the main looper fill the list before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 pass is needed because RecyclerView creates its cards only during
        // layout; without it the card loop would find none.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);

        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.recylerView);
        // The adapter count covers every stored day, while the loop below sees only the cards laid
        // out within the 1920-pixel height, which may be fewer.
        System.out.println("Days listed: " + list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder card = new StringBuilder("Card:");
            // Each card's first child holds its TextViews; these casts throw if the card layout
            // changes shape.
            ViewGroup texts = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            for (int j = 0; j < texts.getChildCount(); j++) {
                card.append(" | ").append(((TextView) texts.getChildAt(j)).getText());
            }
            System.out.println(card);
        }

        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening it fails if the target
        // directory is absent.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/main-screen.png");
    }
}
