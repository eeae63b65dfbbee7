package io.bravovia.lake.models.submodels;

import io.bravovia.lake.network.NetworkType;

import k.j.a.l_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

/**
 * Adapter for Network, whose five fields are all optional. A missing key leaves its field null.
 */
public final class NetworkJsonAdapter extends l_2<Network> {
  private final q_2.a options;

  private final l_2<String> nullableStringAdapter;

  private final l_2<NetworkType> nullableNetworkTypeAdapter;

  private final l_2<Boolean> nullableBooleanAdapter;

  private final l_2<Wifi> nullableWifiAdapter;

  public NetworkJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    // The case numbers in fromJson are positions in this list, so the JSON key "type" fills the
    // type field at index 2.
    q_2.a readerOptions = q_2.a.a("externalIp", "ipAddress", "type", "vpn", "wifi");
    i_2.d(readerOptions, "JsonReader.Options.of(\"e\u2026pe\",\n      \"vpn\", \"wifi\")");
    this.options = readerOptions;
    x.n.l_2 emptySet = x.n.l_2.a;
    l_2<String> externalIpAdapter = moshi.d(String.class, emptySet, "externalIp");
    i_2.d(externalIpAdapter, "moshi.adapter(String::cl\u2026emptySet(), \"externalIp\")");
    this.nullableStringAdapter = externalIpAdapter;
    l_2<NetworkType> typeAdapter = moshi.d(NetworkType.class, emptySet, "type");
    i_2.d(typeAdapter, "moshi.adapter(NetworkTyp\u2026java, emptySet(), \"type\")");
    this.nullableNetworkTypeAdapter = typeAdapter;
    // vpn uses a boxed Boolean, so an absent or null vpn stays null instead of becoming false.
    l_2<Boolean> vpnAdapter = moshi.d(Boolean.class, emptySet, "vpn");
    i_2.d(vpnAdapter, "moshi.adapter(Boolean::c\u2026tType, emptySet(), \"vpn\")");
    this.nullableBooleanAdapter = vpnAdapter;
    l_2<Wifi> wifiAdapter = moshi.d(Wifi.class, emptySet, "wifi");
    i_2.d(wifiAdapter, "moshi.adapter(Wifi::clas\u2026emptySet(),\n      \"wifi\")");
    this.nullableWifiAdapter = wifiAdapter;
  }

  @Override
  public Network fromJson(q_2 reader) {
    i_2.e(reader, "reader");
    reader.h();
    String externalIp = null, ipAddress = null;
    NetworkType networkType = null;
    Boolean vpn = null;
    Wifi wifi = null;
    while (reader.s()) {
      switch (reader.L(this.options)) {
        default:
          continue;
        case -1:
          reader.N();
          reader.O();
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
        case 4:
          // Only index 4 reaches the wifi read after the switch. All other cases go straight to
          // the next key.
          break;
      } 
      wifi = this.nullableWifiAdapter.fromJson(reader);
    } 
    reader.m();
    return new Network(externalIp, ipAddress, networkType, vpn, wifi);
  }

  @Override
  public void toJson(v_2 writer, Network value) {
    i_2.e(writer, "writer");
    // A null Network is rejected here rather than written as JSON null.
    if (value == null)
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."); 
    writer.h();
    writer.t("externalIp");
    this.nullableStringAdapter.toJson(writer, value.getExternalIp());
    writer.t("ipAddress");
    this.nullableStringAdapter.toJson(writer, value.getIpAddress());
    writer.t("type");
    this.nullableNetworkTypeAdapter.toJson(writer, value.getType());
    writer.t("vpn");
    this.nullableBooleanAdapter.toJson(writer, value.getVpn());
    writer.t("wifi");
    this.nullableWifiAdapter.toJson(writer, value.getWifi());
    writer.n();
  }

  @Override
  public String toString() {
    i_2.d("GeneratedJsonAdapter(Network)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(Network)";
  }
}
