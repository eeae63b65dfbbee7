package io.bravovia.lake.models.submodels;

import k.j.a.l_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

/**
 * Adapter for LocationAddress, whose seven fields are all optional. An absent key, an explicit
 * null or an unknown key never makes reading fail.
 */
public final class LocationAddressJsonAdapter extends l_2<LocationAddress> {
  private final q_2.a options;

  private final l_2<String> nullableStringAdapter;

  public LocationAddressJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    // Positions in this list are the case numbers in fromJson, with index 6 being thoroughfare.
    q_2.a readerOptions = q_2.a.a("adminArea", "country", "feature", "locality", "postalCode", "subAdminArea", "thoroughfare");
    i_2.d(readerOptions, "JsonReader.Options.of(\"a\u2026minArea\", \"thoroughfare\")");
    this.options = readerOptions;
    l_2<String> adminAreaAdapter = moshi.d(String.class, x.n.l_2.a, "adminArea");
    i_2.d(adminAreaAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"adminArea\")");
    this.nullableStringAdapter = adminAreaAdapter;
  }

  @Override
  public LocationAddress fromJson(q_2 reader) {
    i_2.e(reader, "reader");
    reader.h();
    // A key missing from the input leaves its field null in the result. A repeated key keeps its
    // last value.
    String adminArea = null, country = null, feature = null, locality = null, postalCode = null, subAdminArea = null, thoroughfare = null;
    while (reader.s()) {
      switch (reader.L(this.options)) {
        default:
          continue;
        case -1:
          reader.N();
          reader.O();
          continue;
        case 0:
          adminArea = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 1:
          country = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 2:
          feature = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 3:
          locality = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 4:
          postalCode = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 5:
          subAdminArea = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 6:
          // Index 6 leaves the switch to reach the read just below. Every other case continues the
          // loop, so that read runs only for thoroughfare.
          break;
      } 
      thoroughfare = this.nullableStringAdapter.fromJson(reader);
    } 
    reader.m();
    return new LocationAddress(adminArea, country, feature, locality, postalCode, subAdminArea, thoroughfare);
  }

  @Override
  public void toJson(v_2 writer, LocationAddress value) {
    i_2.e(writer, "writer");
    // A null LocationAddress is rejected here rather than written as JSON null.
    if (value == null)
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."); 
    writer.h();
    writer.t("adminArea");
    this.nullableStringAdapter.toJson(writer, value.getAdminArea());
    writer.t("country");
    this.nullableStringAdapter.toJson(writer, value.getCountry());
    writer.t("feature");
    this.nullableStringAdapter.toJson(writer, value.getFeature());
    writer.t("locality");
    this.nullableStringAdapter.toJson(writer, value.getLocality());
    writer.t("postalCode");
    this.nullableStringAdapter.toJson(writer, value.getPostalCode());
    writer.t("subAdminArea");
    this.nullableStringAdapter.toJson(writer, value.getSubAdminArea());
    writer.t("thoroughfare");
    this.nullableStringAdapter.toJson(writer, value.getThoroughfare());
    writer.n();
  }

  @Override
  public String toString() {
    i_2.d("GeneratedJsonAdapter(LocationAddress)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(LocationAddress)";
  }
}
