package common.tasks;

import com.quatevio.android.phonelink.AdMobAmazonInterstitialAdapter;

import common.util.AdLog;

/**
 * One poll of an interstitial adapter waiting for its ad to show. Polling gives up after
 * MAX_POLLS polls (10 s at the adapter's 200 ms).
 */
public class WaitForAdRunnable implements Runnable {

    static final int MAX_POLLS = 50;

    private final AdMobAmazonInterstitialAdapter adapter;
    private final int count;

    public WaitForAdRunnable(AdMobAmazonInterstitialAdapter adapter, int count) {
        this.adapter = adapter;
        this.count = count;
    }

    @Override
    public void run() {
        if (count < MAX_POLLS) {
            adapter.waitForAdToShow(count + 1);
        } else {
            AdLog.log("WaitForAdRunnable", "Gave up waiting for the ad to show after " + count + " polls.");
        }
    }
}
