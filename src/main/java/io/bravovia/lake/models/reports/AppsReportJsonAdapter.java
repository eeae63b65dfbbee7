package io.bravovia.lake.models.reports;

import io.bravovia.consent.models.ConsentData;
import io.bravovia.lake.models.submodels.Application;
import io.bravovia.lake.models.submodels.Battery;
import io.bravovia.lake.models.submodels.ClientInfo;
import io.bravovia.lake.models.submodels.DeviceInfo;
import io.bravovia.lake.models.submodels.Network;
import io.bravovia.lake.models.submodels.Telephony;
import io.bravovia.lake.models.submodels.UserLocation;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import k.e.b.g.a;
import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.n_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

/**
 * Moshi JSON adapter for {@link AppsReport}.
 */
public final class AppsReportJsonAdapter extends l_2<AppsReport> {
    /**
     * Builds one delegate adapter per property type up front. The String adapter is requested once
     * under the name "key" and reused for "uid" and "version".
     */
    public AppsReportJsonAdapter(y_2 moshi) {
        i_2.e(moshi, "moshi");
        // The order of these names fixes the case numbers in fromJson, from "apps" at 0 to
        // "version" at 11. Inserting or reordering a name means renumbering every case below.
        q_2.a readerOptions = q_2.a.a("apps", "battery", "client", "consent", "device", "key", "location", "network", "telephony", "uid", "date", "version");
        i_2.d(readerOptions, "JsonReader.Options.of(\"a\u2026\"uid\", \"date\", \"version\")");
        this.options = readerOptions;
        // Requests an adapter for the parameterized type List<Application>, so each element is
        // read and written through the Application adapter.
        l_2<List<Application>> appsJsonAdapter = moshi.d(a.e0(List.class, Application.class), x.n.l_2.a, "apps");
        i_2.d(appsJsonAdapter, "moshi.adapter(Types.newP\u2026      emptySet(), \"apps\")");
        this.listOfApplicationAdapter = appsJsonAdapter;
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
     * Writes all twelve properties in the same order as the options list, the nullable ones
     * included. A null report fails at once instead of being written as a JSON null.
     */
    @Override
    public void toJson(v_2 writer, AppsReport appsReport) {
        i_2.e(writer, "writer");
        Objects.requireNonNull(appsReport, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.h();
        writer.t("apps");
        this.listOfApplicationAdapter.toJson(writer, appsReport.getApps());
        writer.t("battery");
        this.batteryAdapter.toJson(writer, appsReport.getBattery());
        writer.t("client");
        this.clientInfoAdapter.toJson(writer, appsReport.getClient());
        writer.t("consent");
        this.nullableConsentDataAdapter.toJson(writer, appsReport.getConsent());
        writer.t("device");
        this.deviceInfoAdapter.toJson(writer, appsReport.getDevice());
        writer.t("key");
        this.stringAdapter.toJson(writer, appsReport.getKey());
        writer.t("location");
        this.nullableUserLocationAdapter.toJson(writer, appsReport.getLocation());
        writer.t("network");
        this.nullableNetworkAdapter.toJson(writer, appsReport.getNetwork());
        writer.t("telephony");
        this.nullableTelephonyAdapter.toJson(writer, appsReport.getTelephony());
        writer.t("uid");
        this.stringAdapter.toJson(writer, appsReport.getUid());
        writer.t("date");
        this.dateAdapter.toJson(writer, appsReport.getDate());
        writer.t("version");
        this.stringAdapter.toJson(writer, appsReport.getVersion());
        writer.n();
    }

    @Override
    public String toString() {
        i_2.d("GeneratedJsonAdapter(AppsReport)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(AppsReport)";
    }

    private final l_2<List<Application>> listOfApplicationAdapter;
    /**
     * Resolved on the first completed read and then reused. It is volatile so other threads see
     * the stored reference, and a race between readers only repeats the lookup.
     */
    private volatile Constructor<AppsReport> constructorRef;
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
     * A required property that is present but null fails as soon as it is read. One that is absent
     * fails only after the object is closed, and the error names the first gap in the order apps,
     * battery, client, device, key, uid. Date and version may be absent, but an explicit null for
     * either still fails.
     */
    @Override
    public AppsReport fromJson(q_2 reader) {
        try {
            i_2.e(reader, "reader");
            reader.h();
            List<Application> list = null;
            Battery battery = null;
            ClientInfo clientInfo = null;
            DeviceInfo deviceInfo = null;
            ConsentData consentData = null;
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
                    // Each case number is the position of the matching name in the options list.
                    switch (reader.L(this.options)) {
                        // -1 matches no option name, so the entry sets no local and its value is
                        // dropped.
                        case -1:
                            reader.N();
                            reader.O();
                            break;
                        case 0:
                            list = this.listOfApplicationAdapter.fromJson(reader);
                            if (list == null) {
                                n_2 error = c.k("apps", "apps", reader);
                                i_2.d(error, "Util.unexpectedNull(\"app\u2026          \"apps\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 1:
                            battery = this.batteryAdapter.fromJson(reader);
                            if (battery == null) {
                                n_2 error = c.k("battery", "battery", reader);
                                i_2.d(error, "Util.unexpectedNull(\"bat\u2026       \"battery\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 2:
                            clientInfo = this.clientInfoAdapter.fromJson(reader);
                            if (clientInfo == null) {
                                n_2 error = c.k("client", "client", reader);
                                i_2.d(error, "Util.unexpectedNull(\"cli\u2026        \"client\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 3:
                            consentData = this.nullableConsentDataAdapter.fromJson(reader);
                            // The bit is cleared even when the JSON value is null. The mask, not
                            // the value, records that consent was present. Bit 3 is consent's
                            // position among the constructor arguments.
                            i &= -9;
                            break;
                        case 4:
                            deviceInfo = this.deviceInfoAdapter.fromJson(reader);
                            if (deviceInfo == null) {
                                n_2 error = c.k("device", "device", reader);
                                i_2.d(error, "Util.unexpectedNull(\"dev\u2026        \"device\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 5:
                            key = this.stringAdapter.fromJson(reader);
                            if (key == null) {
                                n_2 error = c.k("key", "key", reader);
                                i_2.d(error, "Util.unexpectedNull(\"key\", \"key\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 6:
                            userLocation = this.nullableUserLocationAdapter.fromJson(reader);
                            // Bits 6, 7 and 8 follow the argument positions of location, network
                            // and telephony. For example, with only consent and location present
                            // the mask is -1 & ~8 & ~64 = -73.
                            i &= -65;
                            break;
                        case 7:
                            network = this.nullableNetworkAdapter.fromJson(reader);
                            i &= -129;
                            break;
                        case 8:
                            telephony = this.nullableTelephonyAdapter.fromJson(reader);
                            i &= -257;
                            break;
                        case 9:
                            uid = this.stringAdapter.fromJson(reader);
                            if (uid == null) {
                                n_2 error = c.k("uid", "uid", reader);
                                i_2.d(error, "Util.unexpectedNull(\"uid\", \"uid\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 10:
                            date = this.dateAdapter.fromJson(reader);
                            if (date == null) {
                                n_2 error = c.k("date", "date", reader);
                                i_2.d(error, "Util.unexpectedNull(\"dat\u2026ate\",\n            reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 11:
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
                    // The volatile field is read once into a local, and only that local is used
                    // below.
                    Constructor<AppsReport> constructor = this.constructorRef;
                    if (constructor == null) {
                        // There are ten property parameters, then the int mask, then a trailing
                        // parameter that is passed as null. Date and version are not in this list;
                        // they are applied through setters after construction.
                        constructor = AppsReport.class.getDeclaredConstructor(List.class, Battery.class, ClientInfo.class, ConsentData.class, DeviceInfo.class, String.class, UserLocation.class, Network.class, Telephony.class, String.class, Integer.TYPE, c.c_3);
                        this.constructorRef = constructor;
                        i_2.d(constructor, "AppsReport::class.java.g\u2026tructorRef =\n        it }");
                    }
                    // 12 slots: ten properties, the mask and the trailing null.
                    Object[] args = new Object[12];
                    if (list == null) {
                        n_2 error = c.e("apps", "apps", reader);
                        i_2.d(error, "Util.missingProperty(\"apps\", \"apps\", reader)");
                        throw error;
                    } else {
                        args[0] = list;
                        if (battery == null) {
                            n_2 error = c.e("battery", "battery", reader);
                            i_2.d(error, "Util.missingProperty(\"battery\", \"battery\", reader)");
                            throw error;
                        } else {
                            args[1] = battery;
                            if (clientInfo == null) {
                                n_2 error = c.e("client", "client", reader);
                                i_2.d(error, "Util.missingProperty(\"client\", \"client\", reader)");
                                throw error;
                            } else {
                                args[2] = clientInfo;
                                // Nullable slots take whatever was read, null included. Only the
                                // mask shows whether the property appeared.
                                args[3] = consentData;
                                if (deviceInfo == null) {
                                    n_2 error = c.e("device", "device", reader);
                                    i_2.d(error, "Util.missingProperty(\"device\", \"device\", reader)");
                                    throw error;
                                } else {
                                    args[4] = deviceInfo;
                                    if (key == null) {
                                        n_2 error = c.e("key", "key", reader);
                                        i_2.d(error, "Util.missingProperty(\"key\", \"key\", reader)");
                                        throw error;
                                    } else {
                                        args[5] = key;
                                        args[6] = userLocation;
                                        args[7] = network;
                                        args[8] = telephony;
                                        if (uid == null) {
                                            n_2 error = c.e("uid", "uid", reader);
                                            i_2.d(error, "Util.missingProperty(\"uid\", \"uid\", reader)");
                                            throw error;
                                        } else {
                                            args[9] = uid;
                                            args[10] = Integer.valueOf(i);
                                            args[11] = null;
                                            // An exception thrown inside the constructor arrives
                                            // wrapped in InvocationTargetException and leaves
                                            // through the catch below in that form.
                                            AppsReport newInstance = constructor.newInstance(args);
                                            i_2.d(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                                            AppsReport appsReport = newInstance;
                                            // An absent date falls back to the value the new
                                            // instance already holds, so the setter then leaves it
                                            // unchanged. Version is handled the same way.
                                            if (date == null) {
                                                date = appsReport.getDate();
                                            }
                                            appsReport.setDate(date);
                                            if (version == null) {
                                                version = appsReport.getVersion();
                                            }
                                            appsReport.setVersion(version);
                                            return appsReport;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Reflective lookup and instantiation throw checked exceptions. They leave unchanged
            // along with the reader errors, without being wrapped or declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The return
        // type only exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
