/*
 * Sends one action to each adapter in a list that the group supplies: consent changes go to its
 * consent adapters, start goes to its ready adapters, and stop goes to the list from
 * getAllAdapters. The group decides which adapters each list holds. If one adapter throws, the
 * loop ends and the adapters after it are not reached.
 */
package io.bravovia.extensions;

import android.content.Context;

import io.bravovia.consent.models.ConsentData;
import io.bravovia.networks.NetworkAdapter;
import io.bravovia.networks.NetworkAdapterGroup;

public final class NetworkFactoryKt {

  public static final void notifyConsentChange(NetworkAdapterGroup $this$notifyConsentChange, Context context, ConsentData consent) {
    for (NetworkAdapter networkAdapter : $this$notifyConsentChange.getConsentAdapters()) {
      networkAdapter.notifyConsentChange(context, consent);
    }
  }

  public static final void startReady(NetworkAdapterGroup $this$startReady, Context context) {
    for (NetworkAdapter networkAdapter : $this$startReady.getReadyAdapters()) {
      networkAdapter.start(context);
    }
  }

  public static final void stopAll(NetworkAdapterGroup $this$stopAll, Context context) {
    for (NetworkAdapter networkAdapter : $this$stopAll.getAllAdapters()) {
      networkAdapter.stop(context);
    }
  }
}
