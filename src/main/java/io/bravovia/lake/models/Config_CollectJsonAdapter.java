package io.bravovia.lake.models;

import java.lang.reflect.Constructor;

import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.n_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

public final class Config_CollectJsonAdapter extends l_2<Config.Collect> {
    private final q_2.a options;
    private final l_2<Boolean> booleanAdapter;
    private volatile Constructor<Config.Collect> constructorRef;

    public Config_CollectJsonAdapter(y_2 moshi) {
        i_2.e(moshi, "moshi");
        q_2.a options = q_2.a.a("locationAddress", "wifiScan");
        i_2.d(options, "JsonReader.Options.of(\"l\u2026tionAddress\", \"wifiScan\")");
        this.options = options;
        l_2<Boolean> adapter = moshi.d(Boolean.TYPE, x.n.l_2.a, "locationAddress");
        i_2.d(adapter, "moshi.adapter(Boolean::c\u2026\n      \"locationAddress\")");
        this.booleanAdapter = adapter;
    }

    @Override
    public Config.Collect fromJson(q_2 reader) {
        try {
            i_2.e(reader, "reader");
            Boolean locationAddress = Boolean.FALSE;
            reader.h();
            Boolean wifiScan = locationAddress;
            // Each cleared bit marks a property read from JSON; the synthetic constructor defaults the rest
            int mask = -1;
            while (reader.s()) {
                int index = reader.L(this.options);
                if (index == -1) {
                    reader.N();
                    reader.O();
                } else if (index == 0) {
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        n_2 exception = c.k("locationAddress", "locationAddress", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"loc\u2026locationAddress\", reader)");
                        throw exception;
                    }
                    locationAddress = value;
                    mask &= (int) 4294967294L;
                } else if (index == 1) {
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        n_2 exception = c.k("wifiScan", "wifiScan", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"wif\u2026      \"wifiScan\", reader)");
                        throw exception;
                    }
                    wifiScan = value;
                    mask &= (int) 4294967293L;
                }
            }
            reader.m();
            Constructor<Config.Collect> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Config.Collect.class.getDeclaredConstructor(new Class[]{Boolean.TYPE, Boolean.TYPE, Integer.TYPE, c.c_3});
                this.constructorRef = constructor;
                i_2.d(constructor, "Config.Collect::class.ja\u2026his.constructorRef = it }");
            }
            Object[] args = {locationAddress, wifiScan, Integer.valueOf(mask), null};
            Object instance = constructor.newInstance(args);
            i_2.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (Config.Collect) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(v_2 writer, Config.Collect collect) {
        i_2.e(writer, "writer");
        if (collect != null) {
            writer.h();
            writer.t("locationAddress");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(collect.getLocationAddress()));
            writer.t("wifiScan");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(collect.getWifiScan()));
            writer.n();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("Config.Collect");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
