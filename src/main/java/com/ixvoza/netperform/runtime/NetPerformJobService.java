/*
 * An Android JobService that hands each job start and stop to the shared TaskDispatcher instead of
 * running the work in the callback. It also keeps a static registry of listeners guarded by one
 * shared lock.
 */
package com.ixvoza.netperform.runtime;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import sdk.core.threading.TaskDispatcher;
import sdk.service.job.tasks.StartJobTask;
import sdk.service.job.tasks.StopJobTask;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NetPerformJobService extends JobService {
    /**
     * Static, so it is shared by every service instance. ArrayList is not thread-safe, so access
     * it while holding lock.
     */
    public static List<JobServiceListener> listeners = new ArrayList<>();
    public static final Object lock = new Object();


    public static void registerListener(JobServiceListener listener) {
        synchronized (lock) {
            // The contains check keeps each listener in the list at most once.
            if (!listeners.contains(listener))
                listeners.add(listener);
        }
    }

    public static void unregisterListener(JobServiceListener listener) {
        synchronized (lock){
            listeners.remove(listener);
        }
    }

    public interface JobServiceListener {
        void onStartJob(JobParameters params);
        void onStopJob(JobParameters params);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        TaskDispatcher.getInstance().execute(new StartJobTask(this, params));
        // Returning true tells the system the job is still running after this returns, so it stays
        // active until jobFinished is called for these params.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        TaskDispatcher.getInstance().execute(new StopJobTask(this, params));
        return false; // meaning the job will not be retried
    }
}
