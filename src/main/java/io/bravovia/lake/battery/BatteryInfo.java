/*
 * Answers battery queries from two readers held in a fixed list: BatteryImpl21, backed by
 * BatteryManager properties, and BatteryImpl, backed by the sticky battery-changed Intent. Each
 * getter wraps the matching IBattery call in a function and hands it to SequenceKt.mapTry together
 * with a sequence over that list. The getter then returns whatever a.C makes of that result. The
 * list is built once in the constructor and shared by every call.
 */
package io.bravovia.lake.battery;

import android.content.Context;

import io.bravovia.extensions.SequenceKt;
import io.bravovia.lake.battery.impl.BatteryImpl;
import io.bravovia.lake.battery.impl.BatteryImpl21;
import io.bravovia.lake.battery.impl.IBattery;

import java.util.List;

import k.k.z.a.a;

import x.n.f_2;
import x.r.b.l_2;
import x.r.c.i_2;
import x.v.g_2;

public final class BatteryInfo implements IBattery {
    /**
     * Fixed at construction and read by every getter through getSequence.
     */
    private final List<BatteryImpl> implementations;

    public BatteryInfo(final Context context) {
        i_2.e(context, "context");

        // BatteryImpl21 goes first. Because it extends BatteryImpl, it still answers health and
        // plugged state from the Intent, while capacity, level and status come from
        // BatteryManager.
        this.implementations = f_2.j(new BatteryImpl[]{
                new BatteryImpl21(context),
                new BatteryImpl(context)
        });
    }

    private g_2<IBattery> getSequence() {
        return f_2.b(implementations);
    }

    /**
     * The base BatteryImpl returns null for capacity in every case, so any non-null capacity can
     * only come from BatteryImpl21.
     */
    @Override
    public Integer getCapacity() {
        return a.C(SequenceKt.mapTry(
                getSequence(), new l_2<IBattery, Integer>() {
                    @Override
                    public final Integer invoke(final IBattery it) {
                        i_2.e(it, "it");

                        return it.getCapacity();
                    }
                }));
    }

    @Override
    public BatteryHealth getHealth() {
        return a.C(SequenceKt.mapTry(
                getSequence(), new l_2<IBattery, BatteryHealth>() {
                    @Override
                    public final BatteryHealth invoke(final IBattery it) {
                        i_2.e(it, "it");

                        return it.getHealth();
                    }
                }));
    }

    @Override
    public Integer getLevel() {
        return a.C(SequenceKt.mapTry(
                getSequence(), new l_2<IBattery, Integer>() {
                    @Override
                    public final Integer invoke(final IBattery it) {
                        i_2.e(it, "it");

                        return it.getLevel();
                    }
                }));
    }

    @Override
    public BatteryPlugged getPlugged() {
        return a.C(SequenceKt.mapTry(
                getSequence(), new l_2<IBattery, BatteryPlugged>() {
                    @Override
                    public final BatteryPlugged invoke(final IBattery it) {
                        i_2.e(it, "it");

                        return it.getPlugged();
                    }
                }));
    }

    @Override
    public BatteryStatus getStatus() {
        return a.C(SequenceKt.mapTry(
                getSequence(), new l_2<IBattery, BatteryStatus>() {
                    @Override
                    public final BatteryStatus invoke(final IBattery it) {
                        i_2.e(it, "it");

                        return it.getStatus();
                    }
                }));
    }
}
