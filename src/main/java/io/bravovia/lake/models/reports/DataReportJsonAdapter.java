package io.bravovia.lake.models.reports;

import io.bravovia.consent.models.ConsentData;
import io.bravovia.lake.models.submodels.Battery;
import io.bravovia.lake.models.submodels.ClientInfo;
import io.bravovia.lake.models.submodels.DeviceInfo;
import io.bravovia.lake.models.submodels.Network;
import io.bravovia.lake.models.submodels.Telephony;
import io.bravovia.lake.models.submodels.UserLocation;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.n_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

/**
 * Moshi JSON adapter for {@link DataReport}.
 */
public final class DataReportJsonAdapter extends l_2<DataReport> {
    /**
     * One delegate adapter is built per property type. The String adapter is requested under "key"
     * and serves "uid" and "version" as well.
     */
    public DataReportJsonAdapter(y_2 moshi) {
        i_2.e(moshi, "moshi");
        // The position of each name is its case number in fromJson, from "battery" at 0 to
        // "version" at 10. Any change to this list has to be mirrored in the switch.
        q_2.a readerOptions = q_2.a.a("battery", "client", "consent", "device", "key", "location", "network", "telephony", "uid", "date", "version");
        i_2.d(readerOptions, "JsonReader.Options.of(\"b\u2026\"uid\", \"date\", \"version\")");
        this.options = readerOptions;
        l_2<Battery> batteryJsonAdapter = moshi.d(Battery.class, x.n.l_2.a, "battery");
        i_2.d(batteryJsonAdapter, "moshi.adapter(Battery::c\u2026tySet(),\n      \"battery\")");
        this.batteryAdapter = batteryJsonAdapter;
        l_2<ClientInfo> clientJsonAdapter = moshi.d(ClientInfo.class, x.n.l_2.a, "client");
        i_2.d(clientJsonAdapter, "moshi.adapter(ClientInfo\u2026    emptySet(), \"client\")");
        this.clientInfoAdapter = clientJsonAdapter;
        l_2<ConsentData> consentJsonAdapter = moshi.d(ConsentData.class, x.n.l_2.a, "consent");
        i_2.d(consentJsonAdapter, "moshi.adapter(ConsentDat\u2026a, emptySet(), \"consent\")");
        this.nullableConsentDataAdapter = consentJsonAdapter;
        l_2<DeviceInfo> deviceJsonAdapter = moshi.d(DeviceInfo.class, x.n.l_2.a, "device");
        i_2.d(deviceJsonAdapter, "moshi.adapter(DeviceInfo\u2026    emptySet(), \"device\")");
        this.deviceInfoAdapter = deviceJsonAdapter;
        l_2<String> stringJsonAdapter = moshi.d(String.class, x.n.l_2.a, "key");
        i_2.d(stringJsonAdapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"key\")");
        this.stringAdapter = stringJsonAdapter;
        l_2<UserLocation> locationJsonAdapter = moshi.d(UserLocation.class, x.n.l_2.a, "location");
        i_2.d(locationJsonAdapter, "moshi.adapter(UserLocati\u2026, emptySet(), \"location\")");
        this.nullableUserLocationAdapter = locationJsonAdapter;
        l_2<Network> networkJsonAdapter = moshi.d(Network.class, x.n.l_2.a, "network");
        i_2.d(networkJsonAdapter, "moshi.adapter(Network::c\u2026   emptySet(), \"network\")");
        this.nullableNetworkAdapter = networkJsonAdapter;
        l_2<Telephony> telephonyJsonAdapter = moshi.d(Telephony.class, x.n.l_2.a, "telephony");
        i_2.d(telephonyJsonAdapter, "moshi.adapter(Telephony:\u2026 emptySet(), \"telephony\")");
        this.nullableTelephonyAdapter = telephonyJsonAdapter;
        l_2<Date> dateJsonAdapter = moshi.d(Date.class, x.n.l_2.a, "date");
        i_2.d(dateJsonAdapter, "moshi.adapter(Date::clas\u2026java, emptySet(), \"date\")");
        this.dateAdapter = dateJsonAdapter;
    }

