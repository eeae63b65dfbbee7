// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package com.amazon.device.ads;

import android.app.Activity;
import android.os.Bundle;

import vendor.ads.AdActivityAdapter;

/**
 * The full-screen ad activity (declared in the manifest). Its "adapter" extra names the
 * AdActivityAdapter class that does the work.
 */
public class AdActivity extends Activity {

    private AdActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            adapter = Class.forName(getIntent().getStringExtra("adapter")).asSubclass(AdActivityAdapter.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        adapter.onCreate();
    }

    @Override
    protected void onDestroy() {
        adapter.onDestroy();
        super.onDestroy();
    }
}
