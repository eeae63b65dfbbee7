package io.bravovia.lake.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class TelephonyInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowTelephonyManager telephony;
    private TelephonyInfo info;

    @Before
    public void setUp() {
        telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        info = new TelephonyInfo(app);
    }

    @Test
    public void operatorSplitsIntoMccAndMncWithSimFallback() {
        telephony.setNetworkOperator("310260");
        telephony.setSimOperator("23415");
        assertEquals("310", info.getMcc());
        assertEquals("260", info.getMnc());

        telephony.setNetworkOperator("");
        assertEquals("234", info.getMcc());
        assertEquals("15", info.getMnc());

        telephony.setNetworkOperatorName("");
        telephony.setSimOperatorName("Sim");
        assertEquals("Sim", info.getOperatorName());

        telephony.setSimOperator("");
        assertNull(info.getOperator());
        assertNull(info.getMcc());
        assertNull(info.getMnc());

        telephony.setNetworkOperator("31");
        assertNull(info.getMcc());
        assertNull(info.getMnc());
    }

    @Test
    public void onlyRegisteredCellsAndNullForNone() {
        CellInfo serving = CellInfoLteBuilder.newBuilder().setRegistered(true).build();
        CellInfo neighbour = CellInfoGsmBuilder.newBuilder().setRegistered(false).build();

        telephony.setAllCellInfo(Arrays.asList(neighbour, serving));
        assertEquals(Collections.singletonList(serving), info.getCellInfos());

        telephony.setAllCellInfo(Collections.singletonList(neighbour));
        assertNull(info.getCellInfos());

        telephony.setAllCellInfo(null);
        assertNull(info.getCellInfos());
    }
}
