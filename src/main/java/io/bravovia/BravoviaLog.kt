package io.bravovia

import android.annotation.SuppressLint
import android.util.Log

/**
 * Minimal wrapper around "android.util.Log" using the SDK tag.
 */
@SuppressLint("LogNotTimber")
internal object BravoviaLog {
    private const val TAG = "Bravovia"

    /**
     * Debug output is discarded: message and throwable are ignored and 0 stands in for the byte
     * count.
     */
    @Suppress("UnusedPrivateMember", "UNUSED_PARAMETER")
    fun d(message: String, throwable: Throwable? = null): Int {
        return 0
    }

    fun w(message: String, throwable: Throwable? = null): Int =
        Log.w(TAG, message, throwable)

    fun e(message: String, throwable: Throwable? = null): Int =
        Log.e(TAG, message, throwable)

    fun i(message: String, throwable: Throwable? = null): Int =
        Log.i(TAG, message, throwable)

    fun v(message: String, throwable: Throwable? = null): Int =
        Log.v(TAG, message, throwable)
}
