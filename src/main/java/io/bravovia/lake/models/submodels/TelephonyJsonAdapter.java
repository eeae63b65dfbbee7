/*
 * Converts Telephony values to and from JSON objects with seven optional keys for Moshi; a missing
 * "cells" key falls back to the Telephony class's own default instead of null. fromJson gathers
 * values into locals and records in a bit mask whether cells appeared. It then builds the object
 * through a reflective constructor that takes that mask plus a marker argument, looked up once and
 * cached. toJson writes all seven keys in table order. Any failure while reading, reflection
 * errors included, is rethrown unwrapped through rethrow.
 */
package io.bravovia.lake.models.submodels;

import io.bravovia.lake.cell.CellNetworkType;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

public final class TelephonyJsonAdapter extends JsonAdapter<Telephony> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<List<CellData>> nullableListOfCellDataAdapter;

  private final JsonAdapter<CellNetworkType> nullableCellNetworkTypeAdapter;

  /**
   * Cached reflective constructor, declared volatile so a value stored by one thread is seen by
   * others; two threads reading at once may both look it up, and each stores an equivalent
   * constructor.
   */
  private volatile Constructor<Telephony> constructorRef;

  public TelephonyJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("carrier", "cells", "mcc", "mnc", "networkCountry", "networkType", "simCountry");
    i_2.d(readerOptions, "JsonReader.Options.of(\"c\u2026tworkType\", \"simCountry\")");
    this.options = readerOptions;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<String> carrierAdapter = moshi.adapter(String.class, emptySet, "carrier");
    i_2.d(carrierAdapter, "moshi.adapter(String::cl\u2026   emptySet(), \"carrier\")");
    this.nullableStringAdapter = carrierAdapter;
    // The parameterized List<CellData> type makes Moshi build a list adapter around whatever
    // adapter it holds for CellData.
    JsonAdapter<List<CellData>> cellsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CellData.class), emptySet, "cells");
    i_2.d(cellsAdapter, "moshi.adapter(Types.newP\u2026mptySet(),\n      \"cells\")");
    this.nullableListOfCellDataAdapter = cellsAdapter;
    JsonAdapter<CellNetworkType> networkTypeAdapter = moshi.adapter(CellNetworkType.class, emptySet, "networkType");
    i_2.d(networkTypeAdapter, "moshi.adapter(CellNetwor\u2026mptySet(), \"networkType\")");
    this.nullableCellNetworkTypeAdapter = networkTypeAdapter;
  }

  @Override
  public Telephony fromJson(JsonReader reader) throws IOException {
    try {
      i_2.e(reader, "reader");
      reader.beginObject();
      // All bits set to start; only bit 1 (cells) is ever cleared. With cells present, -1 &
      // 0xFFFFFFFD = -3, so only that bit is off.
      int mask = -1;
      String carrier = null;
      List<CellData> cells = null;
      String mcc = null, mnc = null, networkCountry = null;
      CellNetworkType cellNetworkType = null;
      String simCountry = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          default:
            continue;
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            carrier = this.nullableStringAdapter.fromJson(reader);
            continue;
          case 1:
            // The bit is cleared even when the JSON value is null, so an explicit null is passed
            // through rather than replaced by the default.
            cells = this.nullableListOfCellDataAdapter.fromJson(reader);
            // Clearing the bit marks "cells" as present, so the constructor keeps the read value
            mask &= 0xFFFFFFFD;
            continue;
          case 2:
            mcc = this.nullableStringAdapter.fromJson(reader);
            continue;
          case 3:
            mnc = this.nullableStringAdapter.fromJson(reader);
            continue;
          case 4:
            networkCountry = this.nullableStringAdapter.fromJson(reader);
            continue;
          case 5:
            cellNetworkType = this.nullableCellNetworkTypeAdapter.fromJson(reader);
            continue;
          // Index 6 (simCountry) breaks out of the switch, and every other case continues, so the
          // read after the switch runs only for it.
          case 6:
            break;
        } 
        simCountry = this.nullableStringAdapter.fromJson(reader);
      } 
      reader.endObject();
      // The volatile field is read once into a local so the null check and the later use see the
      // same value.
      Constructor<Telephony> constructor = this.constructorRef;
      if (constructor == null) {
        // The parameters are the seven fields, an int mask and the marker type from Moshi's Util;
        // the list must track the Telephony constructor's field types and order, or
        // getDeclaredConstructor throws NoSuchMethodException.
        constructor = Telephony.class.getDeclaredConstructor(new Class[] { String.class, List.class, String.class, String.class, String.class, CellNetworkType.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = constructor;
        i_2.d(constructor, "Telephony::class.java.ge\u2026his.constructorRef = it }");
      } 
      // Passes every read value, then the mask, then null for the marker slot.
      Telephony localTelephony = constructor.newInstance(new Object[] { carrier, cells, mcc, mnc, networkCountry, cellNetworkType, simCountry, Integer.valueOf(mask), null });
      i_2.d(localTelephony, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return localTelephony;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Telephony value) throws IOException {
    i_2.e(writer, "writer");
    if (value == null)
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."); 
    // All seven keys are written each time; cells goes through the list adapter, one element per
    // CellData.
    writer.beginObject();
    writer.name("carrier");
    this.nullableStringAdapter.toJson(writer, value.getCarrier());
    writer.name("cells");
    this.nullableListOfCellDataAdapter.toJson(writer, value.getCells());
    writer.name("mcc");
    this.nullableStringAdapter.toJson(writer, value.getMcc());
    writer.name("mnc");
    this.nullableStringAdapter.toJson(writer, value.getMnc());
    writer.name("networkCountry");
    this.nullableStringAdapter.toJson(writer, value.getNetworkCountry());
    writer.name("networkType");
    this.nullableCellNetworkTypeAdapter.toJson(writer, value.getNetworkType());
    writer.name("simCountry");
    this.nullableStringAdapter.toJson(writer, value.getSimCountry());
    writer.endObject();
  }

  @Override
  public String toString() {
    i_2.d("GeneratedJsonAdapter(Telephony)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(Telephony)";
  }

  // Rethrows any throwable without wrapping, including checked reflection exceptions
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is erased at run time, so the original throwable leaves
    // unchanged while the compiler treats it as unchecked; the RuntimeException return type lets
    // callers write throw rethrow(...) so the compiler sees that path end.
    throw (T) thrown;
  }
}
