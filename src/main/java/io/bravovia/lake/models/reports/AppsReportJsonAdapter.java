/*
 * Converts AppsReport objects to and from JSON objects with twelve named members. Each member goes
 * through a Moshi adapter that the constructor obtains once and keeps in a final field. Writing
 * emits every member in one fixed order. Reading collects members in any order into locals and
 * rejects explicit nulls for the required members and for date and version. It then builds the
 * report through a reflected constructor that also takes a bitmask recording which nullable
 * members appeared, and applies date and version afterwards through setters. Any throwable raised
 * while reading propagates unchanged through rethrow.
 */
package io.bravovia.lake.models.reports;

import io.bravovia.consent.models.ConsentData;
import io.bravovia.lake.models.submodels.Application;
import io.bravovia.lake.models.submodels.Battery;
import io.bravovia.lake.models.submodels.ClientInfo;
import io.bravovia.lake.models.submodels.DeviceInfo;
import io.bravovia.lake.models.submodels.Network;
import io.bravovia.lake.models.submodels.Telephony;
import io.bravovia.lake.models.submodels.UserLocation;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

/**
 * Moshi JSON adapter for {@link AppsReport}.
 */
public final class AppsReportJsonAdapter extends JsonAdapter<AppsReport> {
    /**
     * Resolves one adapter per distinct member type up front, so every read and write reuses them.
     * The single String adapter serves key, uid and version alike.
     */
    public AppsReportJsonAdapter(Moshi moshi) {
        i_2.e(moshi, "moshi");
        // The position of each name here is the index selectName returns, and the case labels in
        // fromJson depend on it: apps is 0, consent 3, date 10 and version 11. A new name must be
        // appended here with a matching case added; inserting one in the middle shifts every later
        // index and breaks the existing cases.
        JsonReader.Options readerOptions = JsonReader.Options.of("apps", "battery", "client", "consent", "device", "key", "location", "network", "telephony", "uid", "date", "version");
        i_2.d(readerOptions, "JsonReader.Options.of(\"a\u2026\"uid\", \"date\", \"version\")");
        this.options = readerOptions;
        // A parameterized type is needed so Moshi resolves an adapter for a list of Application
        // elements rather than for a raw List.
        JsonAdapter<List<Application>> appsJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Application.class), EmptySet.INSTANCE, "apps");
        i_2.d(appsJsonAdapter, "moshi.adapter(Types.newP\u2026      emptySet(), \"apps\")");
        this.listOfApplicationAdapter = appsJsonAdapter;
        JsonAdapter<Battery> batteryJsonAdapter = moshi.adapter(Battery.class, EmptySet.INSTANCE, "battery");
        i_2.d(batteryJsonAdapter, "moshi.adapter(Battery::c\u2026tySet(),\n      \"battery\")");
        this.batteryAdapter = batteryJsonAdapter;
        JsonAdapter<ClientInfo> clientJsonAdapter = moshi.adapter(ClientInfo.class, EmptySet.INSTANCE, "client");
        i_2.d(clientJsonAdapter, "moshi.adapter(ClientInfo\u2026    emptySet(), \"client\")");
        this.clientInfoAdapter = clientJsonAdapter;
        JsonAdapter<ConsentData> consentJsonAdapter = moshi.adapter(ConsentData.class, EmptySet.INSTANCE, "consent");
        i_2.d(consentJsonAdapter, "moshi.adapter(ConsentDat\u2026a, emptySet(), \"consent\")");
        this.nullableConsentDataAdapter = consentJsonAdapter;
        JsonAdapter<DeviceInfo> deviceJsonAdapter = moshi.adapter(DeviceInfo.class, EmptySet.INSTANCE, "device");
        i_2.d(deviceJsonAdapter, "moshi.adapter(DeviceInfo\u2026    emptySet(), \"device\")");
        this.deviceInfoAdapter = deviceJsonAdapter;
        JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
        i_2.d(stringJsonAdapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"key\")");
        this.stringAdapter = stringJsonAdapter;
        JsonAdapter<UserLocation> locationJsonAdapter = moshi.adapter(UserLocation.class, EmptySet.INSTANCE, "location");
        i_2.d(locationJsonAdapter, "moshi.adapter(UserLocati\u2026, emptySet(), \"location\")");
        this.nullableUserLocationAdapter = locationJsonAdapter;
        JsonAdapter<Network> networkJsonAdapter = moshi.adapter(Network.class, EmptySet.INSTANCE, "network");
        i_2.d(networkJsonAdapter, "moshi.adapter(Network::c\u2026   emptySet(), \"network\")");
        this.nullableNetworkAdapter = networkJsonAdapter;
        JsonAdapter<Telephony> telephonyJsonAdapter = moshi.adapter(Telephony.class, EmptySet.INSTANCE, "telephony");
        i_2.d(telephonyJsonAdapter, "moshi.adapter(Telephony:\u2026 emptySet(), \"telephony\")");
        this.nullableTelephonyAdapter = telephonyJsonAdapter;
        JsonAdapter<Date> dateJsonAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "date");
        i_2.d(dateJsonAdapter, "moshi.adapter(Date::clas\u2026java, emptySet(), \"date\")");
        this.dateAdapter = dateJsonAdapter;
    }

    /**
     * Writes all twelve members in the order apps through version, each through its stored
     * adapter. No member is skipped, so a getter that returns null hands null straight to that
     * member's adapter. A null report is rejected before beginObject, so nothing reaches the
     * writer in that case.
     */
    @Override
    public void toJson(JsonWriter writer, AppsReport appsReport) throws IOException {
        i_2.e(writer, "writer");
        Objects.requireNonNull(appsReport, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("apps");
        this.listOfApplicationAdapter.toJson(writer, appsReport.getApps());
        writer.name("battery");
        this.batteryAdapter.toJson(writer, appsReport.getBattery());
        writer.name("client");
        this.clientInfoAdapter.toJson(writer, appsReport.getClient());
        writer.name("consent");
        this.nullableConsentDataAdapter.toJson(writer, appsReport.getConsent());
        writer.name("device");
        this.deviceInfoAdapter.toJson(writer, appsReport.getDevice());
        writer.name("key");
        this.stringAdapter.toJson(writer, appsReport.getKey());
        writer.name("location");
        this.nullableUserLocationAdapter.toJson(writer, appsReport.getLocation());
        writer.name("network");
        this.nullableNetworkAdapter.toJson(writer, appsReport.getNetwork());
        writer.name("telephony");
        this.nullableTelephonyAdapter.toJson(writer, appsReport.getTelephony());
        writer.name("uid");
        // uid, and version below, go through the same String adapter as key.
        this.stringAdapter.toJson(writer, appsReport.getUid());
        writer.name("date");
        this.dateAdapter.toJson(writer, appsReport.getDate());
        writer.name("version");
        this.stringAdapter.toJson(writer, appsReport.getVersion());
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the adapted type; it does not depend on any adapter state.
     */
    @Override
    public String toString() {
        i_2.d("GeneratedJsonAdapter(AppsReport)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(AppsReport)";
    }

    private final JsonAdapter<List<Application>> listOfApplicationAdapter;
    /**
     * Holds the reflected constructor, cached on the first read that reaches construction. It is
     * volatile so a value stored by one thread is seen by others. Two threads reading for the
     * first time may both look it up and store it, which only repeats the lookup.
     */
    private volatile Constructor<AppsReport> constructorRef;
    /**
     * Table of expected member names matched against each incoming name. Its indices drive the
     * switch in fromJson.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<Battery> batteryAdapter;
    private final JsonAdapter<ClientInfo> clientInfoAdapter;
    /**
     * The adapters with the nullable prefix belong to the members whose JSON null is stored
     * instead of rejected: consent, location, network and telephony.
     */
    private final JsonAdapter<ConsentData> nullableConsentDataAdapter;
    private final JsonAdapter<DeviceInfo> deviceInfoAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<UserLocation> nullableUserLocationAdapter;
    private final JsonAdapter<Network> nullableNetworkAdapter;
    private final JsonAdapter<Telephony> nullableTelephonyAdapter;
    private final JsonAdapter<Date> dateAdapter;
    /**
     * Reads one JSON object into an AppsReport. If a name repeats, the later value overwrites the
     * earlier one. The required members apps, battery, client, device, key and uid fail with
     * unexpectedNull when given null and with missingProperty when absent. Date and version fail
     * only on an explicit null; when absent, the built instance keeps its own values.
     */
    @Override
    public AppsReport fromJson(JsonReader reader) throws IOException {
        try {
            i_2.e(reader, "reader");
            reader.beginObject();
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
                if(reader.hasNext()) {
                    switch (reader.selectName(this.options)) {
                        // A name outside the Options table is skipped together with its value, so
                        // extra members never fail the read.
                        case -1:
                            reader.skipName();
                            reader.skipValue();
                            break;
                        case 0:
                            list = this.listOfApplicationAdapter.fromJson(reader);
                            if (list == null) {
                                JsonDataException error = Util.unexpectedNull("apps", "apps", reader);
                                i_2.d(error, "Util.unexpectedNull(\"app\u2026          \"apps\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 1:
                            battery = this.batteryAdapter.fromJson(reader);
                            if (battery == null) {
                                JsonDataException error = Util.unexpectedNull("battery", "battery", reader);
                                i_2.d(error, "Util.unexpectedNull(\"bat\u2026       \"battery\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 2:
                            clientInfo = this.clientInfoAdapter.fromJson(reader);
                            if (clientInfo == null) {
                                JsonDataException error = Util.unexpectedNull("client", "client", reader);
                                i_2.d(error, "Util.unexpectedNull(\"cli\u2026        \"client\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 3:
                            consentData = this.nullableConsentDataAdapter.fromJson(reader);
                            // Clears bit 3 (~8 = -9), the consent parameter's position, even when
                            // the value read is null. An explicit null therefore differs from an
                            // absent member.
                            i &= -9;
                            break;
                        case 4:
                            deviceInfo = this.deviceInfoAdapter.fromJson(reader);
                            if (deviceInfo == null) {
                                JsonDataException error = Util.unexpectedNull("device", "device", reader);
                                i_2.d(error, "Util.unexpectedNull(\"dev\u2026        \"device\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 5:
                            key = this.stringAdapter.fromJson(reader);
                            if (key == null) {
                                JsonDataException error = Util.unexpectedNull("key", "key", reader);
                                i_2.d(error, "Util.unexpectedNull(\"key\", \"key\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 6:
                            userLocation = this.nullableUserLocationAdapter.fromJson(reader);
                            // Each mask is ~(1 << n), with n the parameter index: ~64 = -65 for
                            // location here, then ~128 for network and ~256 for telephony.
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
                                JsonDataException error = Util.unexpectedNull("uid", "uid", reader);
                                i_2.d(error, "Util.unexpectedNull(\"uid\", \"uid\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 10:
                            date = this.dateAdapter.fromJson(reader);
                            if (date == null) {
                                JsonDataException error = Util.unexpectedNull("date", "date", reader);
                                i_2.d(error, "Util.unexpectedNull(\"dat\u2026ate\",\n            reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 11:
                            version = this.stringAdapter.fromJson(reader);
                            if (version == null) {
                                JsonDataException error = Util.unexpectedNull("version", "version", reader);
                                i_2.d(error, "Util.unexpectedNull(\"ver\u2026       \"version\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                    }
                } else {
                    // Validation and construction run only after the whole object has been
                    // consumed. An absent required member is therefore detected only here, not
                    // while the members are being scanned.
                    reader.endObject();
                    Constructor<AppsReport> constructor = this.constructorRef;
                    if (constructor == null) {
                        // The looked-up signature is the ten model parameters followed by an int
                        // mask and the marker type. This shape matches Kotlin's synthetic
                        // default-argument constructor, so AppsReport must keep these parameter
                        // types in this order or the lookup throws NoSuchMethodException.
                        constructor = AppsReport.class.getDeclaredConstructor(List.class, Battery.class, ClientInfo.class, ConsentData.class, DeviceInfo.class, String.class, UserLocation.class, Network.class, Telephony.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorRef = constructor;
                        i_2.d(constructor, "AppsReport::class.java.g\u2026tructorRef =\n        it }");
                    }
                    // Twelve slots: ten member values, the mask at index 10 and a null marker at
                    // index 11.
                    Object[] args = new Object[12];
                    // Required members are checked in parameter order. When several are absent,
                    // the error names the first of apps, battery, client, device, key and uid.
                    if (list == null) {
                        JsonDataException error = Util.missingProperty("apps", "apps", reader);
                        i_2.d(error, "Util.missingProperty(\"apps\", \"apps\", reader)");
                        throw error;
                    } else {
                        args[0] = list;
                        if (battery == null) {
                            JsonDataException error = Util.missingProperty("battery", "battery", reader);
                            i_2.d(error, "Util.missingProperty(\"battery\", \"battery\", reader)");
                            throw error;
                        } else {
                            args[1] = battery;
                            if (clientInfo == null) {
                                JsonDataException error = Util.missingProperty("client", "client", reader);
                                i_2.d(error, "Util.missingProperty(\"client\", \"client\", reader)");
                                throw error;
                            } else {
                                args[2] = clientInfo;
                                // Nullable members are passed as read, possibly null. The mask,
                                // not the value, records whether each one appeared.
                                args[3] = consentData;
                                if (deviceInfo == null) {
                                    JsonDataException error = Util.missingProperty("device", "device", reader);
                                    i_2.d(error, "Util.missingProperty(\"device\", \"device\", reader)");
                                    throw error;
                                } else {
                                    args[4] = deviceInfo;
                                    if (key == null) {
                                        JsonDataException error = Util.missingProperty("key", "key", reader);
                                        i_2.d(error, "Util.missingProperty(\"key\", \"key\", reader)");
                                        throw error;
                                    } else {
                                        args[5] = key;
                                        args[6] = userLocation;
                                        args[7] = network;
                                        args[8] = telephony;
                                        if (uid == null) {
                                            JsonDataException error = Util.missingProperty("uid", "uid", reader);
                                            i_2.d(error, "Util.missingProperty(\"uid\", \"uid\", reader)");
                                            throw error;
                                        } else {
                                            args[9] = uid;
                                            args[10] = Integer.valueOf(i);
                                            args[11] = null;
                                            // An exception thrown inside the constructor body
                                            // surfaces wrapped in InvocationTargetException, which
                                            // the catch below passes on as it is.
                                            AppsReport newInstance = constructor.newInstance(args);
                                            i_2.d(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                                            AppsReport appsReport = newInstance;
                                            // Date is not a constructor parameter. When it is
                                            // absent, the value the instance got during
                                            // construction is read back and set again, so setDate
                                            // runs on every successful read.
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
            // Every throwable leaves the method as it is rather than wrapped, including checked
            // reflection exceptions such as NoSuchMethodException or IllegalAccessException.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown with its own type.
        // The declared RuntimeException return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
