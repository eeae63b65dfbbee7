package io.bravovia.lake.models.submodels;

import io.bravovia.lake.battery.BatteryHealth;
import io.bravovia.lake.battery.BatteryPlugged;
import io.bravovia.lake.battery.BatteryStatus;

import k.j.a.l_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

public final class BatteryJsonAdapter extends l_2<Battery> {
  private final q_2.a options;

  private final l_2<Integer> nullableIntAdapter;

  private final l_2<BatteryHealth> nullableBatteryHealthAdapter;

  private final l_2<BatteryPlugged> nullableBatteryPluggedAdapter;

  private final l_2<BatteryStatus> nullableBatteryStatusAdapter;

  public BatteryJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    q_2.a options = q_2.a.a("capacity", "health", "level", "plugged", "status");
    i_2.d(options, "JsonReader.Options.of(\"c…     \"plugged\", \"status\")");
    this.options = options;
    l_2<Integer> nullableIntAdapter = moshi.d(Integer.class, x.n.l_2.a, "capacity");
    i_2.d(nullableIntAdapter, "moshi.adapter(Int::class…  emptySet(), \"capacity\")");
    this.nullableIntAdapter = nullableIntAdapter;
    l_2<BatteryHealth> nullableBatteryHealthAdapter = moshi.d(BatteryHealth.class, x.n.l_2.a, "health");
    i_2.d(nullableBatteryHealthAdapter, "moshi.adapter(BatteryHea…va, emptySet(), \"health\")");
    this.nullableBatteryHealthAdapter = nullableBatteryHealthAdapter;
    l_2<BatteryPlugged> nullableBatteryPluggedAdapter = moshi.d(BatteryPlugged.class, x.n.l_2.a, "plugged");
    i_2.d(nullableBatteryPluggedAdapter, "moshi.adapter(BatteryPlu…a, emptySet(), \"plugged\")");
    this.nullableBatteryPluggedAdapter = nullableBatteryPluggedAdapter;
    l_2<BatteryStatus> nullableBatteryStatusAdapter = moshi.d(BatteryStatus.class, x.n.l_2.a, "status");
    i_2.d(nullableBatteryStatusAdapter, "moshi.adapter(BatterySta…va, emptySet(), \"status\")");
    this.nullableBatteryStatusAdapter = nullableBatteryStatusAdapter;
  }

  @Override
  public Battery fromJson(q_2 reader) {
    i_2.e(reader, "reader");
    reader.h();
    Integer capacity = null;
    BatteryHealth health = null;
    Integer level = null;
    BatteryPlugged plugged = null;
    BatteryStatus status = null;
    while (reader.s()) {
      switch (reader.L(options)) {
        case -1:
          reader.N();
          reader.O();
          break;
        case 0:
          capacity = nullableIntAdapter.fromJson(reader);
          break;
        case 1:
          health = nullableBatteryHealthAdapter.fromJson(reader);
          break;
        case 2:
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
    reader.m();
    return new Battery(capacity, health, level, plugged, status);
  }

  @Override
  public void toJson(v_2 writer, Battery value) {
    i_2.e(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.h();
    writer.t("capacity");
    nullableIntAdapter.toJson(writer, value.getCapacity());
    writer.t("health");
    nullableBatteryHealthAdapter.toJson(writer, value.getHealth());
    writer.t("level");
    nullableIntAdapter.toJson(writer, value.getLevel());
    writer.t("plugged");
    nullableBatteryPluggedAdapter.toJson(writer, value.getPlugged());
    writer.t("status");
    nullableBatteryStatusAdapter.toJson(writer, value.getStatus());
    writer.n();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(38);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("Battery");
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