    /**
     * Writes the eleven properties in options-list order, nullable ones included. A null report is
     * rejected before anything is written.
     */
    @Override
    public void toJson(v_2 writer, DataReport dataReport) {
        i_2.e(writer, "writer");
        Objects.requireNonNull(dataReport, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.h();
        writer.t("battery");
        this.batteryAdapter.toJson(writer, dataReport.getBattery());
        writer.t("client");
        this.clientInfoAdapter.toJson(writer, dataReport.getClient());
        writer.t("consent");
        this.nullableConsentDataAdapter.toJson(writer, dataReport.getConsent());
        writer.t("device");
        this.deviceInfoAdapter.toJson(writer, dataReport.getDevice());
        writer.t("key");
        this.stringAdapter.toJson(writer, dataReport.getKey());
        writer.t("location");
        this.nullableUserLocationAdapter.toJson(writer, dataReport.getLocation());
        writer.t("network");
        this.nullableNetworkAdapter.toJson(writer, dataReport.getNetwork());
        writer.t("telephony");
        this.nullableTelephonyAdapter.toJson(writer, dataReport.getTelephony());
        writer.t("uid");
        this.stringAdapter.toJson(writer, dataReport.getUid());
        writer.t("date");
        this.dateAdapter.toJson(writer, dataReport.getDate());
        writer.t("version");
        this.stringAdapter.toJson(writer, dataReport.getVersion());
        writer.n();
    }

    @Override
    public String toString() {
        i_2.d("GeneratedJsonAdapter(DataReport)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(DataReport)";
    }

    /**
     * Looked up on the first completed read and cached. Volatile publication lets other threads
     * reuse it, and concurrent first reads at worst repeat the lookup.
     */
    private volatile Constructor<DataReport> constructorRef;
    private final q_2.a options;

    private final l_2<Battery> batteryAdapter;
    private final l_2<ClientInfo> clientInfoAdapter;
    private final l_2<ConsentData> nullableConsentDataAdapter;
    private final l_2<DeviceInfo> deviceInfoAdapter;
    private final l_2<String> stringAdapter;
    private final l_2<UserLocation> nullableUserLocationAdapter;
    private final l_2<Network> nullableNetworkAdapter;
    private final l_2<Telephony> nullableTelephonyAdapter;
    private final l_2<Date> dateAdapter;

    /**
     * A required property that is present with a null value fails immediately. One that is absent
     * fails after the closing brace, reporting the first gap in the order battery, client, device,
     * key, uid. Date and version are optional, but a null for either still fails.
     */
    @Override
    public DataReport fromJson(q_2 reader) {
        try {
            i_2.e(reader, "reader");
            reader.h();
            Battery battery = null;
            ClientInfo clientInfo = null;
            ConsentData consentData = null;
            DeviceInfo deviceInfo = null;
            String key = null;
            String uid = null;
            UserLocation userLocation = null;
            Network network = null;
            Telephony telephony = null;
            Date date = null;
            String version = null;
            // Cleared bits mark optional constructor parameters that were present in the JSON
            int i = -1;
            while (true) {
                if(reader.s()) {
                    // Case numbers are positions in the options list, not in the constructor
                    // argument list.
                    switch (reader.L(this.options)) {
                        // -1 matches none of the option names, so nothing is assigned for that
                        // entry.
                        case -1:
                            reader.N();
                            reader.O();
                            break;
                        case 0:
                            battery = this.batteryAdapter.fromJson(reader);
                            if (battery == null) {
                                n_2 error = c.k("battery", "battery", reader);
                                i_2.d(error, "Util.unexpectedNull(\"bat\u2026       \"battery\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 1:
                            clientInfo = this.clientInfoAdapter.fromJson(reader);
                            if (clientInfo == null) {
                                n_2 error = c.k("client", "client", reader);
                                i_2.d(error, "Util.unexpectedNull(\"cli\u2026        \"client\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 2:
                            consentData = this.nullableConsentDataAdapter.fromJson(reader);
                            // Consent is argument 2, hence bit 2 (value 4). The bit is cleared
                            // whether or not the JSON value is null.
                            i &= -5;
                            break;
                        case 3:
                            deviceInfo = this.deviceInfoAdapter.fromJson(reader);
                            if (deviceInfo == null) {
                                n_2 error = c.k("device", "device", reader);
                                i_2.d(error, "Util.unexpectedNull(\"dev\u2026        \"device\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 4:
                            key = this.stringAdapter.fromJson(reader);
                            if (key == null) {
                                n_2 error = c.k("key", "key", reader);
                                i_2.d(error, "Util.unexpectedNull(\"key\", \"key\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 5:
                            userLocation = this.nullableUserLocationAdapter.fromJson(reader);
                            // Location, network and telephony sit at argument positions 5, 6 and
                            // 7, hence masks ~32, ~64 and ~128. For example, consent plus location
                            // present gives -1 & ~4 & ~32 = -37.
                            i &= -33;
                            break;
                        case 6:
                            network = this.nullableNetworkAdapter.fromJson(reader);
                            i &= -65;
                            break;
                        case 7:
                            telephony = this.nullableTelephonyAdapter.fromJson(reader);
                            i &= -129;
                            break;
                        case 8:
                            uid = this.stringAdapter.fromJson(reader);
                            if (uid == null) {
                                n_2 error = c.k("uid", "uid", reader);
                                i_2.d(error, "Util.unexpectedNull(\"uid\", \"uid\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 9:
                            date = this.dateAdapter.fromJson(reader);
                            if (date == null) {
                                n_2 error = c.k("date", "date", reader);
                                i_2.d(error, "Util.unexpectedNull(\"dat\u2026ate\",\n            reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 10:
                            version = this.stringAdapter.fromJson(reader);
                            if (version == null) {
                                n_2 error = c.k("version", "version", reader);
                                i_2.d(error, "Util.unexpectedNull(\"ver\u2026       \"version\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                    }
                } else {
                    reader.m();
                    // The cached constructor is read once into a local, and only that local is
                    // used afterwards.
                    Constructor<DataReport> constructor = this.constructorRef;
                    if (constructor == null) {
                        // There are nine property parameters, the int mask and a trailing
                        // parameter passed as null. Date and version are set after construction
                        // instead.
                        constructor = DataReport.class.getDeclaredConstructor(Battery.class, ClientInfo.class, ConsentData.class, DeviceInfo.class, String.class, UserLocation.class, Network.class, Telephony.class, String.class, Integer.TYPE, c.c_3);
                        this.constructorRef = constructor;
                        i_2.d(constructor, "DataReport::class.java.g\u2026tructorRef =\n        it }");
                    }
                    // 11 slots: nine properties, the mask and the trailing null.
                    Object[] args = new Object[11];
                    if (battery == null) {
                        n_2 error = c.e("battery", "battery", reader);
                        i_2.d(error, "Util.missingProperty(\"battery\", \"battery\", reader)");
                        throw error;
                    } else {
                        args[0] = battery;
                        if (clientInfo == null) {
                            n_2 error = c.e("client", "client", reader);
                            i_2.d(error, "Util.missingProperty(\"client\", \"client\", reader)");
                            throw error;
                        } else {
                            args[1] = clientInfo;
                            // A null read for consent is stored as is. Whether consent appeared at
                            // all is carried only by the mask.
                            args[2] = consentData;
                            if (deviceInfo == null) {
                                n_2 error = c.e("device", "device", reader);
                                i_2.d(error, "Util.missingProperty(\"device\", \"device\", reader)");
                                throw error;
                            } else {
                                args[3] = deviceInfo;
                                if (key == null) {
                                    n_2 error = c.e("key", "key", reader);
                                    i_2.d(error, "Util.missingProperty(\"key\", \"key\", reader)");
                                    throw error;
                                } else {
                                    args[4] = key;
                                    args[5] = userLocation;
                                    args[6] = network;
                                    args[7] = telephony;
                                    if (uid == null) {
                                        n_2 error = c.e("uid", "uid", reader);
                                        i_2.d(error, "Util.missingProperty(\"uid\", \"uid\", reader)");
                                        throw error;
                                    } else {
                                        args[8] = uid;
                                        args[9] = Integer.valueOf(i);
                                        args[10] = null;
                                        // Failures inside the constructor arrive as
                                        // InvocationTargetException and leave through the catch
                                        // below in that form.
                                        DataReport newInstance = constructor.newInstance(args);
                                        i_2.d(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                                        DataReport dataReport = newInstance;
                                        // When date is absent, the instance's own value is read
                                        // back and set again. The same fallback applies to
                                        // version.
                                        if (date == null) {
                                            date = dataReport.getDate();
                                        }
                                        dataReport.setDate(date);
                                        if (version == null) {
                                            version = dataReport.getVersion();
                                        }
                                        dataReport.setVersion(version);
                                        return dataReport;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions and reader errors leave unchanged, without wrapping or
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable escape unchanged. The declared return type only
        // allows the throw rethrow(...) form at the call site.
        throw (T) thrown;
    }
}
