/*
 * Converts LocationAddress values to and from JSON objects for Moshi, using seven String keys that
 * may each be null or absent. The constructor builds the key table and a single String adapter.
 * fromJson fills one local per key and passes them all to the constructor, and toJson writes all
 * seven keys back in table order. Nothing is required, so an empty object yields an address with
 * every field null.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import x.r.c.i_2;

public final class LocationAddressJsonAdapter extends JsonAdapter<LocationAddress> {
  private final JsonReader.Options options;

  /**
   * One adapter serves all seven fields, since each is a String that may be null.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public LocationAddressJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("adminArea", "country", "feature", "locality", "postalCode", "subAdminArea", "thoroughfare");
    i_2.d(readerOptions, "JsonReader.Options.of(\"a\u2026minArea\", \"thoroughfare\")");
    this.options = readerOptions;
    JsonAdapter<String> adminAreaAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "adminArea");
    i_2.d(adminAreaAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"adminArea\")");
    this.nullableStringAdapter = adminAreaAdapter;
  }

  @Override
  public LocationAddress fromJson(JsonReader reader) throws IOException {
    i_2.e(reader, "reader");
    reader.beginObject();
    String adminArea = null, country = null, feature = null, locality = null, postalCode = null, subAdminArea = null, thoroughfare = null;
    // Keys may arrive in any order; a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        default:
          continue;
        // Names outside the table are skipped along with their value.
        case -1:
          reader.skipName();
          reader.skipValue();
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
        // Index 6 (thoroughfare) breaks out of the switch instead of continuing, and every other
        // case continues, so only it reaches the read below the switch.
        case 6:
          break;
      } 
      thoroughfare = this.nullableStringAdapter.fromJson(reader);
    } 
    reader.endObject();
    // There are no presence checks: any key not seen stays null.
    return new LocationAddress(adminArea, country, feature, locality, postalCode, subAdminArea, thoroughfare);
  }

  @Override
  public void toJson(JsonWriter writer, LocationAddress value) throws IOException {
    i_2.e(writer, "writer");
    if (value == null)
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."); 
    // All seven keys are written each time, null fields included, in table order.
    writer.beginObject();
    writer.name("adminArea");
    this.nullableStringAdapter.toJson(writer, value.getAdminArea());
    writer.name("country");
    this.nullableStringAdapter.toJson(writer, value.getCountry());
    writer.name("feature");
    this.nullableStringAdapter.toJson(writer, value.getFeature());
    writer.name("locality");
    this.nullableStringAdapter.toJson(writer, value.getLocality());
    writer.name("postalCode");
    this.nullableStringAdapter.toJson(writer, value.getPostalCode());
    writer.name("subAdminArea");
    this.nullableStringAdapter.toJson(writer, value.getSubAdminArea());
    writer.name("thoroughfare");
    this.nullableStringAdapter.toJson(writer, value.getThoroughfare());
    writer.endObject();
  }

  @Override
  public String toString() {
    i_2.d("GeneratedJsonAdapter(LocationAddress)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(LocationAddress)";
  }
}
