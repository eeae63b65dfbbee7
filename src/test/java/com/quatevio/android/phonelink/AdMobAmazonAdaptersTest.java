/*
 * Checks the adapters that let AdMob custom-event mediation serve Amazon banner and interstitial
 * ads, with Events playing AdMob. The banner tests cover size, floor price and the gdpr option
 * taken from server parameters and stored consent, reuse of the view across requests, and destroy.
 * The interstitial tests follow a show through AdActivity, a show before any ad is ready, and a
 * launch that throws. AmazonInterstitial.showing and AdHolder.currentAd are static, so setUp
 * resets them before each test.
 */
package com.quatevio.android.phonelink;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.amazon.device.ads.AdActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import vendor.ads.Ad;
import vendor.ads.AdActivityAdapter;
import vendor.ads.AdHolder;
import vendor.ads.AdListener;
import vendor.ads.AdRequestOptions;
import vendor.ads.AdState;
import vendor.ads.AmazonBannerView;
import vendor.ads.AmazonInterstitial;

@RunWith(RobolectricTestRunner.class)
public class AdMobAmazonAdaptersTest {

    /** Plays AdMob's side: records each callback. */
    static class Events implements CustomEventBannerListener, CustomEventInterstitialListener {
        /**
         * Kept in call order, so the expected lists check order as well as count.
         */
        final List<String> list = new ArrayList<>();
        /**
         * Set only by the banner form of onAdLoaded, so a test can check which view AdMob would be
         * shown.
         */
        View view;
        public void onAdLoaded(View v) { view = v; list.add("loaded"); }
        public void onAdLoaded() { list.add("loaded"); }
        public void onAdFailedToLoad(int code) { list.add("failed " + code); }
        public void onAdOpened() { list.add("opened"); }
        public void onAdClosed() { list.add("closed"); }
        public void onAdClicked() { list.add("clicked"); }
        public void onAdLeftApplication() { list.add("left"); }
    }

