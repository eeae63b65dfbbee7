package io.bravovia.extensions

import android.content.Context
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Method

internal fun Context.getWorkManager(): WorkManager {
    // Any failure, including a missing method, yields null so the fallback below is tried.
    val instance = try {
        getInstance(this)
    } catch (e: Throwable) {
        null
    }

    // Throws only when both the reflective getter and the no-argument singleton give nothing.
    return instance ?: WorkManagerImpl.getInstance() ?: throw IllegalStateException(
        "WorkManager is not initialized properly." +
                "  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider."
    )
}

private fun getInstance(context: Context): WorkManager {
    // Static method: no receiver, the context is the only argument
    return getInstanceMethod().invoke(null, context) as WorkManager
}

/**
 * Throws NoSuchMethodException when WorkManager has no public method named "getInstance" taking a
 * Context.
 */
private fun getInstanceMethod(): Method {
    return WorkManager::class.java
        .getMethod("getInstance", Context::class.java)
}

/**
 * Checks for presence of a legacy `WorkManager` version that lacks the context-based instance
 * getter.
 */
internal fun isLegacyWorkManager(): Boolean {
    val exists = try {
        getInstanceMethod()
        true
    } catch (e: Throwable) {
        false
    }
    return !exists
}
