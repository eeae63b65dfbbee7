/*
 * Turns one stopped job's parameters into a Runnable that tells a copy of the shared listener list
 * about the stop.
 */
package sdk.service.job.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.ixvoza.netperform.runtime.NetPerformJobService;

/** Tells each registered listener that the system stopped the job. */
public class StopJobTask implements Runnable {

    private final JobParameters params;

    /** The service is not kept: the system ends a stopped job itself, so nothing calls jobFinished. */
    public StopJobTask(JobService service, JobParameters params) {
        this.params = params;
    }

    @Override
    public void run() {
        // The copy comes from StartJobTask.listeners, under the same lock, so a listener added or
        // removed during the loop changes neither this pass nor the loop.
        for (NetPerformJobService.JobServiceListener listener : StartJobTask.listeners())
            listener.onStopJob(params);
    }
}
