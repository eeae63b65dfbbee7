/*
 * Sets a WorkManager constraints builder to require a connected network on newer devices, and
 * returns the same builder so calls can be chained.
 */
package io.bravovia.extensions;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;

public final class ConstraintsKt {

  // On API 22 and below no network is required.
  public static final Constraints.Builder setOnlyIfConnected(Constraints.Builder $this$setOnlyIfConnected) {
    // API 23 and above get CONNECTED, so work waits until a network is connected.
    NetworkType value = Build.VERSION.SDK_INT <= 22 ? NetworkType.NOT_REQUIRED : NetworkType.CONNECTED;
    $this$setOnlyIfConnected.setRequiredNetworkType(value);
    return $this$setOnlyIfConnected;
  }
}
