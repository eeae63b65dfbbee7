package io.bravovia.lake.cell;

import static org.junit.Assert.assertArrayEquals;

import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityTdscdma;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellIdentityNrBuilder;
import org.robolectric.shadows.CellIdentityWcdmaBuilder;

@RunWith(RobolectricTestRunner.class)
public class CellIdentityCompatTest {

    /** arfcn, bandwidth, bsic, cid, lac, mcc, mnc, pci, psc */
    private static Object[] read(Object identity) {
        CellIdentityCompat c = new CellIdentityCompat(identity);
        return new Object[]{c.getArfcn(), c.getBandwidth(), c.getBsic(), c.getCid(), c.getLac(),
                c.getMcc(), c.getMnc(), c.getPci(), c.getPsc()};
    }

    @Test
    public void eachCellTypeMapsItsOwnFields() {
        assertArrayEquals(new Object[]{10, null, 5, 1234L, 56, "262", "01", null, null},
                read(CellIdentityGsmBuilder.newBuilder().setArfcn(10).setBsic(5).setCid(1234).setLac(56)
                        .setMcc("262").setMnc("01").build()));
        assertArrayEquals(new Object[]{1300, 20000, null, 98765L, 77, "310", "260", 11, null},
                read(CellIdentityLteBuilder.newBuilder().setEarfcn(1300).setBandwidth(20000).setCi(98765)
                        .setTac(77).setMcc("310").setMnc("260").setPci(11).build()));
        assertArrayEquals(new Object[]{4400, null, null, 4321L, 12, "234", "15", null, 300},
                read(CellIdentityWcdmaBuilder.newBuilder().setUarfcn(4400).setCid(4321).setLac(12)
                        .setMcc("234").setMnc("15").setPsc(300).build()));
        assertArrayEquals(new Object[]{null, null, null, 68719476735L, 9, "001", "01", 500, null},
                read(CellIdentityNrBuilder.newBuilder().setNci(68719476735L).setTac(9).setMcc("001")
                        .setMnc("01").setPci(500).build()));
        assertArrayEquals(new Object[]{null, null, null, 3L, 1, null, "2", null, null},
                read(new CellIdentityCdma(1, 2, 3, 0, 0, null, null)));
        assertArrayEquals(new Object[]{null, null, null, 8L, 7, "460", "00", null, null},
                read(new CellIdentityTdscdma("460", "00", 7, 8, 1, 10, null, null,
                        Collections.<String>emptyList(), null)));
    }
}
