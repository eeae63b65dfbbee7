package io.bravovia.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import io.bravovia.lake.network.NetworkType;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class DeviceNetworkJsonAdapter extends JsonAdapter<DeviceNetwork> {
    /**
     * Names are indexed by position here, so selectName returns 0 for "type" and 1 for "vpn";
     * reordering must match the switch.
     */
    private final JsonReader.Options options = JsonReader.Options.of("type", "vpn");
    private final JsonAdapter<NetworkType> nullableNetworkTypeAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public DeviceNetworkJsonAdapter(Moshi moshi) {
        super();
        nullableNetworkTypeAdapter = moshi.adapter(NetworkType.class, Collections.emptySet(), "type");
        nullableBooleanAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "vpn");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DeviceNetwork)";
    }

    @Override
    public DeviceNetwork fromJson(JsonReader reader) throws IOException {
        // Missing keys leave a field null; neither field is required.
        NetworkType type = null;
        Boolean vpn = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // If a key repeats, the last value read wins.
                    type = nullableNetworkTypeAdapter.fromJson(reader);
                    break;
                case 1:
                    vpn = nullableBooleanAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new DeviceNetwork(type, vpn);
    }

    @Override
    public void toJson(JsonWriter writer, DeviceNetwork value_) throws IOException {
        // Only the object itself must be non-null; null fields are still handed to their adapters.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        nullableNetworkTypeAdapter.toJson(writer, value_.getType());
        writer.name("vpn");
        nullableBooleanAdapter.toJson(writer, value_.getVpn());
        writer.endObject();
    }
}
