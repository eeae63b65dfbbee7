package io.bravovia.extensions;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class RunningAppProcessInfoKt {
  // A process without a name is treated as the main one.
  public static final boolean isMain(ActivityManager.RunningAppProcessInfo $this$isMain, Context context) {
    String processName = $this$isMain.processName;
    // Otherwise the name must equal the package name exactly, so any suffixed subprocess name is
    // not main.
    return (processName == null || processName.length() == 0) || Intrinsics.areEqual(processName, context.getPackageName());
  }
}