    private Application app;
    private SharedPreferences prefs;
    private final Events events = new Events();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        AmazonInterstitial.showing.set(false);
        AdHolder.currentAd = null;
    }

    private static void idleFor(long ms) {
        // Runs main-looper tasks that fall due within ms of fake time; idleFor(0) runs only what
        // is due now, such as a posted load result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Counts the lines under tag that begin with start, so a repeated message can be counted.
     */
    private static long logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void bannerLoadsAndForwardsCallbacks() {
        // xhdpi is density 2, so the 320 by 50 BANNER size must be laid out at 640 by 100 pixels.
        RuntimeEnvironment.setQualifiers("+xhdpi");
        // IAB TCF keys in the default preferences: gdprApplies 1 and consent string "TC" must
        // become the gdpr option checked below.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "TC").commit();
        AdMobAmazonAdapter adapter = new AdMobAmazonAdapter();
        // floor=0.25 must become floorPrice 250000, the floor times one million.
        adapter.requestBannerAd(app, events, "floor=0.25&appKey=K", AdSize.BANNER, null, null);
        AmazonBannerView view = adapter.bannerAd;
        assertEquals(640, view.getLayoutParams().width);
        assertEquals(100, view.getLayoutParams().height);
        AdRequestOptions o = view.getAdData().options;
        assertTrue(o.floorEnabled);
        assertEquals(250000, o.floorPrice);
        // e carries gdprApplies as text and c the consent string.
        assertEquals("{\"e\":\"1\",\"c\":\"TC\"}", o.getAdvancedOption("gdpr"));
        // The load result is posted to the main looper, so nothing is recorded until the looper is
        // idled.
        idleFor(0);
        assertEquals(List.of("loaded"), events.list);
        assertSame(view, events.view);
        Ad ad = view.getAdData();
        AdListener l = view.getListener();
        // Expanded maps to opened, and both collapsed and dismissed map to closed, so each pair
        // adds one opened and one closed.
        l.onAdExpanded(ad);
        l.onAdCollapsed(ad);
        l.onAdExpanded(ad);
        l.onAdDismissed(ad);
        assertEquals(List.of("loaded", "opened", "closed", "opened", "closed"), events.list);
    }

    @Test
    public void bannerConsentFailureAndDestroy() {
        AdMobAmazonAdapter adapter = new AdMobAmazonAdapter();
        adapter.requestBannerAd(app, events, "floor=1&appKey=K", AdSize.BANNER, null, null);
        AmazonBannerView view = adapter.bannerAd;
        // With no IABTCF keys stored, no gdpr option is set at all.
        assertNull(view.getAdData().options.getAdvancedOption("gdpr"));
        idleFor(0);
        // gdprApplies 0 with no consent string must give only the e field.
        prefs.edit().putInt("IABTCF_gdprApplies", 0).commit();
        Events later = new Events();
        // This request has no appKey; it must reuse the existing view and report failure code 1,
        // and only to the new listener.
        adapter.requestBannerAd(app, later, "floor=1", AdSize.BANNER, null, null);
        assertSame(view, adapter.bannerAd);
        // The reused view carries the updated consent, so options are rebuilt on every request.
        assertEquals("{\"e\":\"0\"}", view.getAdData().options.getAdvancedOption("gdpr"));
        idleFor(0);
        // The first listener still has only its loaded, so results go only to the listener of the
        // request that caused them.
        assertEquals(List.of("loaded"), events.list);
        assertEquals(List.of("failed 1"), later.list);
        Ad ad = view.getAdData();
        // Destroy must drop the view and mark its ad DESTROYED, so the next request builds a new
        // view.
        adapter.onDestroy();
        assertNull(adapter.bannerAd);
        assertEquals(AdState.DESTROYED, ad.state);
        adapter.requestBannerAd(app, later, "floor=1&appKey=K", AdSize.BANNER, null, null);
        assertNotSame(view, adapter.bannerAd);
        idleFor(0);
        assertEquals(List.of("failed 1", "loaded"), later.list);
        assertSame(adapter.bannerAd, later.view);
    }

    @Test
    public void interstitialShowsThroughAdActivity() {
        AdMobAmazonInterstitialAdapter adapter = new AdMobAmazonInterstitialAdapter();
        adapter.requestInterstitialAd(app, events, "floor=1.5&appKey=K", null, null);
        // floor=1.5 gives 1500000 by the same factor of one million.
        assertEquals(1500000, adapter.interstitialAd.getAdData().options.floorPrice);
        idleFor(0);
        assertEquals(List.of("loaded"), events.list);
        // Once loaded, show starts AdActivity and names the adapter class in the "adapter" extra.
        adapter.showInterstitial();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AdActivityAdapter.class.getName(), intent.getStringExtra("adapter"));
        // Building the activity from the recorded intent plays the system's part of starting it;
        // create alone reports nothing.
        ActivityController<AdActivity> activity = Robolectric.buildActivity(AdActivity.class, intent).create();
        assertEquals(List.of("loaded"), events.list);
        // opened comes only after fake time passes, and 200 ms is enough here.
        idleFor(200);
        assertEquals(List.of("loaded", "opened"), events.list);
        // Destroying the activity ends the show: closed is reported, the static flag is cleared
        // and the held ad is dropped.
        activity.destroy();
        assertEquals(List.of("loaded", "opened", "closed"), events.list);
        assertFalse(AmazonInterstitial.showing.get());
        assertNull(AdHolder.currentAd);
    }

    @Test
    public void interstitialNotReadyIsReportedAndNothingStarts() {
        AdMobAmazonInterstitialAdapter adapter = new AdMobAmazonInterstitialAdapter();
        adapter.requestInterstitialAd(app, events, "floor=1", null, null);
        // Show is called before the failed load result is delivered and again after it; each call
        // must log Not Ready and start no activity.
        adapter.showInterstitial();
        idleFor(0);
        assertEquals(List.of("failed 1"), events.list);
        adapter.showInterstitial();
        assertEquals(2, logged("AdMobAmazonInterstitialAdapter", "Amazon Interstitial Not Ready"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AmazonInterstitial.showing.get());
    }

    @Test
    public void interstitialLaunchFailureUndoesTheShow() {
        // The application context's startActivity throws ActivityNotFoundException, so the
        // adapter's launch of AdActivity fails.
        Context host = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(app) {
                    @Override
                    public void startActivity(Intent intent) {
                        throw new ActivityNotFoundException();
                    }
                };
            }
        };
        AdMobAmazonInterstitialAdapter adapter = new AdMobAmazonInterstitialAdapter();
        adapter.requestInterstitialAd(host, events, "floor=1&appKey=K", null, null);
        idleFor(0);
        // The failed launch must be undone: no held ad, showing cleared, no show in progress and
        // the ad destroyed.
        adapter.showInterstitial();
        AmazonInterstitial ad = adapter.interstitialAd;
        assertNull(AdHolder.currentAd);
        assertFalse(AmazonInterstitial.showing.get());
        assertFalse(ad.showInProgress);
        assertEquals(AdState.DESTROYED, ad.getAdData().state);
        // A WaitForAdRunnable is still pending after the failure; it must log Gave up once within
        // 11000 ms of fake time, but not before any time passes.
        assertEquals(0, logged("WaitForAdRunnable", "Gave up"));
        idleFor(11_000);
        assertEquals(1, logged("WaitForAdRunnable", "Gave up"));
        // The failed show reports neither opened nor closed.
        assertEquals(List.of("loaded"), events.list);
    }
}
