package io.bravovia.lake.models.submodels;

import java.util.Objects;

import k.j.a.l_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

/**
 * Reads and writes CellSignal with all eleven values optional. A missing or null key leaves that
 * field null, and no key is required.
 */
public final class CellSignalJsonAdapter extends l_2<CellSignal> {
  private final q_2.a options;

  private final l_2<Integer> nullableIntAdapter;

  public CellSignalJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    // A name's position in this list is the index L returns, so cases 0 to 10 below must stay in
    // the same order as these names.
    options = q_2.a.a("asu", "ber", "cqi", "ecio", "evdoSnr", "level", "rsrp", "rsrq", "rssi", "rssnr", "ta");
    i_2.d(options, "JsonReader.Options.of(\"a\u2026\", \"rssi\", \"rssnr\", \"ta\")");
    // One nullable Integer adapter serves all eleven fields because they all have the same type.
    l_2<Integer> adapter = moshi.d(Integer.class, x.n.l_2.a, "asu");
    i_2.d(adapter, "moshi.adapter(Int::class\u2026\n      emptySet(), \"asu\")");
    nullableIntAdapter = adapter;
  }

  public CellSignal fromJson(q_2 reader) {
    CellSignal result = null;
    i_2.e(reader, "reader");
    reader.h();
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
    while (reader.s()) {
      switch (reader.L(options)) {
        // A name outside options gives -1. Both calls run and nothing is stored, so extra keys do
        // not stop parsing.
        case -1:
          reader.N();
          reader.O();
          continue;
        case 0:
          // A repeated key overwrites the earlier value, so the last one wins.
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
    reader.m();
    // Built after the object is closed from whichever fields arrived. For example, {"rsrp":-95}
    // gives rsrp -95 and ten nulls.
    result = new CellSignal(asu, ber, cqi, ecio, evdoSnr, level, rsrp, rsrq, rssi, rssnr, ta);
    return result;
  }

  public void toJson(v_2 writer, CellSignal value) {
    i_2.e(writer, "writer");
    // A null CellSignal throws NullPointerException here, before anything is written.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.h();
    // Each name is written on every call, whatever its value, in the same order as options.
    writer.t("asu");
    nullableIntAdapter.toJson(writer, value.getAsu());
    writer.t("ber");
    nullableIntAdapter.toJson(writer, value.getBer());
    writer.t("cqi");
    nullableIntAdapter.toJson(writer, value.getCqi());
    writer.t("ecio");
    nullableIntAdapter.toJson(writer, value.getEcio());
    writer.t("evdoSnr");
    nullableIntAdapter.toJson(writer, value.getEvdoSnr());
    writer.t("level");
    nullableIntAdapter.toJson(writer, value.getLevel());
    writer.t("rsrp");
    nullableIntAdapter.toJson(writer, value.getRsrp());
    writer.t("rsrq");
    nullableIntAdapter.toJson(writer, value.getRsrq());
    writer.t("rssi");
    nullableIntAdapter.toJson(writer, value.getRssi());
    writer.t("rssnr");
    nullableIntAdapter.toJson(writer, value.getRssnr());
    writer.t("ta");
    nullableIntAdapter.toJson(writer, value.getTa());
    writer.n();
  }

  public String toString() {
    return ("GeneratedJsonAdapter(" + "CellSignal" + ')');
  }
}
