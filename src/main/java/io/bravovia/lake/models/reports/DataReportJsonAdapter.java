/*
 * Converts DataReport objects to and from JSON objects with eleven named members. The layout is
 * the same as in AppsReportJsonAdapter minus the apps list, so every name index and mask bit sits
 * one position lower. Writing emits every member in a fixed order through adapters resolved once
 * in the constructor. Reading gathers members in any order, rejects explicit nulls for required
 * members and for date and version, and reports absent required members once the object ends. It
 * then calls a reflected constructor with a presence bitmask and sets date and version afterwards.
 * Any throwable raised while reading propagates unchanged through rethrow.
 */
package io.bravovia.lake.models.reports;

import io.bravovia.consent.models.ConsentData;
import io.bravovia.lake.models.submodels.Battery;
import io.bravovia.lake.models.submodels.ClientInfo;
import io.bravovia.lake.models.submodels.DeviceInfo;
import io.bravovia.lake.models.submodels.Network;
import io.bravovia.lake.models.submodels.Telephony;
import io.bravovia.lake.models.submodels.UserLocation;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

/**
 * Moshi JSON adapter for {@link DataReport}.
 */
public final class DataReportJsonAdapter extends JsonAdapter<DataReport> {
    /**
     * Looks up each member adapter once so that reads and writes share them. Key, uid and version
     * all use the one String adapter.
     */
    public DataReportJsonAdapter(Moshi moshi) {
        i_2.e(moshi, "moshi");
        // The order of these names fixes the indices selectName returns: battery is 0, consent 2,
        // telephony 7, version 10. The cases in fromJson must match, so a new name belongs at the
        // end together with a new case.
        JsonReader.Options readerOptions = JsonReader.Options.of("battery", "client", "consent", "device", "key", "location", "network", "telephony", "uid", "date", "version");
        i_2.d(readerOptions, "JsonReader.Options.of(\"b\u2026\"uid\", \"date\", \"version\")");
        this.options = readerOptions;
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
     * Writes the eleven members in the order battery through version with no member skipped, so a
     * null from a getter goes straight to that member's adapter. A null report fails before
     * beginObject, so nothing reaches the writer in that case.
     */
    @Override
    public void toJson(JsonWriter writer, DataReport dataReport) throws IOException {
        i_2.e(writer, "writer");
        Objects.requireNonNull(dataReport, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("battery");
        this.batteryAdapter.toJson(writer, dataReport.getBattery());
        writer.name("client");
        this.clientInfoAdapter.toJson(writer, dataReport.getClient());
        writer.name("consent");
        this.nullableConsentDataAdapter.toJson(writer, dataReport.getConsent());
        writer.name("device");
        this.deviceInfoAdapter.toJson(writer, dataReport.getDevice());
        writer.name("key");
        this.stringAdapter.toJson(writer, dataReport.getKey());
        writer.name("location");
        this.nullableUserLocationAdapter.toJson(writer, dataReport.getLocation());
        writer.name("network");
        this.nullableNetworkAdapter.toJson(writer, dataReport.getNetwork());
        writer.name("telephony");
        this.nullableTelephonyAdapter.toJson(writer, dataReport.getTelephony());
        writer.name("uid");
        // Uid and version share the String adapter used for key.
        this.stringAdapter.toJson(writer, dataReport.getUid());
        writer.name("date");
        this.dateAdapter.toJson(writer, dataReport.getDate());
        writer.name("version");
        this.stringAdapter.toJson(writer, dataReport.getVersion());
        writer.endObject();
    }

    /**
     * Returns a constant label naming the adapted type.
     */
    @Override
    public String toString() {
        i_2.d("GeneratedJsonAdapter(DataReport)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(DataReport)";
    }

    /**
     * Holds the reflected constructor, cached after its first lookup. The volatile field makes a
     * stored value visible across threads. Concurrent first reads may each look it up and store
     * it, which only repeats the lookup.
     */
    private volatile Constructor<DataReport> constructorRef;
    /**
     * Name table whose indices select the switch cases in fromJson.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<Battery> batteryAdapter;
    private final JsonAdapter<ClientInfo> clientInfoAdapter;
    /**
     * The adapters with the nullable prefix cover consent, location, network and telephony, whose
     * JSON nulls are kept rather than rejected.
     */
    private final JsonAdapter<ConsentData> nullableConsentDataAdapter;
    private final JsonAdapter<DeviceInfo> deviceInfoAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<UserLocation> nullableUserLocationAdapter;
    private final JsonAdapter<Network> nullableNetworkAdapter;
    private final JsonAdapter<Telephony> nullableTelephonyAdapter;
    private final JsonAdapter<Date> dateAdapter;

    /**
     * Reads one JSON object into a DataReport, with a repeated name overwriting the earlier value.
     * For battery, client, device, key and uid, null fails with unexpectedNull and absence with
     * missingProperty. For date and version, only null fails; when absent, the constructed
     * instance keeps its own values.
     */
    @Override
    public DataReport fromJson(JsonReader reader) throws IOException {
        try {
            i_2.e(reader, "reader");
            reader.beginObject();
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
                if(reader.hasNext()) {
                    switch (reader.selectName(this.options)) {
                        // An unrecognised name is skipped together with its value, so extra
                        // members never fail the read.
                        case -1:
                            reader.skipName();
                            reader.skipValue();
                            break;
                        case 0:
                            battery = this.batteryAdapter.fromJson(reader);
                            if (battery == null) {
                                JsonDataException error = Util.unexpectedNull("battery", "battery", reader);
                                i_2.d(error, "Util.unexpectedNull(\"bat\u2026       \"battery\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 1:
                            clientInfo = this.clientInfoAdapter.fromJson(reader);
                            if (clientInfo == null) {
                                JsonDataException error = Util.unexpectedNull("client", "client", reader);
                                i_2.d(error, "Util.unexpectedNull(\"cli\u2026        \"client\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 2:
                            consentData = this.nullableConsentDataAdapter.fromJson(reader);
                            // Clears bit 2 (~4 = -5) for the consent parameter even when the value
                            // read is null. A present null therefore stays distinct from an absent
                            // member.
                            i &= -5;
                            break;
                        case 3:
                            deviceInfo = this.deviceInfoAdapter.fromJson(reader);
                            if (deviceInfo == null) {
                                JsonDataException error = Util.unexpectedNull("device", "device", reader);
                                i_2.d(error, "Util.unexpectedNull(\"dev\u2026        \"device\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 4:
                            key = this.stringAdapter.fromJson(reader);
                            if (key == null) {
                                JsonDataException error = Util.unexpectedNull("key", "key", reader);
                                i_2.d(error, "Util.unexpectedNull(\"key\", \"key\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 5:
                            userLocation = this.nullableUserLocationAdapter.fromJson(reader);
                            // Each mask is ~(1 << n) for parameter index n: ~32 = -33 for
                            // location, then ~64 for network and ~128 for telephony.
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
                                JsonDataException error = Util.unexpectedNull("uid", "uid", reader);
                                i_2.d(error, "Util.unexpectedNull(\"uid\", \"uid\", reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 9:
                            date = this.dateAdapter.fromJson(reader);
                            if (date == null) {
                                JsonDataException error = Util.unexpectedNull("date", "date", reader);
                                i_2.d(error, "Util.unexpectedNull(\"dat\u2026ate\",\n            reader)");
                                throw error;
                            } else {
                                break;
                            }
                        case 10:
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
                    // Missing-member checks run only here, after the whole object has been
                    // consumed.
                    reader.endObject();
                    Constructor<DataReport> constructor = this.constructorRef;
                    if (constructor == null) {
                        // The signature is the nine member parameters followed by an int mask and
                        // the marker type, the shape of Kotlin's synthetic default-argument
                        // constructor. DataReport must keep these parameter types in this order or
                        // the lookup throws NoSuchMethodException.
                        constructor = DataReport.class.getDeclaredConstructor(Battery.class, ClientInfo.class, ConsentData.class, DeviceInfo.class, String.class, UserLocation.class, Network.class, Telephony.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorRef = constructor;
                        i_2.d(constructor, "DataReport::class.java.g\u2026tructorRef =\n        it }");
                    }
                    // Eleven slots: nine member values, the mask at index 9 and a null marker at
                    // index 10.
                    Object[] args = new Object[11];
                    // Required members are checked in parameter order. When several are absent,
                    // the error names the first of battery, client, device, key and uid.
                    if (battery == null) {
                        JsonDataException error = Util.missingProperty("battery", "battery", reader);
                        i_2.d(error, "Util.missingProperty(\"battery\", \"battery\", reader)");
                        throw error;
                    } else {
                        args[0] = battery;
                        if (clientInfo == null) {
                            JsonDataException error = Util.missingProperty("client", "client", reader);
                            i_2.d(error, "Util.missingProperty(\"client\", \"client\", reader)");
                            throw error;
                        } else {
                            args[1] = clientInfo;
                            // Nullable members are passed as read; the mask records whether each
                            // one appeared.
                            args[2] = consentData;
                            if (deviceInfo == null) {
                                JsonDataException error = Util.missingProperty("device", "device", reader);
                                i_2.d(error, "Util.missingProperty(\"device\", \"device\", reader)");
                                throw error;
                            } else {
                                args[3] = deviceInfo;
                                if (key == null) {
                                    JsonDataException error = Util.missingProperty("key", "key", reader);
                                    i_2.d(error, "Util.missingProperty(\"key\", \"key\", reader)");
                                    throw error;
                                } else {
                                    args[4] = key;
                                    args[5] = userLocation;
                                    args[6] = network;
                                    args[7] = telephony;
                                    if (uid == null) {
                                        JsonDataException error = Util.missingProperty("uid", "uid", reader);
                                        i_2.d(error, "Util.missingProperty(\"uid\", \"uid\", reader)");
                                        throw error;
                                    } else {
                                        args[8] = uid;
                                        args[9] = Integer.valueOf(i);
                                        args[10] = null;
                                        // An exception thrown by the constructor body arrives
                                        // wrapped in InvocationTargetException and is passed on
                                        // unchanged by the catch below.
                                        DataReport newInstance = constructor.newInstance(args);
                                        i_2.d(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                                        DataReport dataReport = newInstance;
                                        // Date is set after construction. When it is absent, the
                                        // instance's own value is read back and written again, so
                                        // setDate runs on every successful read.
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
            // Any throwable, including checked reflection exceptions, leaves the method as it is
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable keeps its type. The
        // RuntimeException return type only allows the throw rethrow(thrown) form at the call
        // site.
        throw (T) thrown;
    }
}
