/*
 * Reads and writes ClientFeatures as a JSON object with three required boolean flags. The
 * constructor resolves the name table and a single primitive-boolean adapter once. fromJson checks
 * each flag twice: it rejects an explicit null while reading, and it rejects a missing key after
 * the object closes. Only then does it call the constructor with unboxed values. toJson writes all
 * three flags in table order.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

public final class ClientFeaturesJsonAdapter extends JsonAdapter<ClientFeatures> {
  private final JsonReader.Options options;

  private final JsonAdapter<Boolean> booleanAdapter;

  public ClientFeaturesJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    // The indexes 0, 1 and 2 from this table are the case labels in fromJson, so the two lists
    // must stay in step.
    options = JsonReader.Options.of("androidx", "coarseLocation", "gpsLocation");
    i_2.d(options, "JsonReader.Options.of(\"a\u2026on\",\n      \"gpsLocation\")");
    // Boolean.TYPE asks Moshi for the primitive boolean adapter, which, unlike a Boolean.class
    // lookup, is not wrapped to let JSON null through.
    JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "androidx");
    i_2.d(adapter, "moshi.adapter(Boolean::c\u2026ySet(),\n      \"androidx\")");
    booleanAdapter = adapter;
  }

  public ClientFeatures fromJson(JsonReader reader) throws IOException {
    ClientFeatures result = null;
    i_2.e(reader, "reader");
    reader.beginObject();
    // Boxed locals let null mean that a key has not been seen yet, which the checks after
    // endObject rely on; a repeated key overwrites the earlier value.
    Boolean androidx = null;
    Boolean coarseLocation = null;
    Boolean gpsLocation = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // An unknown key is consumed along with its value so that reading can continue with the
        // next name.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          Boolean androidxValue = booleanAdapter.fromJson(reader);
          // An explicit JSON null for a required flag is reported with the key name and the
          // reader's current path, instead of being treated as if the key were absent.
          if (androidxValue == null) {
            JsonDataException exception = Util.unexpectedNull("androidx",
                    "androidx", reader);
            i_2.d(exception, "Util.unexpectedNull(\"and\u2026      \"androidx\", reader)");
            throw exception;
          }
          androidx = androidxValue.booleanValue();
          continue;
        case 1:
          Boolean coarseLocationValue = booleanAdapter.fromJson(reader);
          if (coarseLocationValue == null) {
            JsonDataException exception = Util.unexpectedNull("coarseLocation",
                    "coarseLocation", reader);
            i_2.d(exception, "Util.unexpectedNull(\"coa\u2026\"coarseLocation\", reader)");
            throw exception;
          }
          coarseLocation = coarseLocationValue.booleanValue();
          continue;
        case 2:
          Boolean gpsLocationValue = booleanAdapter.fromJson(reader);
          if (gpsLocationValue == null) {
            JsonDataException exception = Util.unexpectedNull("gpsLocation", "gpsLocation", reader);
            i_2.d(exception, "Util.unexpectedNull(\"gps\u2026\", \"gpsLocation\", reader)");
            throw exception;
          }
          gpsLocation = gpsLocationValue.booleanValue();
          continue;
      }
    }
    reader.endObject();
    // These checks run after endObject, so the whole object has already been consumed. For input
    // {"androidx":true,"gpsLocation":false}, androidx passes and coarseLocation then throws. Only
    // the first missing key in this order is ever reported.
    if (androidx == null) {
      JsonDataException exception = Util.missingProperty("androidx", "androidx", reader);
      i_2.d(exception, "Util.missingProperty(\"an\u2026idx\", \"androidx\", reader)");
      throw exception;
    }
    if (coarseLocation == null) {
      JsonDataException exception = Util.missingProperty("coarseLocation",
              "coarseLocation", reader);
      i_2.d(exception, "Util.missingProperty(\"co\u2026\"coarseLocation\", reader)");
      throw exception;
    }
    if (gpsLocation == null) {
      JsonDataException exception = Util.missingProperty("gpsLocation",
              "gpsLocation", reader);
      i_2.d(exception, "Util.missingProperty(\"gp\u2026ion\",\n            reader)");
      throw exception;
    }
    result = new ClientFeatures(androidx.booleanValue(), coarseLocation.booleanValue(), gpsLocation.booleanValue());
    return result;
  }

  public void toJson(JsonWriter writer, ClientFeatures value) throws IOException {
    i_2.e(writer, "writer");
    // A null ClientFeatures is rejected before any output is written; the three boolean getters
    // are boxed automatically when passed to booleanAdapter.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("androidx");
    booleanAdapter.toJson(writer, value.getAndroidx());
    writer.name("coarseLocation");
    booleanAdapter.toJson(writer, value.getCoarseLocation());
    writer.name("gpsLocation");
    booleanAdapter.toJson(writer, value.getGpsLocation());
    writer.endObject();
  }

  public String toString() {
    return ("GeneratedJsonAdapter(" + "ClientFeatures" + ')');
  }
}
