/*
 * Converts CellIdentity to and from a flat JSON object with nine optional keys. Three shared
 * delegates cover them: an Integer adapter for the six integer keys, a Long adapter for cid, and a
 * String adapter for mcc and mnc. fromJson accepts any subset of the keys. toJson always writes
 * all nine in options order.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import x.r.c.i_2;

public final class CellIdentityJsonAdapter extends JsonAdapter<CellIdentity> {
  /**
   * Each name's position here is its case number in fromJson's switch, so a reordering must be
   * applied to both.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * Only cid is read as Long; every other numeric key goes through the Integer adapter.
   */
  private final JsonAdapter<Long> nullableLongAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public CellIdentityJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("arfcn", "bandwidth", "bsic", "cid", "lac", "mcc", "mnc", "pci", "psc");
    i_2.d(options, "JsonReader.Options.of(\"a…cc\", \"mnc\", \"pci\", \"psc\")");
    this.options = options;
    // The name passed here only labels Moshi's error message. The one adapter obtained under arfcn
    // is reused for bandwidth, bsic, lac, pci and psc.
    JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "arfcn");
    i_2.d(nullableIntAdapter, "moshi.adapter(Int::class…     emptySet(), \"arfcn\")");
    this.nullableIntAdapter = nullableIntAdapter;
    JsonAdapter<Long> nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "cid");
    i_2.d(nullableLongAdapter, "moshi.adapter(Long::clas…\n      emptySet(), \"cid\")");
    this.nullableLongAdapter = nullableLongAdapter;
    // mcc and mnc are read as strings, not numbers, through this shared adapter.
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mcc");
    i_2.d(nullableStringAdapter, "moshi.adapter(String::cl…\n      emptySet(), \"mcc\")");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public CellIdentity fromJson(JsonReader reader) throws IOException {
    i_2.e(reader, "reader");
    // No key is required; absent or null keys stay null. For example, {"pci":7} gives pci 7 and
    // null for the other eight properties.
    reader.beginObject();
    Integer arfcn = null;
    Integer bandwidth = null;
    Integer bsic = null;
    Long cid = null;
    Integer lac = null;
    String mcc = null;
    String mnc = null;
    Integer pci = null;
    Integer psc = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unknown keys are skipped with their values, so extra fields do not fail parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          arfcn = nullableIntAdapter.fromJson(reader);
          break;
        case 1:
          bandwidth = nullableIntAdapter.fromJson(reader);
          break;
        case 2:
          bsic = nullableIntAdapter.fromJson(reader);
          break;
        case 3:
          // cid goes through the Long adapter, so a cid beyond the Integer range is still
          // accepted.
          cid = nullableLongAdapter.fromJson(reader);
          break;
        case 4:
          lac = nullableIntAdapter.fromJson(reader);
          break;
        case 5:
          mcc = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          mnc = nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          pci = nullableIntAdapter.fromJson(reader);
          break;
        case 8:
          // If a key repeats, the later value replaces the earlier one.
          psc = nullableIntAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    return new CellIdentity(arfcn, bandwidth, bsic, cid, lac, mcc, mnc, pci, psc);
  }

  @Override
  public void toJson(JsonWriter writer, CellIdentity value) throws IOException {
    i_2.e(writer, "writer");
    // A null CellIdentity is rejected rather than written as JSON null; nullSafe() is needed for
    // that.
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All nine keys are written even when their values are null, in the same order as options.
    writer.beginObject();
    writer.name("arfcn");
    nullableIntAdapter.toJson(writer, value.getArfcn());
    writer.name("bandwidth");
    nullableIntAdapter.toJson(writer, value.getBandwidth());
    writer.name("bsic");
    nullableIntAdapter.toJson(writer, value.getBsic());
    writer.name("cid");
    nullableLongAdapter.toJson(writer, value.getCid());
    writer.name("lac");
    nullableIntAdapter.toJson(writer, value.getLac());
    writer.name("mcc");
    nullableStringAdapter.toJson(writer, value.getMcc());
    writer.name("mnc");
    nullableStringAdapter.toJson(writer, value.getMnc());
    writer.name("pci");
    nullableIntAdapter.toJson(writer, value.getPci());
    writer.name("psc");
    nullableIntAdapter.toJson(writer, value.getPsc());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 42 is only an initial capacity. GeneratedJsonAdapter(CellIdentity) is 21 + 12 + 1 = 34
    // characters.
    StringBuilder stringBuilder = new StringBuilder(42);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("CellIdentity");
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
