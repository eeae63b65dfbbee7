/*
 * Converts a CellSignal to and from a JSON object of eleven optional integer fields, using Moshi's
 * reader and writer. The constructor builds a name table and fetches one Integer adapter from the
 * supplied Moshi, and fromJson and toJson both reuse them on every call. Reading matches each name
 * against the table, collects values into locals and builds the CellSignal only after the closing
 * brace. Writing emits all eleven names in the same fixed order.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import x.r.c.i_2;

public final class CellSignalJsonAdapter extends JsonAdapter<CellSignal> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> nullableIntAdapter;

  public CellSignalJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    // The order of these names sets the indexes that selectName returns, so it must match the case
    // labels 0 to 10 in fromJson; inserting a name in the middle would shift every later case onto
    // the wrong field.
    options = JsonReader.Options.of("asu", "ber", "cqi", "ecio", "evdoSnr", "level", "rsrp", "rsrq", "rssi", "rssnr", "ta");
    i_2.d(options, "JsonReader.Options.of(\"a\u2026\", \"rssi\", \"rssnr\", \"ta\")");
    // One boxed Integer adapter serves all eleven fields; Moshi's boxed adapters pass a JSON null
    // through as null, so no field needs a null check.
    JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "asu");
    i_2.d(adapter, "moshi.adapter(Int::class\u2026\n      emptySet(), \"asu\")");
    nullableIntAdapter = adapter;
  }

  public CellSignal fromJson(JsonReader reader) throws IOException {
    CellSignal result = null;
    i_2.e(reader, "reader");
    reader.beginObject();
    // Every field starts as null, so a key missing from the input leaves that field null in the
    // CellSignal instead of raising an error.
    Integer asu = null;
    Integer ber = null;
    Integer cqi = null;
    Integer ecio = null;
    Integer evdoSnr = null;
    Integer level = null;
    Integer rsrp = null;
    Integer rsrq = null;
    Integer rssi = null;
    Integer rssnr = null;
    Integer ta = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // An unknown key is consumed together with its value so the loop can go on to the next
        // name; if a known key repeats, the later value overwrites the earlier one.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          asu = nullableIntAdapter.fromJson(reader);
          continue;
        case 1:
          ber = nullableIntAdapter.fromJson(reader);
          continue;
        case 2:
          cqi = nullableIntAdapter.fromJson(reader);
          continue;
        case 3:
          ecio = nullableIntAdapter.fromJson(reader);
          continue;
        case 4:
          evdoSnr = nullableIntAdapter.fromJson(reader);
          continue;
        case 5:
          level = nullableIntAdapter.fromJson(reader);
          continue;
        case 6:
          rsrp = nullableIntAdapter.fromJson(reader);
          continue;
        case 7:
          rsrq = nullableIntAdapter.fromJson(reader);
          continue;
        case 8:
          rssi = nullableIntAdapter.fromJson(reader);
          continue;
        case 9:
          rssnr = nullableIntAdapter.fromJson(reader);
          continue;
        case 10:
          ta = nullableIntAdapter.fromJson(reader);
          continue;
      }
    }
    reader.endObject();
    result = new CellSignal(asu, ber, cqi, ecio, evdoSnr, level, rsrp, rsrq, rssi, rssnr, ta);
    return result;
  }

  public void toJson(JsonWriter writer, CellSignal value) throws IOException {
    i_2.e(writer, "writer");
    // Only a null CellSignal is rejected here; null field values still go to the adapter, and
    // whether the name is then written with null or dropped depends on the writer's serializeNulls
    // setting.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("asu");
    nullableIntAdapter.toJson(writer, value.getAsu());
    writer.name("ber");
    nullableIntAdapter.toJson(writer, value.getBer());
    writer.name("cqi");
    nullableIntAdapter.toJson(writer, value.getCqi());
    writer.name("ecio");
    nullableIntAdapter.toJson(writer, value.getEcio());
    writer.name("evdoSnr");
    nullableIntAdapter.toJson(writer, value.getEvdoSnr());
    writer.name("level");
    nullableIntAdapter.toJson(writer, value.getLevel());
    writer.name("rsrp");
    nullableIntAdapter.toJson(writer, value.getRsrp());
    writer.name("rsrq");
    nullableIntAdapter.toJson(writer, value.getRsrq());
    writer.name("rssi");
    nullableIntAdapter.toJson(writer, value.getRssi());
    writer.name("rssnr");
    nullableIntAdapter.toJson(writer, value.getRssnr());
    writer.name("ta");
    nullableIntAdapter.toJson(writer, value.getTa());
    writer.endObject();
  }

  public String toString() {
    return ("GeneratedJsonAdapter(" + "CellSignal" + ')');
  }
}
