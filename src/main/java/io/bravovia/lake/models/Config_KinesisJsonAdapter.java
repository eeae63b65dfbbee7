package io.bravovia.lake.models;

import java.lang.reflect.Constructor;

import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

public final class Config_KinesisJsonAdapter extends l_2<Config.Kinesis> {
    private final q_2.a options;
    private final l_2<String> nullableStringAdapter;
    private volatile Constructor<Config.Kinesis> constructorRef;

    public Config_KinesisJsonAdapter(y_2 moshi) {
        i_2.e(moshi, "moshi");
        q_2.a options = q_2.a.a("endpoint", "identityId", "region");
        i_2.d(options, "JsonReader.Options.of(\"e\u2026ntityId\",\n      \"region\")");
        this.options = options;
        l_2<String> adapter = moshi.d(String.class, x.n.l_2.a, "endpoint");
        i_2.d(adapter, "moshi.adapter(String::cl\u2026  emptySet(), \"endpoint\")");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public Config.Kinesis fromJson(q_2 reader) {
        try {
            i_2.e(reader, "reader");
            reader.h();
            String endpoint = null;
            String identityId = null;
            String region = null;
            // Each cleared bit marks a property read from JSON; the synthetic constructor defaults the rest
            int mask = -1;
            while (reader.s()) {
                int index = reader.L(this.options);
                if (index == -1) {
                    reader.N();
                    reader.O();
                } else if (index == 0) {
                    endpoint = this.nullableStringAdapter.fromJson(reader);
                    mask &= (int) 4294967294L;
                } else if (index == 1) {
                    identityId = this.nullableStringAdapter.fromJson(reader);
                    mask &= (int) 4294967293L;
                } else if (index == 2) {
                    region = this.nullableStringAdapter.fromJson(reader);
                    mask &= (int) 4294967291L;
                }
            }
            reader.m();
            Constructor<Config.Kinesis> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Config.Kinesis.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, c.c_3});
                this.constructorRef = constructor;
                i_2.d(constructor, "Config.Kinesis::class.ja\u2026his.constructorRef = it }");
            }
            Object[] args = {endpoint, identityId, region, Integer.valueOf(mask), null};
            Object instance = constructor.newInstance(args);
            i_2.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (Config.Kinesis) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(v_2 writer, Config.Kinesis kinesis) {
        i_2.e(writer, "writer");
        if (kinesis != null) {
            writer.h();
            writer.t("endpoint");
            this.nullableStringAdapter.toJson(writer, kinesis.getEndpoint());
            writer.t("identityId");
            this.nullableStringAdapter.toJson(writer, kinesis.getIdentityId());
            writer.t("region");
            this.nullableStringAdapter.toJson(writer, kinesis.getRegion());
            writer.n();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("Config.Kinesis");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
