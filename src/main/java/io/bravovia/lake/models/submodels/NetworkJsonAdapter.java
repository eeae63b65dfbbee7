/*
 * Converts Network values to and from JSON objects with five keys for Moshi, each of them
 * optional. The constructor resolves one adapter per field type from the given Moshi, including
 * those for NetworkType and Wifi, so a nested Wifi object is handled by whatever adapter Moshi
 * holds for it. fromJson gathers values into locals with no presence or null checks and passes
 * them to the constructor. toJson writes all five keys in table order.
 */
package io.bravovia.lake.models.submodels;

import io.bravovia.lake.network.NetworkType;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import x.r.c.i_2;

public final class NetworkJsonAdapter extends JsonAdapter<Network> {
  private final JsonReader.Options options;

  /**
   * Serves both externalIp and ipAddress.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<NetworkType> nullableNetworkTypeAdapter;

  /**
   * Resolved for the boxed Boolean class rather than the primitive, so vpn can be null.
   */
  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  /**
   * The nested Wifi object is read and written whole by this adapter.
   */
  private final JsonAdapter<Wifi> nullableWifiAdapter;

  public NetworkJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("externalIp", "ipAddress", "type", "vpn", "wifi");
    i_2.d(readerOptions, "JsonReader.Options.of(\"e\u2026pe\",\n      \"vpn\", \"wifi\")");
    this.options = readerOptions;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<String> externalIpAdapter = moshi.adapter(String.class, emptySet, "externalIp");
    i_2.d(externalIpAdapter, "moshi.adapter(String::cl\u2026emptySet(), \"externalIp\")");
    this.nullableStringAdapter = externalIpAdapter;
    JsonAdapter<NetworkType> typeAdapter = moshi.adapter(NetworkType.class, emptySet, "type");
    i_2.d(typeAdapter, "moshi.adapter(NetworkTyp\u2026java, emptySet(), \"type\")");
    this.nullableNetworkTypeAdapter = typeAdapter;
    JsonAdapter<Boolean> vpnAdapter = moshi.adapter(Boolean.class, emptySet, "vpn");
    i_2.d(vpnAdapter, "moshi.adapter(Boolean::c\u2026tType, emptySet(), \"vpn\")");
    this.nullableBooleanAdapter = vpnAdapter;
    JsonAdapter<Wifi> wifiAdapter = moshi.adapter(Wifi.class, emptySet, "wifi");
    i_2.d(wifiAdapter, "moshi.adapter(Wifi::clas\u2026emptySet(),\n      \"wifi\")");
    this.nullableWifiAdapter = wifiAdapter;
  }

  @Override
  public Network fromJson(JsonReader reader) throws IOException {
    i_2.e(reader, "reader");
    reader.beginObject();
    String externalIp = null, ipAddress = null;
    NetworkType networkType = null;
    Boolean vpn = null;
    Wifi wifi = null;
    // Later duplicates overwrite earlier values; unknown names are skipped below.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        default:
          continue;
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          externalIp = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 1:
          ipAddress = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 2:
          networkType = this.nullableNetworkTypeAdapter.fromJson(reader);
          continue;
        case 3:
          vpn = this.nullableBooleanAdapter.fromJson(reader);
          continue;
        // Index 4 (wifi) breaks out of the switch, and all other cases continue, so the read after
        // the switch runs only for wifi.
        case 4:
          break;
      } 
      wifi = this.nullableWifiAdapter.fromJson(reader);
    } 
    reader.endObject();
    // An empty object gives a Network with all five fields null.
    return new Network(externalIp, ipAddress, networkType, vpn, wifi);
  }

  @Override
  public void toJson(JsonWriter writer, Network value) throws IOException {
    i_2.e(writer, "writer");
    if (value == null)
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    writer.name("externalIp");
    this.nullableStringAdapter.toJson(writer, value.getExternalIp());
    writer.name("ipAddress");
    this.nullableStringAdapter.toJson(writer, value.getIpAddress());
    writer.name("type");
    // The "type" key carries whatever JSON form the adapter resolved for NetworkType produces.
    this.nullableNetworkTypeAdapter.toJson(writer, value.getType());
    writer.name("vpn");
    this.nullableBooleanAdapter.toJson(writer, value.getVpn());
    writer.name("wifi");
    this.nullableWifiAdapter.toJson(writer, value.getWifi());
    writer.endObject();
  }

  @Override
  public String toString() {
    i_2.d("GeneratedJsonAdapter(Network)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(Network)";
  }
}
