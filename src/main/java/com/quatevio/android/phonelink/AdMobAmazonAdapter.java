/*
 * Bridges an AdMob custom-event banner slot to the vendor banner view. requestBannerAd reads the
 * floor and app key from the query-string parameter and applies global vendor settings. It creates
 * the banner view once and keeps it in a field, then attaches a listener that forwards vendor
 * events to AdMob. It then adds a floor price and any stored GDPR consent to the request options
 * and starts the load. onDestroy releases the view, so the next request builds a new one; pause
 * and resume only log.
 */
package com.quatevio.android.phonelink;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import common.util.PrefsHelper;
import common.util.AdLog;

import vendor.ads.AmazonBannerView;
import vendor.ads.Ad;
import vendor.ads.AdListener;
import vendor.ads.AdConfig;
import vendor.ads.AdRequestOptions;
import vendor.ads.AdError;
import vendor.ads.AdResponse;
import vendor.ads.AdSettings;
import common.tasks.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a mediation adapter class to allow an AdMob ad unit to support
 * Amazon's ad network.
 */
public class AdMobAmazonAdapter implements CustomEventBanner {

    /**
     * Shared between requestBannerAd and onDestroy; null until the first request and again after
     * onDestroy, otherwise the same view is reused by later requests.
     */
    public AmazonBannerView bannerAd;

    /**
     * This method requests an ad. This method will be called by AdMob.
     *
     * @param context A context.
     * @param listener A CustomEventBannerListener to communicate events with
     *       AdMob.
     * @param serverParameter A query string which contains the Amazon app key,
     *       and the floor.
     * @param size The requested ad size. Not used.
     * @param mediationAdRequest The mediation request. Not used.
     * @param extras Extra parameters. Not used.
     */
    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter,
                                AdSize size, MediationAdRequest mediationAdRequest, Bundle extras) {

        // The parameter string is parsed as the query of a placeholder URL.
        Uri parse = Uri.parse("http://adapter.example/dummy?"+ serverParameter);
        // Each value is null when its key is absent from the parameter string; floor must be
        // present and numeric for the parse further down to succeed.
        String floor = parse.getQueryParameter("floor");
        String appKey = parse.getQueryParameter("appKey");

        AdLog.log("AdMobAmazonAdapter", "requestBannerAd called with floor " + floor);
        // These settings are global to the vendor SDK and are reapplied on every request, with
        // testing off and logging on.
        AdSettings.setAppKey(appKey);
        AdSettings.enableTesting(false);
        AdSettings.enableLogging(true);

        if (bannerAd == null) {
            bannerAd = new AmazonBannerView(context, AdConfig.bannerSize);

            WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics metrics = new DisplayMetrics();
            w.getDefaultDisplay().getMetrics(metrics);

            // A fixed 320x50 dp banner converted to pixels: density 2.0 gives 640x100, density 1.5
            // gives 480x75.
            int width = Math.round(metrics.density * 320);
            int height = Math.round(metrics.density * 50);

            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height,
                    Gravity.CENTER_HORIZONTAL);

            bannerAd.setLayoutParams(layoutParams);
        }

        // Set on every request, replacing any earlier listener, so events on a reused view reach
        // the listener of the latest request.
        bannerAd.setListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad, AdResponse adResponse) {
                AdLog.log("AdMobAmazonAdapter", "onAdLoaded()");
                // AdMob receives the vendor view itself as the view to display.
                listener.onAdLoaded(bannerAd);
            }

            @Override
            public void onAdCollapsed(Ad ad) {
                AdLog.log("AdMobAmazonAdapter", "onAdCollapsed()");
                // Both collapse and dismiss are reported to AdMob as a close.
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
                AdLog.log("AdMobAmazonAdapter", "onAdFailedToLoad(): " +
                        adError.code);
                // The enum's position is what AdMob receives as the error code.
                listener.onAdFailedToLoad(adError.code.ordinal());
            }

            @Override
            public void onAdDismissed(Ad ad) {
                AdLog.log("AdMobAmazonAdapter", "onAdDismissed()");
                listener.onAdClosed();
            }

            @Override
            public void onAdExpanded(Ad ad) {
                AdLog.log("AdMobAmazonAdapter", "onAdExpanded()");
                listener.onAdOpened();
            }
        });

        AdRequestOptions o = new AdRequestOptions();
        o.floorEnabled = true;
        // The decimal floor becomes rounded millionths, so "0.25" becomes 250000; a missing floor
        // makes parseDouble throw before any load starts.
        o.floorPrice = Math.round(Double.parseDouble(floor) * 1000000);

        // Add GDPR consent data if available
        SharedPreferences prefs = PrefsHelper.getPreferences(context);
        // Consent is attached only when the applies flag is stored; a stored TC string alone is
        // not enough.
        if (prefs.contains("IABTCF_gdprApplies")) {
            try {
                JSONObject gdprData = new JSONObject();
                // The flag is stored as an int and sent as a string, so 1 becomes "1"; key "c" is
                // added only when a TC string is stored.
                gdprData.put("e", String.valueOf(prefs.getInt("IABTCF_gdprApplies", 0)));
                if (prefs.contains("IABTCF_TCString")) {
                    gdprData.put("c", prefs.getString("IABTCF_TCString", ""));
                }
                o.setAdvancedOption("gdpr", gdprData.toString());
                AdLog.log("AdMobAmazonAdapter", "Set gdpr advanced option: " + gdprData.toString());
            }
            catch (JSONException ex) {
                // A JSON failure is logged and the load still goes ahead without the gdpr option.
                ErrorLogger.logException("AdMobAmazonAdapter", context, ex);
            }
        }

        // Results arrive through the listener set above, not as a return value.
        bannerAd.loadAd(o);
    }


    @Override
    public void onDestroy() {
        // Destroying and clearing the field means a later request builds and sizes a fresh view.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    @Override
    public void onPause() {
        AdLog.log("AdMobAmazonAdapter", "onPause() called.");
    }

    @Override
    public void onResume() {
        AdLog.log("AdMobAmazonAdapter", "onResume() called.");
    }
}
