/*
 * Gives uniform access to the fields of an Android CellIdentity held as a plain Object, whatever
 * its radio type. Each getter tests the object against the platform CellIdentity classes and the
 * running API level, then reads the matching field. It returns null when the type lacks that field
 * or the release lacks the getter. A type unknown to a getter falls through every branch to null.
 */
package io.bravovia.lake.cell;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;

import x.r.c.i_2;

@TargetApi(18)
public final class CellIdentityCompat {
    /**
     * Typed as Object so that one wrapper serves all six identity classes, including ones absent
     * on older releases.
     */
    private final Object identity;

    public CellIdentityCompat(final Object identity) {
        i_2.e(identity, "identity");

        this.identity = identity;
    }

    /**
     * Returns the absolute radio channel number under each technology's own name: ARFCN for GSM,
     * EARFCN for LTE and UARFCN for WCDMA, all read only from API 24.
     */
    public final Integer getArfcn() {
        if (Build.VERSION.SDK_INT >= 24 && identity instanceof CellIdentityGsm) {
            return ((CellIdentityGsm) identity).getArfcn();
        } else if (Build.VERSION.SDK_INT >= 24 && identity instanceof CellIdentityLte) {
            return ((CellIdentityLte) identity).getEarfcn();
        } else if (Build.VERSION.SDK_INT >= 24 && identity instanceof CellIdentityWcdma) {
            return ((CellIdentityWcdma) identity).getUarfcn();
        }

        return null;
    }

    /**
     * Only LTE reports a bandwidth, and only from Android P.
     */
    public final Integer getBandwidth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && identity instanceof CellIdentityLte) {
            return ((CellIdentityLte) identity).getBandwidth();
        }
        return null;
    }

    public final Integer getBsic() {
        if (Build.VERSION.SDK_INT >= 24 && identity instanceof CellIdentityGsm) {
            return ((CellIdentityGsm) identity).getBsic();
        }
        return null;
    }

    /**
     * Each SDK check comes before its instanceof, so the test against CellIdentityNr only runs on
     * Q and later, where that class exists. The same order guards CellIdentityTdscdma, which
     * starts at API 28. CDMA contributes its base station ID as the cell ID.
     */
    public final Long getCid() {
        if (identity instanceof CellIdentityCdma) {
            return (long) ((CellIdentityCdma) identity).getBasestationId();
        } else if (identity instanceof CellIdentityGsm) {
            return (long) ((CellIdentityGsm) identity).getCid();
        } else if (identity instanceof CellIdentityLte) {
            return (long) ((CellIdentityLte) identity).getCi();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && identity instanceof CellIdentityNr) {
            // getNci already returns a long, so this is the only branch without a widening cast.
            return ((CellIdentityNr) identity).getNci();
        } else if (Build.VERSION.SDK_INT >= 28 && identity instanceof CellIdentityTdscdma) {
            return (long) ((CellIdentityTdscdma) identity).getCid();
        } else if (identity instanceof CellIdentityWcdma) {
            return (long) ((CellIdentityWcdma) identity).getCid();
        }
        return null;
    }

    /**
     * Area code slot: CDMA supplies its network ID, LTE and NR their tracking area code, and the
     * other types their location area code.
     */
    public final Integer getLac() {
        if (identity instanceof CellIdentityCdma) {
            return ((CellIdentityCdma) identity).getNetworkId();
        } else if (identity instanceof CellIdentityGsm) {
            return ((CellIdentityGsm) identity).getLac();
        } else if (identity instanceof CellIdentityLte) {
            return ((CellIdentityLte) identity).getTac();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && identity instanceof CellIdentityNr) {
            return ((CellIdentityNr) identity).getTac();
        } else if (Build.VERSION.SDK_INT >= 28 && identity instanceof CellIdentityTdscdma) {
            return ((CellIdentityTdscdma) identity).getLac();
        } else if (identity instanceof CellIdentityWcdma) {
            return ((CellIdentityWcdma) identity).getLac();
        }
        return null;
    }

    /**
     * From API 28 the string getters are used. Before that the int getter goes through
     * String.valueOf, so an MCC of 310 becomes "310". CDMA has no MCC branch and yields null.
     */
    @SuppressWarnings("deprecation")
    public final String getMcc() {
        if (identity instanceof CellIdentityGsm) {
            return Build.VERSION.SDK_INT >= 28 ?
                    ((CellIdentityGsm) identity).getMccString() :
                    String.valueOf(((CellIdentityGsm) identity).getMcc());
        } else if (identity instanceof CellIdentityLte) {
            return Build.VERSION.SDK_INT >= 28 ?
                    ((CellIdentityLte) identity).getMccString() :
                    String.valueOf(((CellIdentityLte) identity).getMcc());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && identity instanceof CellIdentityNr) {
            return ((CellIdentityNr) identity).getMccString();
        } else if (Build.VERSION.SDK_INT >= 28 && identity instanceof CellIdentityTdscdma) {
            return ((CellIdentityTdscdma) identity).getMccString();
        } else if (identity instanceof CellIdentityWcdma) {
            return Build.VERSION.SDK_INT >= 28 ?
                    ((CellIdentityWcdma) identity).getMccString() :
                    String.valueOf(((CellIdentityWcdma) identity).getMcc());
        }
        return null;
    }

    /**
     * CDMA has no MNC, so its system ID stands in. On releases before 28 the int form drops
     * leading zeros, so an MNC of 05 comes back as "5".
     */
    @SuppressWarnings("deprecation")
    public final String getMnc() {
        if (identity instanceof CellIdentityCdma) {
            return String.valueOf(((CellIdentityCdma) identity).getSystemId());
        } else if (identity instanceof CellIdentityGsm) {
            return Build.VERSION.SDK_INT >= 28 ?
                    ((CellIdentityGsm) identity).getMncString() :
                    String.valueOf(((CellIdentityGsm) identity).getMnc());
        } else if (identity instanceof CellIdentityLte) {
            return Build.VERSION.SDK_INT >= 28 ?
                    ((CellIdentityLte) identity).getMncString() :
                    String.valueOf(((CellIdentityLte) identity).getMnc());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && identity instanceof CellIdentityNr) {
            return ((CellIdentityNr) identity).getMncString();
        } else if (Build.VERSION.SDK_INT >= 28 && identity instanceof CellIdentityTdscdma) {
            return ((CellIdentityTdscdma) identity).getMncString();
        } else if (identity instanceof CellIdentityWcdma) {
            return Build.VERSION.SDK_INT >= 28 ?
                    ((CellIdentityWcdma) identity).getMncString() :
                    String.valueOf(((CellIdentityWcdma) identity).getMnc());
        }
        return null;
    }

    /**
     * LTE's physical cell ID is read at every supported level, NR's only from Q, and any other
     * type gets null.
     */
    public final Integer getPci() {
        if (identity instanceof CellIdentityLte) {
            return ((CellIdentityLte) identity).getPci();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !(identity instanceof CellIdentityNr)) {
            return null;
        }
        return ((CellIdentityNr) identity).getPci();
    }

    /**
     * The primary scrambling code exists only on WCDMA identities.
     */
    public final Integer getPsc() {
        if (identity instanceof CellIdentityWcdma) {
            return ((CellIdentityWcdma) identity).getPsc();
        }
        return null;
    }
}
