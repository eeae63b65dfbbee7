/*
 * An IntentService that, for each delivered intent, submits an IdTask built with this service to
 * its own single-thread executor. The tasks therefore run one at a time in submission order.
 * onDestroy shuts the executor down.
 */
package io.huq.sourcekit.service;

import android.app.IntentService;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import identity.core.service.tasks.IdTask;

public class HIIdService extends IntentService {

    public static String TAG = IntentService.class.getName();
    public ExecutorService executor;

    public HIIdService() {
        super("HIIdService");
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        IdTask task = new IdTask(this);
        // The task runs on the executor's thread, not on IntentService's worker thread, so
        // onHandleIntent returns at once and the service may be destroyed before the task
        // finishes.
        executor.submit(task);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tasks already submitted still run; the thread ends once they are done.
        executor.shutdown();
    }
}
