/*
 * Each test starts one screen through its full create-to-resume lifecycle and then drains the main
 * looper, so posted ad deliveries have run before anything is checked. Taps go through
 * performClick and are followed by another drain. Navigation is read from Robolectric's queue of
 * started intents, one entry per assertion. Package-manager setup (resolvable intents, installed
 * packages) is done before the screen starts, because the grid reads it while it is being built.
 */
package com.example.snackvideoguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Each screen started the way the app starts it, checked by what the user sees and where it leads.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void createPicassoProvider() {
        // Picasso's provider has to exist before any screen loads logos, so each test creates it,
        // as Android would at process start.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * setup() runs create, start, resume and visible; idle() then delivers what was posted during
     * them, such as native ads.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * An explicit intent with no extras, as for a screen reached without data.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The drain after the click lets any handler work that the click posted run before the caller
     * checks results.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive checks see consecutive
     * starts in order.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A fallback of 0 means the screen has no placeholder view; otherwise the placeholder must be
     * INVISIBLE (not GONE) once the ad is in.
     */
    private static void assertNativeAd(Activity activity, int container, int fallback) {
        assertTrue(((ViewGroup) activity.findViewById(container)).getChildAt(0) instanceof UnifiedNativeAdView);
        if (fallback != 0) {
            assertEquals(View.INVISIBLE, activity.findViewById(fallback).getVisibility());
        }
    }

    private static void assertOpensDeveloperPage(Activity activity, int id) {
        click(activity, id);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The target comes from the developer_link string resource, so changing that resource does
        // not break the test.
        assertEquals(activity.getString(R.string.developer_link), view.getDataString());
    }

    @Test
    public void startShowsAdAndAppGridOpensStoreAndGoesOn() {
        // Nothing handles market:// here, so the adapter falls back to the https store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The package com.example.photoeditor is the stored com_example_photoeditor with its
        // underscores turned back into dots.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoeditor"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        StartActivity start = start(StartActivity.class);
        assertNativeAd(start, R.id.amNative, 0);
        RecyclerView grid = start.findViewById(R.id.rvApplist);
        View cell = grid.getChildAt(0);
        assertEquals("Photo Editor", text(cell, R.id.txtName));
        assertEquals("4.5", text(cell, R.id.tv_rate));
        assertNotNull(((ImageView) cell.findViewById(R.id.imgLogo)).getDrawable());

        cell.performClick();
        // Only the data is compared, because the registered intent and the one the adapter builds
        // may differ in flags.
        assertEquals(web.getData(), shadowOf(start).getNextStartedActivity().getData());

        // Back on the start screen is swallowed; the screen stays open.
        start.onBackPressed();
        assertFalse(start.isFinishing());
        click(start, R.id.id_start);
        assertStarted(start, NextActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void storeLinkUsesMarketWhenSomethingHandlesIt() {
        StartActivity start = start(StartActivity.class);
        ((RecyclerView) start.findViewById(R.id.rvApplist)).getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.musicplayer", shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void installedAppIsLeftOutOfTheGrid() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.videomaker";
        // Registered before the screen starts, because the grid filters installed apps while it is
        // built: five entries minus this one leaves four.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        RecyclerView grid = start(StartActivity.class).findViewById(R.id.rvApplist);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Only attached cells are checked; with four items, all of them fit.
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertFalse("Video Maker".equals(text(grid.getChildAt(i), R.id.txtName)));
        }
    }

    @Test
    public void hubStartsGuideOpensMoreSharesAndBacksToExit() {
        NextActivity hub = start(NextActivity.class);
        assertNativeAd(hub, R.id.id_native_ad, R.id.id_top_layout);

        click(hub, R.id.id_start);
        assertStarted(hub, MainActivity.class);
        assertOpensDeveloperPage(hub, R.id.id_more);

        click(hub, R.id.id_share);
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Application", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent; the shared text begins with the app name and ends
        // with this app's own store page.
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith(hub.getString(R.string.app_name)));
        assertTrue(shared.endsWith("https://play.google.com/store/apps/details?id=com.example.snackvideoguide"));

        // Back on the hub does not close it but opens the exit screen for a result with request
        // code 3.
        hub.onBackPressed();
        idle();
        ShadowActivity.IntentForResult exit = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), exit.intent.getComponent().getClassName());
        assertEquals(3, exit.requestCode);
        assertFalse(hub.isFinishing());
    }

    @Test
    public void guideListShowsEntriesAndOpensTheTappedOne() {
        MainActivity list = start(MainActivity.class);
        // The eight entry views and their texts are paired by index.
        int[] ids = {R.id.id_txt1, R.id.id_txt2, R.id.id_txt3, R.id.id_txt4, R.id.id_txt5, R.id.id_txt6, R.id.id_txt7, R.id.id_txt8};
        int[] texts = {R.string.txt1, R.string.txt2, R.string.txt3, R.string.txt4, R.string.txt5, R.string.txt6, R.string.txt7, R.string.txt8};
        for (int i = 0; i < 8; i++) {
            assertEquals(list.getString(texts[i]), text(list.getWindow().getDecorView(), ids[i]));
        }
        assertNativeAd(list, R.id.id_native_ad, 0);
        assertTrue(((ViewGroup) list.findViewById(R.id.id_banner)).getChildAt(0) instanceof AdView);

        click(list, R.id.id_txt3);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is the tapped entry's 1-based position, so the third entry sends 3.
        assertEquals(3, detail.getIntExtra("no", 0));
    }

    @Test
    public void detailShowsTheChosenEntryAndBackIconCloses() {
        // An extra of 5 picks both txt5 for the title and detail5 for the body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("no", 5);
        DetailActivity detail = start(DetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        assertEquals(detail.getString(R.string.txt5), text(root, R.id.id_title));
        assertEquals(detail.getString(R.string.detail5), text(root, R.id.id_content));
        assertNativeAd(detail, R.id.id_big_native, R.id.id_top_layout);
        assertTrue(((ViewGroup) detail.findViewById(R.id.id_banner)).getChildAt(0) instanceof AdView);

        click(detail, R.id.id_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailWithoutNumberKeepsTheLayoutText() {
        DetailActivity detail = start(DetailActivity.class);
        // With no "no" extra, the title keeps the app_name text that the layout already shows.
        assertEquals(detail.getString(R.string.app_name), text(detail.getWindow().getDecorView(), R.id.id_title));
    }

    @Test
    public void exitListsAppsAndAnswersYesNoMoreAndBack() {
        ExitActivity exit = start(ExitActivity.class);
        assertNativeAd(exit, R.id.id_native, 0);
        RecyclerView grid = exit.findViewById(R.id.rvApplist);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("Voice Recorder", text(grid.getChildAt(0), R.id.txtName));
        // Three apps, starting with Voice Recorder, are listed here, unlike the five on the start
        // screen.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertOpensDeveloperPage(exit, R.id.id_ads);

        View dialog = exit.findViewById(R.id.exit_dialog);
        // The confirm dialog stays GONE until back is pressed; back shows it with an animation
        // instead of leaving the screen.
        assertEquals(View.GONE, dialog.getVisibility());
        exit.onBackPressed();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        assertNotNull(dialog.getAnimation());
        assertFalse(exit.isFinishing());

        click(exit, R.id.id_yes);
        assertStarted(exit, ThankyouActivity.class);
        assertTrue(exit.isFinishing());
        // The no-button is still tapped on the same instance after it has started finishing, and
        // it leads back to the hub.
        click(exit, R.id.id_no);
        assertStarted(exit, NextActivity.class);
    }

    @Test
    public void thankYouStartsOverOnNoAndClosesOnYes() {
        ThankyouActivity thanks = start(ThankyouActivity.class);
        assertNativeAd(thanks, R.id.amNative_big, R.id.id_img);
        thanks.onBackPressed();
        assertFalse(thanks.isFinishing());

        click(thanks, R.id.id_no);
        assertStarted(thanks, StartActivity.class);
        assertTrue(thanks.isFinishing());

        // A fresh instance is used, since the first one is already finishing.
        ThankyouActivity closing = start(ThankyouActivity.class);
        click(closing, R.id.id_yes);
        assertTrue(closing.isFinishing());
        assertNull(shadowOf(closing).getNextStartedActivity());
    }
}
