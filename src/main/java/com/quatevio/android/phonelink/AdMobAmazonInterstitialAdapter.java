/*
 * Bridges an AdMob custom-event interstitial slot to the vendor interstitial.
 * requestInterstitialAd reads floor and app key from the query-string parameter, sets global
 * vendor settings, creates a new interstitial with a wrapped listener forwarding events to AdMob,
 * adds floor and stored GDPR consent, starts the load, then stores AdMob's listener in a field.
 * showInterstitial checks the ad's state, claims the SDK-wide showing flag and launches
 * AdActivity, undoing that claim if the launch fails. It then polls through waitForAdToShow until
 * the ad reports SHOWING and tells AdMob the ad opened.
 */
package com.quatevio.android.phonelink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.device.ads.AdActivity;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import common.util.PrefsHelper;
import common.util.AdLog;

import java.util.Map;
import java.util.TreeMap;

import vendor.ads.Ad;
import vendor.ads.AdListener;
import vendor.ads.AdState;
import vendor.ads.AdRequestOptions;
import vendor.ads.MetricsTimer;
import vendor.ads.AdLogger;
import vendor.ads.AdHolder;
import vendor.ads.AmazonInterstitial;
import vendor.ads.AdActivityAdapter;
import vendor.ads.AdError;
import vendor.ads.AdResponse;
import vendor.ads.AdSettings;
import common.tasks.WaitForAdRunnable;
import common.tasks.TaskScheduler;
import common.tasks.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a mediation adapter class to allow an AdMob ad unit to support
 * Amazon's ad network.
 */
public class AdMobAmazonInterstitialAdapter implements CustomEventInterstitial {

    /**
     * Replaced by a new instance on every request; read by showInterstitial and by each poll of
     * waitForAdToShow.
     */
    public AmazonInterstitial interstitialAd;
    /**
     * Null until the first request has started its load; showInterstitial begins polling only when
     * it is set, and the poll uses it to report the open.
     */
    public CustomEventInterstitialListener listener;

