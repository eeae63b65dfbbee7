package common.tasks;

import android.content.Context;
import android.util.Log;

/**
 * Logs exceptions that the app handles.
 */
public class ErrorLogger {

    public static void logException(String tag, Context context, Exception ex) {
        Log.e(tag, "Exception in " + context.getPackageName(), ex);
    }
}
