package io.bravovia.lake.models;

import java.lang.reflect.Constructor;
import java.util.Map;

import k.e.b.g.a;
import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.n_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

public final class ConfigJsonAdapter extends l_2<Config> {
    private final q_2.a options;
    private final l_2<Config.Collect> collectAdapter;
    private final l_2<Boolean> nullableBooleanAdapter;
    private final l_2<Map<String, Config.Job>> mapOfStringJobAdapter;
    private final l_2<Config.Kinesis> kinesisAdapter;
    private volatile Constructor<Config> constructorRef;

    public ConfigJsonAdapter(y_2 moshi) {
        i_2.e(moshi, "moshi");
        q_2.a options = q_2.a.a("collect", "enableBackgroundLocation", "jobs", "kinesis");
        i_2.d(options, "JsonReader.Options.of(\"c\u2026tion\", \"jobs\", \"kinesis\")");
        this.options = options;
        Class<Config.Collect> collectClass = Config.Collect.class;
        x.n.l_2 emptySet = x.n.l_2.a;
        l_2<Config.Collect> collectAdapter = moshi.d(collectClass, emptySet, "collect");
        i_2.d(collectAdapter, "moshi.adapter(Config.Col\u2026a, emptySet(), \"collect\")");
        this.collectAdapter = collectAdapter;
        l_2<Boolean> booleanAdapter = moshi.d(Boolean.class, emptySet, "enableBackgroundLocation");
        i_2.d(booleanAdapter, "moshi.adapter(Boolean::c\u2026nableBackgroundLocation\")");
        this.nullableBooleanAdapter = booleanAdapter;
        l_2<Map<String, Config.Job>> jobsAdapter = moshi.d(a.e0(Map.class, String.class, Config.Job.class), emptySet, "jobs");
        i_2.d(jobsAdapter, "moshi.adapter(Types.newP\u2026ava), emptySet(), \"jobs\")");
        this.mapOfStringJobAdapter = jobsAdapter;
        l_2<Config.Kinesis> kinesisAdapter = moshi.d(Config.Kinesis.class, emptySet, "kinesis");
        i_2.d(kinesisAdapter, "moshi.adapter(Config.Kin\u2026a, emptySet(), \"kinesis\")");
        this.kinesisAdapter = kinesisAdapter;
    }

    @Override
    public Config fromJson(q_2 reader) {
        try {
            i_2.e(reader, "reader");
            reader.h();
            Config.Collect collect = null;
            Boolean enableBackgroundLocation = null;
            Map<String, Config.Job> jobs = null;
            Config.Kinesis kinesis = null;
            // Each cleared bit marks a property read from JSON; the synthetic constructor defaults the rest
            int mask = -1;
            while (reader.s()) {
                int index = reader.L(this.options);
                if (index == -1) {
                    reader.N();
                    reader.O();
                } else if (index == 0) {
                    collect = this.collectAdapter.fromJson(reader);
                    if (collect == null) {
                        n_2 exception = c.k("collect", "collect", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"col\u2026       \"collect\", reader)");
                        throw exception;
                    }
                    mask &= (int) 4294967294L;
                } else if (index == 1) {
                    enableBackgroundLocation = this.nullableBooleanAdapter.fromJson(reader);
                    mask &= (int) 4294967293L;
                } else if (index == 2) {
                    jobs = this.mapOfStringJobAdapter.fromJson(reader);
                    if (jobs == null) {
                        n_2 exception = c.k("jobs", "jobs", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"job\u2026s\",\n              reader)");
                        throw exception;
                    }
                    mask &= (int) 4294967291L;
                } else if (index == 3) {
                    kinesis = this.kinesisAdapter.fromJson(reader);
                    if (kinesis == null) {
                        n_2 exception = c.k("kinesis", "kinesis", reader);
                        i_2.d(exception, "Util.unexpectedNull(\"kin\u2026       \"kinesis\", reader)");
                        throw exception;
                    }
                    mask &= (int) 4294967287L;
                }
            }
            reader.m();
            Constructor<Config> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Config.class.getDeclaredConstructor(new Class[]{Config.Collect.class, Boolean.class, Map.class, Config.Kinesis.class, Integer.TYPE, c.c_3});
                this.constructorRef = constructor;
                i_2.d(constructor, "Config::class.java.getDe\u2026tructorRef =\n        it }");
            }
            Object[] args = {collect, enableBackgroundLocation, jobs, kinesis, Integer.valueOf(mask), null};
            Object instance = constructor.newInstance(args);
            i_2.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (Config) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(v_2 writer, Config config) {
        i_2.e(writer, "writer");
        if (config != null) {
            writer.h();
            writer.t("collect");
            this.collectAdapter.toJson(writer, config.getCollect());
            writer.t("enableBackgroundLocation");
            this.nullableBooleanAdapter.toJson(writer, config.getEnableBackgroundLocation());
            writer.t("jobs");
            this.mapOfStringJobAdapter.toJson(writer, config.getJobs());
            writer.t("kinesis");
            this.kinesisAdapter.toJson(writer, config.getKinesis());
            writer.n();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("Config");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
