/*
 * Maps Battery values to and from JSON objects with the keys capacity, health, level, plugged and
 * status. Each value goes through a delegate adapter that the constructor obtains once from Moshi.
 * Every property is optional: fromJson leaves absent or null keys as null and never fails on a
 * missing key. toJson writes all five keys in options order.
 */
package io.bravovia.lake.models.submodels;

import io.bravovia.lake.battery.BatteryHealth;
import io.bravovia.lake.battery.BatteryPlugged;
import io.bravovia.lake.battery.BatteryStatus;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import x.r.c.i_2;

public final class BatteryJsonAdapter extends JsonAdapter<Battery> {
  /**
   * Each name's position here is its case number in fromJson's switch, so the two must be changed
   * together.
   */
  private final JsonReader.Options options;

  /**
   * One Integer adapter serves both capacity and level.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<BatteryHealth> nullableBatteryHealthAdapter;

  private final JsonAdapter<BatteryPlugged> nullableBatteryPluggedAdapter;

  private final JsonAdapter<BatteryStatus> nullableBatteryStatusAdapter;

  /**
   * moshi.adapter throws if the instance cannot supply an adapter for one of the battery enum
   * types, so construction fails early.
   */
  public BatteryJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("capacity", "health", "level", "plugged", "status");
    i_2.d(options, "JsonReader.Options.of(\"c…     \"plugged\", \"status\")");
    this.options = options;
    JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "capacity");
    i_2.d(nullableIntAdapter, "moshi.adapter(Int::class…  emptySet(), \"capacity\")");
    this.nullableIntAdapter = nullableIntAdapter;
    JsonAdapter<BatteryHealth> nullableBatteryHealthAdapter = moshi.adapter(BatteryHealth.class, EmptySet.INSTANCE, "health");
    i_2.d(nullableBatteryHealthAdapter, "moshi.adapter(BatteryHea…va, emptySet(), \"health\")");
    this.nullableBatteryHealthAdapter = nullableBatteryHealthAdapter;
    JsonAdapter<BatteryPlugged> nullableBatteryPluggedAdapter = moshi.adapter(BatteryPlugged.class, EmptySet.INSTANCE, "plugged");
    i_2.d(nullableBatteryPluggedAdapter, "moshi.adapter(BatteryPlu…a, emptySet(), \"plugged\")");
    this.nullableBatteryPluggedAdapter = nullableBatteryPluggedAdapter;
    JsonAdapter<BatteryStatus> nullableBatteryStatusAdapter = moshi.adapter(BatteryStatus.class, EmptySet.INSTANCE, "status");
    i_2.d(nullableBatteryStatusAdapter, "moshi.adapter(BatterySta…va, emptySet(), \"status\")");
    this.nullableBatteryStatusAdapter = nullableBatteryStatusAdapter;
  }

  @Override
  public Battery fromJson(JsonReader reader) throws IOException {
    i_2.e(reader, "reader");
    // No property is required, so the result is built right after endObject from whatever was
    // read. For example, {} gives a Battery whose five properties are all null.
    reader.beginObject();
    Integer capacity = null;
    BatteryHealth health = null;
    Integer level = null;
    BatteryPlugged plugged = null;
    BatteryStatus status = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unknown keys are skipped together with their values, so extra fields do not fail
        // parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          capacity = nullableIntAdapter.fromJson(reader);
          break;
        case 1:
          health = nullableBatteryHealthAdapter.fromJson(reader);
          break;
        case 2:
          // If a key repeats, the later value replaces the earlier one.
          level = nullableIntAdapter.fromJson(reader);
          break;
        case 3:
          plugged = nullableBatteryPluggedAdapter.fromJson(reader);
          break;
        case 4:
          status = nullableBatteryStatusAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    return new Battery(capacity, health, level, plugged, status);
  }

  @Override
  public void toJson(JsonWriter writer, Battery value) throws IOException {
    i_2.e(writer, "writer");
    // A null Battery is rejected rather than written as JSON null; wrap the adapter with
    // nullSafe() to allow null.
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("capacity");
    nullableIntAdapter.toJson(writer, value.getCapacity());
    writer.name("health");
    nullableBatteryHealthAdapter.toJson(writer, value.getHealth());
    writer.name("level");
    nullableIntAdapter.toJson(writer, value.getLevel());
    writer.name("plugged");
    nullableBatteryPluggedAdapter.toJson(writer, value.getPlugged());
    writer.name("status");
    nullableBatteryStatusAdapter.toJson(writer, value.getStatus());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 38 is only an initial capacity. GeneratedJsonAdapter(Battery) is 21 + 7 + 1 = 29 characters.
    StringBuilder stringBuilder = new StringBuilder(38);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("Battery");
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