    /**
     * This method requests an ad. This method will be called by AdMob.
     *
     * @param context A context.
     * @param interstitial_Listener A CustomEventInterstitialListener to communicate events with
     *       AdMob.
     * @param serverParameter A query string which contains the Amazon app key,
     *       and the floor.
     * @param mediationAdRequest The mediation request. Not used.
     * @param extras Extra parameters. Not used.
     */
    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener interstitial_Listener, String serverParameter,
                                      MediationAdRequest mediationAdRequest, Bundle extras){

        // The parameter string is parsed as the query of a placeholder URL.
        Uri parse = Uri.parse("http://adapter.example/dummy?"+ serverParameter);
        String floor = parse.getQueryParameter("floor");
        String appKey = parse.getQueryParameter("appKey");

        AdLog.log("AdMobAmazonInterstitialAdapter", "requestInterstitialAd called with floor " + floor);
        AdSettings.setAppKey(appKey);
        AdSettings.enableTesting(false);
        AdSettings.enableLogging(true);

        // Each request builds a fresh interstitial, so ad state from an earlier request is not
        // carried over.
        interstitialAd = new AmazonInterstitial(context);

        // These callbacks use the listener captured from this call's parameter, so they reach
        // AdMob even before the field is assigned at the end of the method.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded(Ad ad, AdResponse adResponse) {
                AdLog.log("AdMobAmazonInterstitialAdapter", "onAdLoaded()");
                interstitial_Listener.onAdLoaded();
            }

            @Override
            public void onAdCollapsed(Ad ad) {
                AdLog.log("AdMobAmazonInterstitialAdapter", "onAdCollapsed()");
                interstitial_Listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
                AdLog.log("AdMobAmazonInterstitialAdapter", "onAdFailedToLoad(): " +
                        adError.code);
                // The error enum's position is passed as AdMob's error code.
                interstitial_Listener.onAdFailedToLoad(adError.code.ordinal());
            }

            @Override
            public void onAdDismissed(Ad ad) {
                AdLog.log("AdMobAmazonInterstitialAdapter", "onAdDismissed()");
                interstitial_Listener.onAdClosed();
            }

            @Override
            public void onAdExpanded(Ad ad) {
                AdLog.log("AdMobAmazonInterstitialAdapter", "onAdExpanded()");
                interstitial_Listener.onAdOpened();
            }

        };
        // The listener is assigned to the ad's field through the ad's own wrapper rather than
        // passed to a setter.
        interstitialAd.adListener = interstitialAd.listenerWrapper.wrap(adListener);

        AdRequestOptions o = new AdRequestOptions();
        o.floorEnabled = true;
        // The decimal floor becomes rounded millionths, so "1.5" becomes 1500000; a missing floor
        // makes parseDouble throw before loadAd runs.
        o.floorPrice = Math.round(Double.parseDouble(floor) * 1000000);

        // Add GDPR consent data if available
        SharedPreferences prefs = PrefsHelper.getPreferences(context);
        // Consent is attached only when the applies flag is stored: the flag goes under "e" as a
        // string, the TC string goes under "c" only if stored, and a JSON failure is logged while
        // the load still goes ahead.
        if (prefs.contains("IABTCF_gdprApplies")) {
            try {
                JSONObject gdprData = new JSONObject();
                gdprData.put("e", String.valueOf(prefs.getInt("IABTCF_gdprApplies", 0)));
                if (prefs.contains("IABTCF_TCString")) {
                    gdprData.put("c", prefs.getString("IABTCF_TCString", ""));
                }
                o.setAdvancedOption("gdpr", gdprData.toString());
                AdLog.log("AdMobAmazonInterstitialAdapter", "Set gdpr advanced option: " + gdprData.toString());
            }
            catch (JSONException ex) {
                ErrorLogger.logException("AdMobAmazonInterstitialAdapter", context, ex);
            }
        }

        interstitialAd.loadAd(o);

        // Assigned after loadAd, so the field is set only once the load has been started.
        listener = interstitial_Listener;
    }


    @Override
    public void onDestroy(){
    }

    @Override
    public void onPause() {
        AdLog.log("AdMobAmazonInterstitialAdapter", "onPause() called.");
    }

    @Override
    public void onResume() {
        AdLog.log("AdMobAmazonInterstitialAdapter", "onResume() called.");
    }


    /**
     * This method shows the loaded interstitial ad. It is called by AdMob.
     */
    @Override
    public void showInterstitial() {

        // Stays true unless the launch below cannot start AdActivity.
        boolean activityLaunched = true;

        // Without an ad there is nothing to show and nothing to poll, so the method returns before
        // the listener check at the end.
        if (interstitialAd == null) {
            AdLog.reportProblem("AdMobAmazonInterstitialAdapter", "Null Amazon Interstitial",
                    "_interstitial was null in call to showInterstitial().");
            return;
        }

        // Only a rendered, unexpired ad gets past this check; any other state returns here without
        // polling.
        if (!interstitialAd.getAdData().state.equals(AdState.RENDERED) || interstitialAd.getAdData().isExpired()) {
            AdLog.reportProblem("AdMobAmazonInterstitialAdapter", "Amazon Interstitial Not Ready",
                    "_interstitial was not ready in call to showInterstitial().");
            return;
        }

        final AdLogger.Level warn = AdLogger.Level.WARN;
        // Each branch below that does not launch only logs a message, and polling still starts at
        // the end whenever a listener is set.
        if (interstitialAd.hasFailed()) {
            interstitialAd.logger.error("The ad could not be shown because it previously failed to show. Please "
                    + "load a new ad.", null);
        } else if (interstitialAd.expired.get()) {
            interstitialAd.logger.log(warn, "This interstitial ad has expired. Please load another ad.", null);
        } else {
            long showTime = System.nanoTime();
            if (interstitialAd.getAdData().state.equals(AdState.RENDERED)) {
                if (interstitialAd.getAdData().isExpired()) {
                    interstitialAd.logger.log(warn, "This interstitial ad has expired. Please load another ad.", null);
                } else if (AmazonInterstitial.showing.getAndSet(true)) {
                    interstitialAd.logger
                            .log(
                                    warn,
                                    "Another interstitial ad is currently showing. Please wait for the InterstitialAdListener.onAdDismissed callback of the other ad.",
                                    null);
                } else if (interstitialAd.getAdData().isReadyToShow()) {
                    // Marks the show as started and records load-to-show and show timing from
                    // showTime, which is taken before these checks.
                    interstitialAd.showInProgress = true;
                    interstitialAd.getMetrics().recordTime(
                            MetricsTimer.MetricType.AD_LOADED_TO_AD_SHOW_TIME, showTime);
                    interstitialAd.getMetrics().recordDuration(
                            MetricsTimer.MetricType.AD_SHOW_DURATION, showTime);
                    // The ad data is published in a static holder before the activity starts, and
                    // it is cleared again if the launch fails.
                    AdHolder.currentAd = interstitialAd.getAdData();
                    interstitialAd.getMetrics().record(
                            MetricsTimer.MetricType.AD_SHOW_LATENCY);

                    // A sorted map with one entry, the adapter class name under "adapter", which
                    // the loop copies into the intent as string extras.
                    Map<String, String> launchOptions = new TreeMap<>();
                    Context applicationContext = interstitialAd.context.getApplicationContext();
                    launchOptions.put("adapter", AdActivityAdapter.class.getName());
                    try {
                        Intent intent = new Intent(applicationContext, AdActivity.class);
                        for (Map.Entry<String, String> entry : launchOptions.entrySet()) {
                            intent.putExtra(entry.getKey(), entry.getValue());
                        }
                        if (applicationContext != null) {
                            // An activity started from the application context, which is not an
                            // activity, needs the new-task flag.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            applicationContext.startActivity(intent);
                        } else {
                            activityLaunched = false;
                        }
                    } catch (ActivityNotFoundException e) {
                        // A missing AdActivity is handled the same way as a null application
                        // context: nothing is launched.
                        activityLaunched = false;
                    }

                    if (!activityLaunched) {
                        interstitialAd.logger.error("Failed to show the interstitial ad because AdActivity could not be "
                                + "found.", null);
                    }
                    // On failure every claim made above is undone: the holder is cleared, the ad
                    // data destroyed, the showing flag released so another interstitial can show,
                    // showInProgress reset, and a render failure recorded.
                    if (!activityLaunched) {
                        AdHolder.currentAd = null;
                        interstitialAd.getAdData().destroy();
                        AmazonInterstitial.showing.set(false);
                        interstitialAd.showInProgress = false;
                        interstitialAd.getMetrics().recordFailure(MetricsTimer.MetricType.AD_LATENCY_RENDER_FAILED);
                    }
                } else {
                    interstitialAd.logger.log(warn, "Interstitial ad could not be shown.", null);
                }
            } else if (interstitialAd.hasNotLoaded()) {
                interstitialAd.logger
                        .log(warn,
                                "The interstitial ad cannot be shown because it has not loaded successfully. Please call "
                                        + "loadAd(AdTargetingOptions) to load an ad first.", null);
            } else if ((interstitialAd.getAdData().state.equals(AdState.LOADING))
                    || (interstitialAd.getAdData().state.equals(AdState.LOADED))
                    || (interstitialAd.getAdData().state.equals(AdState.RENDERING))) {
                interstitialAd.logger
                        .log(warn,
                                "The interstitial ad cannot be shown because it is still loading. Please wait for the "
                                        + "AdListener.onAdLoaded() callback before showing the ad.", null);
            } else if (interstitialAd.getAdData().state.equals(AdState.SHOWING)) {
                interstitialAd.logger
                        .log(warn,
                                "The interstitial ad cannot be shown because it is already displayed on the screen. "
                                        + "Please wait for the InterstitialAdListener.onAdDismissed() callback and then load a new ad.",
                                null);
            } else {
                interstitialAd.logger.log(warn, "An interstitial ad is not ready to show.", null);
            }
        }

        // Polling starts whether or not the launch above happened; it needs only a listener.
        if (listener != null) {
            waitForAdToShow(0);
        }
    }


    /**
     * Polls until the Amazon interstitial ad is showing, then notifies the
     * listener.
     * @param count Passed on to the next poll.
     */
    public void waitForAdToShow(int count) {
        // A null ad ends the polling chain.
        if (interstitialAd == null) {
            return;
        }
        // Once the ad reports SHOWING, AdMob is told the ad opened and no further poll is
        // scheduled.
        if (interstitialAd.getAdData().state.equals(AdState.SHOWING)) {
            AdLog.log("AdMobAmazonInterstitialAdapter", "Ad is showing.");
            listener.onAdOpened();
        }
        else {
            // Otherwise the state is checked again after 200 ms; this method hands count to
            // WaitForAdRunnable unchanged.
            new TaskScheduler().runLater(200, new WaitForAdRunnable(this, count));
        }
    }
}
