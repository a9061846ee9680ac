/*
 * Calls the ad helper library the way the app does, against the ad classes in this build. Those
 * classes deliver loads, closes and native ads later on the main looper, so each test drains the
 * looper before asserting anything. Listener callbacks are collected as strings in one list, so a
 * test checks both the order of events and how many there were. Native layouts are told apart by
 * the height of their media view.
 */
package com.gallarix.myads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarix.myads.BuildConfig;
import com.gallarix.myads.R;
import com.gallarix.myads.aaniads.Aaniads;
import com.gallarix.myads.aaniads.AdsResponce;
import com.gallarix.myads.i.InterstialListner;
import com.gallarix.myads.i.RewardListner;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad helper library as a caller uses it, against the ad stand-in of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One list per test instance; JUnit creates a new instance for each test, so events never
     * carry over between tests.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Results are posted to the main looper, so none of them arrive until this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RelativeLayout container() {
        return new RelativeLayout(context);
    }

    /** The container holds the given ad layout, told apart by its media height, with the ad's texts. */
    private void assertNativeAd(RelativeLayout container, int layout) {
        View ad = container.getChildAt(0);
        // A freshly inflated copy gives the height the layout declares, which is what
        // distinguishes the big, long and small layouts.
        View expected = View.inflate(context, layout, null);
        assertEquals(expected.findViewById(R.id.ad_media).getLayoutParams().height,
                ad.findViewById(R.id.ad_media).getLayoutParams().height);
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("A test native ad.", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((Button) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The test ad has no icon (getIcon returns null), so the icon view is hidden.
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void houseAdsLoadListsAndPick() {
        // A missing asset gives an empty list rather than an exception.
        assertTrue(Aaniads.getallAdsAppsByJson(context, "missing.json").isEmpty());

        List<AdsResponce> apps = Aaniads.getallAdsAppsByJson(context, "app.json");
        assertEquals(5, apps.size());
        assertEquals("com_example_photoeditor", apps.get(0).getPackagename());
        assertTrue(apps.contains(Aaniads.getdata()));
        assertEquals(4, Aaniads.get4data().size());
        assertEquals(2, Aaniads.getNdata(2).size());
        // Asking for more apps than exist caps the result at the list size: 9 gives 5.
        assertEquals(5, Aaniads.getNdata(9).size());
    }

    @Test
    public void bannerFormsPutALoadedSmartBannerIntoTheLayout() {
        RelativeLayout shown = container();
        new Banner(context).show(shown);
        RelativeLayout oneShot = container();
        Banner.Admob(context, oneShot);
        for (RelativeLayout layout : new RelativeLayout[]{shown, oneShot}) {
            AdView banner = (AdView) layout.getChildAt(0);
            assertSame(AdSize.SMART_BANNER, banner.getAdSize());
            assertEquals(BuildConfig.admob_smart_banner, banner.getAdUnitId());
            // The banner only shows its text after loadAd, so this proves each form loaded the ad.
            assertEquals("Test ad", banner.getText().toString());
        }
    }

    private InterstialListner interstitialListener() {
        return new InterstialListner() {
            @Override
            public void onAdCloseClick() {
                events.add("closed");
            }

            @Override
            public void onAdInstallClick() {
                events.add("install");
            }

            @Override
            public void onAdFailedClick() {
                events.add("failed");
            }
        };
    }

    @Test
    public void interstitialShowsLoadedAdAndReportsTheClose() {
        Base_am_interstial_new interstitial = new Base_am_interstial_new(context);
        idle();
        interstitial.ShowInterstial(interstitialListener());
        // Nothing has been reported yet: the close is posted, not called directly.
        assertTrue(events.isEmpty());
        idle();
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void interstitialCalledBeforeTheLoadWaitsThenLoadsAgainForTheNextCall() {
        Base_am_interstial_new interstitial = new Base_am_interstial_new(context);
        // The show call comes before the preload has been delivered; the helper still reports one
        // close after the drain.
        interstitial.ShowInterstial(interstitialListener());
        idle();
        assertEquals(List.of("closed"), events);
        interstitial.ShowInterstial(interstitialListener());
        idle();
        // A second close proves the helper loaded again after the first show.
        assertEquals(List.of("closed", "closed"), events);
    }

    @Test
    public void interstitialWhosePreloadFailedOfflineLoadsAgainOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The real network info is kept so it can be restored once the preload has failed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Base_am_interstial_new interstitial = new Base_am_interstial_new(context);
        // Offline, the load is answered with error code 2 on this drain.
        idle();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        interstitial.ShowInterstial(interstitialListener());
        idle();
        interstitial.ShowInterstial(interstitialListener());
        idle();
        // The first call after coming back online reports the earlier failure; the second call
        // gets an ad, because the first one loaded again.
        assertEquals(List.of("failed", "closed"), events);
    }

    @Test
    public void nativeHelpersFillTheirContainersWithTheirLayouts() {
        RelativeLayout big = container(), bigBack = container(), longAd = container(), small = container(),
                plain = container(), video = container();
        // Plain views as placeholders; the helpers hide them once an ad arrives.
        View bigFallback = new LinearLayout(context), longFallback = new LinearLayout(context);
        Base_am_native.showBig(context, big, true, null);
        Base_am_native.showBig(context, bigBack, bigFallback, null);
        Base_am_native.showLong(context, longAd, longFallback, null);
        Base_am_native.showSmall(context, small, false, null);
        Base_am_native.show(context, plain);
        Base_am_native.show(context, video, true);
        idle();

        assertNativeAd(big, R.layout.ad_unified_big);
        assertNativeAd(bigBack, R.layout.ad_unified_big);
        assertNativeAd(longAd, R.layout.ad_unified_long);
        assertNativeAd(small, R.layout.ad_unified_small);
        assertNativeAd(plain, R.layout.ad_unified_big);
        assertNativeAd(video, R.layout.ad_unified_big);
        assertEquals(View.INVISIBLE, bigFallback.getVisibility());
        assertEquals(View.INVISIBLE, longFallback.getVisibility());
    }

    @Test
    public void preloadedNativeShowsAtOnceOrWhenItArrives() {
        RelativeLayout early = container();
        new Base_am_native(context).ShowNativeBig(early);
        // Asked before the ad arrived, the container waits INVISIBLE until the drain delivers the
        // ad.
        assertEquals(View.INVISIBLE, early.getVisibility());
        idle();
        assertEquals(View.VISIBLE, early.getVisibility());
        assertNativeAd(early, R.layout.ad_unified_big);

        Base_am_native preloaded = new Base_am_native(context);
        idle();
        RelativeLayout late = container();
        // The ad is already loaded here, so it is checked without a further drain.
        preloaded.ShowNativeBig(late);
        assertNativeAd(late, R.layout.ad_unified_big);
    }

    private RewardListner rewardListener() {
        return new RewardListner() {
            @Override
            public void onAdopened() {
                events.add("opened");
            }

            @Override
            public void onAdClosed(boolean rewarded) {
                events.add("closed " + rewarded);
            }

            @Override
            public void onAdFailed() {
                events.add("failed");
            }
        };
    }

    @Test
    public void rewardedAdOpensThenClosesWithTheRewardEachTimeItIsShown() {
        Base_am_reward reward = new Base_am_reward(context);
        idle();
        reward.show(rewardListener());
        idle();
        reward.show(rewardListener());
        idle();
        // Each show opens and then closes with the reward, and the second show works just like the
        // first.
        assertEquals(List.of("opened", "closed true", "opened", "closed true"), events);
    }

    @Test
    public void rewardedAdShownBeforeTheLoadPlaysOnceWithOrWithoutAListener() {
        new Base_am_reward(context).show(rewardListener());
        idle();
        assertEquals(List.of("opened", "closed true"), events);
        // There is no assertion; the test passes as long as showing with a null listener and
        // draining throw nothing.
        new Base_am_reward(context).show(null);
        idle();
    }
}
