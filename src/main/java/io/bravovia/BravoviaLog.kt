package io.bravovia

import android.annotation.SuppressLint
import android.util.Log

/**
 * Minimal wrapper around "android.util.Log" using the SDK tag.
 */
@SuppressLint("LogNotTimber")
internal object BravoviaLog {
    private const val TAG = "Bravovia"

    fun w(message: String, throwable: Throwable? = null): Int =
        Log.w(TAG, message, throwable)

    fun e(message: String, throwable: Throwable? = null): Int =
        Log.e(TAG, message, throwable)
}
