/*
 * Converts a Wifi to and from a JSON object with Moshi, including its scan list, whose WifiAp
 * elements are handled by the adapter Moshi supplies for that type. fromJson reads the five keys
 * in any order and skips unknown ones. It then builds the object through a constructor found by
 * reflection, which takes the values plus an int mask and a marker; the mask records whether scan
 * was present. The constructor is looked up on first use and cached in constructorRef. toJson
 * writes all five keys in a fixed order from the getters.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import x.r.c.Intrinsics;

public final class WifiJsonAdapter extends JsonAdapter<Wifi> {
  /**
   * Key positions: 0 bssid, 1 frequency, 2 rssi, 3 scan, 4 ssid; selectName returns -1 for any
   * other key.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Shared by both frequency and rssi.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * Adapter for List<WifiAp>, built from a parameterized type so that the element type is known at
   * run time despite erasure.
   */
  private final JsonAdapter<List<WifiAp>> nullableListOfWifiApAdapter;

  /**
   * Cached constructor with the extra mask and marker parameters. It is volatile so other threads
   * see it once stored; concurrent first calls may each store an equivalent one.
   */
  private volatile Constructor<Wifi> constructorRef;

  public WifiJsonAdapter(Moshi moshi) {
    Intrinsics.checkParam(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("bssid", "frequency", "rssi", "scan", "ssid");
    Intrinsics.checkExpression(options, "JsonReader.Options.of(\"b…i\",\n      \"scan\", \"ssid\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bssid");
    Intrinsics.checkExpression(stringAdapter, "moshi.adapter(String::cl…     emptySet(), \"bssid\")");
    this.nullableStringAdapter = stringAdapter;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "frequency");
    Intrinsics.checkExpression(intAdapter, "moshi.adapter(Int::class… emptySet(), \"frequency\")");
    this.nullableIntAdapter = intAdapter;
    JsonAdapter<List<WifiAp>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        WifiAp.class), EmptySet.INSTANCE, "scan");
    Intrinsics.checkExpression(listAdapter, "moshi.adapter(Types.newP…emptySet(),\n      \"scan\")");
    this.nullableListOfWifiApAdapter = listAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkExpression("GeneratedJsonAdapter(Wifi)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(Wifi)";
  }

  @Override
  public Wifi fromJson(JsonReader reader) {
    try {
      Intrinsics.checkParam(reader, "reader");
      reader.beginObject();
      // Starts with all 32 bits set. Bit i is cleared once constructor parameter i has been read,
      // and a set bit leaves that parameter to its default.
      int mask0 = -1;
      String bssid = null;
      Integer frequency = null;
      Integer rssi = null;
      List<WifiAp> scan = null;
      String ssid = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case 0:
            bssid = this.nullableStringAdapter.fromJson(reader);
            break;
          case 1:
            frequency = this.nullableIntAdapter.fromJson(reader);
            break;
          case 2:
            rssi = this.nullableIntAdapter.fromJson(reader);
            break;
          case 3:
            scan = this.nullableListOfWifiApAdapter.fromJson(reader);
            // Clears bit 3, scan's parameter position: -1 & 0xfffffff7 gives 0xfffffff7. A present
            // scan key passes the list read here, null included, while an absent key keeps bit 3
            // set so the constructor's default for scan applies.
            mask0 = (int) (mask0 & 0xfffffff7);
            break;
          case 4:
            ssid = this.nullableStringAdapter.fromJson(reader);
            break;
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
            break;
        }
      }
      reader.endObject();
      Constructor<Wifi> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        Class<Wifi> javaClass = Wifi.class;
        // The five value types in parameter order, then the int mask and the marker class. These
        // must match the declared constructor exactly, or the lookup throws NoSuchMethodException,
        // which the catch rethrows.
        Class<?>[] clsArr = new Class<?>[7];
        clsArr[0] = String.class;
        clsArr[1] = Integer.class;
        clsArr[2] = Integer.class;
        clsArr[3] = List.class;
        clsArr[4] = String.class;
        clsArr[5] = Integer.TYPE;
        clsArr[6] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        localConstructor = javaClass.getDeclaredConstructor(clsArr);
        this.constructorRef = localConstructor;
        Intrinsics.checkExpression(localConstructor, "Wifi::class.java.getDecl…tructorRef =\n        it }");
      }
      // Slots follow the clsArr order, with slot 5 holding the mask and slot 6 the marker, passed
      // as null. No value is required, so no missingProperty check is made.
      Object[] objArr = new Object[7];
      objArr[0] = bssid;
      objArr[1] = frequency;
      objArr[2] = rssi;
      objArr[3] = scan;
      objArr[4] = ssid;
      objArr[5] = mask0;
      objArr[6] = null;
      Wifi newInstance = localConstructor.newInstance(objArr);
      Intrinsics.checkExpression(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Wifi value) throws IOException {
    Intrinsics.checkParam(writer, "writer");
    // A null value fails with NullPointerException carrying this message rather than being written
    // as JSON null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("bssid");
    this.nullableStringAdapter.toJson(writer, value.getBssid());
    writer.name("frequency");
    this.nullableIntAdapter.toJson(writer, value.getFrequency());
    writer.name("rssi");
    this.nullableIntAdapter.toJson(writer, value.getRssi());
    writer.name("scan");
    this.nullableListOfWifiApAdapter.toJson(writer, value.getScan());
    writer.name("ssid");
    this.nullableStringAdapter.toJson(writer, value.getSsid());
    writer.endObject();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased, unchecked cast lets the original throwable propagate unchanged without a throws
    // clause on the caller.
    throw (T) thrown;
  }
}
