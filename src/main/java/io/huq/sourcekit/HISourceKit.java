package io.huq.sourcekit;

import android.content.Context;
import android.content.Intent;

import io.huq.sourcekit.service.HIIdService;

public class HISourceKit {

    private static HISourceKit instance;

    private volatile String apiKey;
    private volatile boolean recording;

    public static synchronized HISourceKit getInstance() {
        if (instance == null)
            instance = new HISourceKit();
        return instance;
    }

    /** Keeps the key, marks recording on and starts the id service. */
    public void recordWithAPIKey(String apiKey, Context context) {
        this.apiKey = apiKey;
        recording = true;
        context.startService(new Intent(context, HIIdService.class));
    }

    public void stopRecording() {
        recording = false;
    }

    public String getApiKey() {
        return apiKey;
    }

    public boolean isRecording() {
        return recording;
    }
}
