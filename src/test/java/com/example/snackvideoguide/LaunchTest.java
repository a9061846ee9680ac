/*
 * Drives one cold start under Robolectric, following what the manifest says rather than naming
 * screens up front. It resolves the launcher intent from the package manager, builds whichever
 * activity that intent names, and checks that it is the splash screen. It then advances the main
 * looper's clock until the splash hands off. Finally it builds the screen the splash started and
 * checks the house-ad grid that screen shows.
 */
package com.example.snackvideoguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as the launcher would (README's start command) and follows it to the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenStartWithTheAppGrid() throws Exception {
        // The host's part: Android creates the manifest's providers before any activity.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so moving that entry away from
        // SplashActivity breaks the assertion below.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by the name in the intent, so the manifest, not the test, picks the
        // first screen.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(splash instanceof SplashActivity);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.id_app_icon).getVisibility());
        // Runs every main-looper task due within 3.2 simulated seconds; the splash's hand-off to
        // the next screen must be among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.id_app_name).getVisibility());

        // Robolectric only records the intent the splash started, so the next screen is built from
        // it by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        RecyclerView grid = start.findViewById(R.id.rvApplist);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Five matches the five entries of app.json; with nothing installed here, none of them is
        // filtered out.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("Photo Editor", ((TextView) grid.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
    }
}
