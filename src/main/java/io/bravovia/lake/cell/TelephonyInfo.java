/*
 * Reads cell and operator details from the system TelephonyManager, which a supplier built in the
 * constructor fetches from the context. Every getter returns null when that service is
 * unavailable. The MCC and MNC getters share getOperator, so both come from the same network or
 * SIM code. Permission lint warnings are suppressed, and getCellInfos catches any throwable
 * instead.
 */
package io.bravovia.lake.cell;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import k.k.z.a.a;

import x.d;
import x.r.c.i_2;

@SuppressLint("MissingPermission")
public final class TelephonyInfo {
    /**
     * Read through getValue; the supplier yields null when the service is not a TelephonyManager.
     */
    private final d telephonyManagerDelegate;

    public TelephonyInfo(final Context context) {
        i_2.e(context, "context");

        this.telephonyManagerDelegate = a.a0(
                new x.r.b.a<TelephonyManager>() {
                    @Override
                    public final TelephonyManager invoke() {
                        final Object systemService = context.getSystemService(Context.TELEPHONY_SERVICE);

                        return systemService instanceof TelephonyManager ?
                                (TelephonyManager) systemService :
                                null;
                    }
                });
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) this.telephonyManagerDelegate.getValue();
    }

    /**
     * An empty list after filtering, a null getAllCellInfo, or any throwable, such as a
     * SecurityException without location permission, all give null.
     */
    @TargetApi(17)
    public final List<CellInfo> getCellInfos() {
        try {
            TelephonyManager telephonyManager;
            List<CellInfo> infos;

            telephonyManager = getTelephonyManager();
            if (telephonyManager != null) {
                Iterable allCellInfo = telephonyManager.getAllCellInfo();

                if (allCellInfo != null) {
                    ArrayList destination;

                    destination = new ArrayList();

                    // Only the cells the device is registered to
                    for (Object element : allCellInfo) {
                        if (((CellInfo) element).isRegistered()) {
                            destination.add(element);
                        }
                    }

                    infos = destination.isEmpty() ? null : destination;
                } else infos = null;
            } else infos = null;

            return infos;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * MCC is the first three characters of the operator code, so "310260" gives "310". An operator
     * shorter than three characters makes substring throw, and the catch returns null.
     */
    public final String getMcc() {
        try {
            final String operator = getOperator();

            return operator != null ? operator.substring(0, 3) : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * MNC is everything after the first three characters: "310260" gives "260", "23415" gives
     * "15", and a bare "310" gives an empty string.
     */
    public final String getMnc() {
        try {
            final String operator = getOperator();

            return operator != null ? operator.substring(3) : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * ISO country code of the current network, as reported by TelephonyManager, or null when the
     * service is missing.
     */
    public final String getNetworkCountry() {
        final TelephonyManager telephonyManager;

        telephonyManager = getTelephonyManager();

        return telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
    }

    public final CellNetworkType getNetworkType() {
        final TelephonyManager telephonyManager;

        telephonyManager = getTelephonyManager();

        return telephonyManager != null ? CellNetworkType.Companion.from(telephonyManager.getNetworkType()):
                null;
    }

    /**
     * Numeric MCC+MNC code. When both sources are null or empty the result is null, as it is when
     * the TelephonyManager is missing.
     */
    public final String getOperator() {
        final TelephonyManager telephonyManager;
        final String networkOperator, simOperator;

        telephonyManager = getTelephonyManager();

        // Falls back to the SIM operator when the network operator is empty
        return telephonyManager != null ? (networkOperator = telephonyManager.getNetworkOperator()) != null &&
                networkOperator.length() != 0 ? networkOperator:
                ((simOperator = telephonyManager.getSimOperator()) != null && simOperator.length() != 0) ?
                simOperator : null:
                null;
    }

    /**
     * Applies the same network-then-SIM fallback as getOperator to display names, so a device with
     * no network name still reports the SIM carrier's name.
     */
    public final String getOperatorName() {
        final TelephonyManager telephonyManager;
        final String networkOperator, simOperator;

        telephonyManager = getTelephonyManager();

        return telephonyManager != null ? (networkOperator = telephonyManager.getNetworkOperatorName()) != null &&
                networkOperator.length() != 0 ? networkOperator:
                ((simOperator = telephonyManager.getSimOperatorName()) != null && simOperator.length() != 0) ?
                simOperator : null:
                null;
    }

    /**
     * Country of the SIM provider, which may differ from getNetworkCountry while roaming.
     */
    public final String getSimCountry() {
        final TelephonyManager telephonyManager;

        telephonyManager = getTelephonyManager();

        return telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
    }

}
