/*
 * Turns one started job's parameters into a Runnable. The Runnable tells a copy of the shared
 * listener list about the start, then reports the job finished without asking for a reschedule.
 * StopJobTask reuses the same copying helper. NetPerformJobService.lock is held only while the
 * list is copied, so no listener is ever called with the lock held.
 */
package sdk.service.job.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.ixvoza.netperform.runtime.NetPerformJobService;

import java.util.ArrayList;
import java.util.List;

/** Tells each registered listener that the job started, then finishes the job. */
public class StartJobTask implements Runnable {

    private final JobService service;
    private final JobParameters params;

    public StartJobTask(JobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        for (NetPerformJobService.JobServiceListener listener : listeners())
            listener.onStartJob(params);
        // Reached only after every listener's onStartJob has returned, so the system learns that
        // the job ended after all listeners have seen it start.
        service.jobFinished(params, false);
    }

    /** The registered listeners as they are now, so a listener may unregister while told. */
    static List<NetPerformJobService.JobServiceListener> listeners() {
        synchronized (NetPerformJobService.lock) {
            return new ArrayList<>(NetPerformJobService.listeners);
        }
    }
}
