package common.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main looper.
 */
public class TaskScheduler {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void runLater(long delayMs, Runnable task) {
        handler.postDelayed(task, delayMs);
    }
}
