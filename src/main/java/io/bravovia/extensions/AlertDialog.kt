/*
 * Wraps showing and dismissing a dialog so that any Throwable becomes a null or false result
 * instead of propagating.
 */
package io.bravovia.extensions

import android.app.AlertDialog

internal fun AlertDialog.dismissSafely(): Boolean {
    return try {
        dismiss()
        true
    } catch (e: Throwable) {
        false
    }
}

internal fun AlertDialog.Builder.showSafely(after: (() -> Unit)? = null): AlertDialog? {
    val dialog = try {
        show()
    } catch (e: Throwable) {
        null
    } ?: return null
    // Runs only after `show` succeeded.
    after?.invoke()
    return dialog
}
