/*
 * Every caller of getInstance shares one executor created when the class loads, so all tasks
 * handed to execute queue up behind each other. A caller can wait for everything queued so far by
 * adding one more task and waiting for that task to run.
 */
package sdk.core.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the SDK's background work on one thread, in submission order. */
public final class TaskDispatcher {

    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskDispatcher() {
    }

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
