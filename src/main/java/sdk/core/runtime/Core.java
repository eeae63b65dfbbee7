package sdk.core.runtime;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixvoza.netperform.runtime.NetPerformJobService;
import com.ixvoza.netperform.runtime.NetPerformService;

import sdk.core.events.EventLog;
import sdk.core.storage.prefs.Preferences;

/**
 * The running runtime: while an instance exists, the service's lifecycle lands in its event log
 * and a service that goes down is started again by a scheduled job.
 */
public class Core implements NetPerformJobService.JobServiceListener {

    private static final String TAG = "Core";

    /** The job that starts the service again. The reboot receiver schedules the same id. */
    public static final int RESTART_JOB_ID = 26031989;
    public static final long RESTART_DELAY_MS = 40000L;

    public static volatile Core instance;

    public final Context context;
    public final EventLog eventLog = new EventLog();
    public final Communicator communicator;
    public final Counters counters = new Counters();
    public final Scheduler.JobTimer jobTimer;
    private final RuntimeStateListener listener;

    private Core(Context context, RuntimeStateListener listener) {
        this.context = context;
        this.listener = listener;
        Preferences.init(context);
        communicator = new Communicator(eventLog);
        jobTimer = new Scheduler.JobTimer(context);
    }

    /** Starts the runtime; a running one is stopped first. */
    public static synchronized void start(Context context, RuntimeStateListener listener) {
        stop();
        Core core = new Core(context.getApplicationContext(), listener);
        instance = core;
        NetPerformJobService.registerListener(core);
        NetPerformService.start(core.context);
        listener.onStarted();
    }

    /** Stops the running runtime, if any. */
    public static synchronized void stop() {
        Core core = instance;
        if (core == null)
            return;
        instance = null;
        NetPerformJobService.unregisterListener(core);
        core.communicator.quit();
        core.context.stopService(new Intent(core.context, NetPerformService.class));
        core.listener.onStopped();
    }

    public static void handleException(Exception e) {
        Log.e(TAG, "Unexpected exception", e);
        Core core = instance;
        if (core != null)
            core.listener.onError(RuntimeStateListener.ErrorType.UNEXPECTED_EXCEPTION);
    }

    public void onServiceDestroyed() {
        jobTimer.schedule(RESTART_JOB_ID, RESTART_DELAY_MS);
    }

    @Override
    public void onStartJob(JobParameters params) {
        NetPerformService.start(context);
    }

    @Override
    public void onStopJob(JobParameters params) {
        // Nothing runs for a job: it only starts the service, which keeps running when the job stops.
    }
}
