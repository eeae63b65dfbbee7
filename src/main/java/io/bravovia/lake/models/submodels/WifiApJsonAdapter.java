/*
 * Converts a WifiAp to and from a JSON object with Moshi. All four of its values may be null.
 * fromJson reads the keys in any order into locals, leaves absent ones null, skips unknown keys,
 * and then calls the WifiAp constructor directly, with no mask or reflection. toJson writes the
 * four keys in a fixed order from the getters.
 */
package io.bravovia.lake.models.submodels;

import io.bravovia.lake.wifi.ChannelWidth;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import x.r.c.Intrinsics;

public final class WifiApJsonAdapter extends JsonAdapter<WifiAp> {
  /**
   * selectName gives a key's position here: 0 bssid, 1 channelWidth, 2 frequency, 3 ssid, and -1
   * for any other key.
   */
  private final JsonReader.Options options;

  /**
   * Shared by both bssid and ssid.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<ChannelWidth> nullableChannelWidthAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  public WifiApJsonAdapter(Moshi moshi) {
    Intrinsics.checkParam(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("bssid", "channelWidth", "frequency", "ssid");
    Intrinsics.checkExpression(options, "JsonReader.Options.of(\"b…     \"frequency\", \"ssid\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bssid");
    Intrinsics.checkExpression(stringAdapter, "moshi.adapter(String::cl…     emptySet(), \"bssid\")");
    this.nullableStringAdapter = stringAdapter;
    JsonAdapter<ChannelWidth> channelWidthAdapter = moshi.adapter(ChannelWidth.class, EmptySet.INSTANCE, "channelWidth");
    Intrinsics.checkExpression(channelWidthAdapter,
        "moshi.adapter(ChannelWid…ptySet(), \"channelWidth\")");
    this.nullableChannelWidthAdapter = channelWidthAdapter;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "frequency");
    Intrinsics.checkExpression(intAdapter, "moshi.adapter(Int::class… emptySet(), \"frequency\")");
    this.nullableIntAdapter = intAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkExpression("GeneratedJsonAdapter(WifiAp)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(WifiAp)";
  }

  @Override
  public WifiAp fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkParam(reader, "reader");
    reader.beginObject();
    String bssid = null;
    ChannelWidth channelWidth = null;
    Integer frequency = null;
    String ssid = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          bssid = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          channelWidth = this.nullableChannelWidthAdapter.fromJson(reader);
          break;
        case 2:
          frequency = this.nullableIntAdapter.fromJson(reader);
          break;
        case 3:
          ssid = this.nullableStringAdapter.fromJson(reader);
          break;
        // For an unknown key, both the name and its value are skipped so the loop moves on to the
        // next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // A key that is absent and one whose adapter returned null both reach the constructor as null,
    // so the two cases cannot be told apart afterwards.
    return new WifiAp(bssid, channelWidth, frequency, ssid);
  }

  @Override
  public void toJson(JsonWriter writer, WifiAp value) throws IOException {
    Intrinsics.checkParam(writer, "writer");
    // A null value fails with NullPointerException carrying this message rather than being written
    // as JSON null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Keys are written in the same order as options, each through the adapter that reads it.
    writer.name("bssid");
    this.nullableStringAdapter.toJson(writer, value.getBssid());
    writer.name("channelWidth");
    this.nullableChannelWidthAdapter.toJson(writer, value.getChannelWidth());
    writer.name("frequency");
    this.nullableIntAdapter.toJson(writer, value.getFrequency());
    writer.name("ssid");
    this.nullableStringAdapter.toJson(writer, value.getSsid());
    writer.endObject();
  }
}
