package sdk.core.runtime;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.ixvoza.netperform.runtime.NetPerformJobService;

public final class Scheduler {

    private Scheduler() {
    }

    /** Schedules jobs that wake NetPerformJobService. */
    public static class JobTimer {

        private final Context context;

        public JobTimer(Context context) {
            this.context = context;
        }

        /** Schedules job jobId to run no earlier than delayMs from now, replacing a pending job of that id. */
        public void schedule(int jobId, long delayMs) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, NetPerformJobService.class))
                    .setMinimumLatency(delayMs)
                    .build());
        }
    }
}
