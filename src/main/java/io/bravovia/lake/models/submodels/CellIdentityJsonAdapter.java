package io.bravovia.lake.models.submodels;

import k.j.a.l_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

public final class CellIdentityJsonAdapter extends l_2<CellIdentity> {
  private final q_2.a options;

  private final l_2<Integer> nullableIntAdapter;

  private final l_2<Long> nullableLongAdapter;

  private final l_2<String> nullableStringAdapter;

  public CellIdentityJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    q_2.a options = q_2.a.a("arfcn", "bandwidth", "bsic", "cid", "lac", "mcc", "mnc", "pci", "psc");
    i_2.d(options, "JsonReader.Options.of(\"a…cc\", \"mnc\", \"pci\", \"psc\")");
    this.options = options;
    l_2<Integer> nullableIntAdapter = moshi.d(Integer.class, x.n.l_2.a, "arfcn");
    i_2.d(nullableIntAdapter, "moshi.adapter(Int::class…     emptySet(), \"arfcn\")");
    this.nullableIntAdapter = nullableIntAdapter;
    l_2<Long> nullableLongAdapter = moshi.d(Long.class, x.n.l_2.a, "cid");
    i_2.d(nullableLongAdapter, "moshi.adapter(Long::clas…\n      emptySet(), \"cid\")");
    this.nullableLongAdapter = nullableLongAdapter;
    l_2<String> nullableStringAdapter = moshi.d(String.class, x.n.l_2.a, "mcc");
    i_2.d(nullableStringAdapter, "moshi.adapter(String::cl…\n      emptySet(), \"mcc\")");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public CellIdentity fromJson(q_2 reader) {
    i_2.e(reader, "reader");
    reader.h();
    Integer arfcn = null;
    Integer bandwidth = null;
    Integer bsic = null;
    Long cid = null;
    Integer lac = null;
    String mcc = null;
    String mnc = null;
    Integer pci = null;
    Integer psc = null;
    while (reader.s()) {
      switch (reader.L(options)) {
        case -1:
          reader.N();
          reader.O();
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
          psc = nullableIntAdapter.fromJson(reader);
          break;
      }
    }
    reader.m();
    return new CellIdentity(arfcn, bandwidth, bsic, cid, lac, mcc, mnc, pci, psc);
  }

  @Override
  public void toJson(v_2 writer, CellIdentity value) {
    i_2.e(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.h();
    writer.t("arfcn");
    nullableIntAdapter.toJson(writer, value.getArfcn());
    writer.t("bandwidth");
    nullableIntAdapter.toJson(writer, value.getBandwidth());
    writer.t("bsic");
    nullableIntAdapter.toJson(writer, value.getBsic());
    writer.t("cid");
    nullableLongAdapter.toJson(writer, value.getCid());
    writer.t("lac");
    nullableIntAdapter.toJson(writer, value.getLac());
    writer.t("mcc");
    nullableStringAdapter.toJson(writer, value.getMcc());
    writer.t("mnc");
    nullableStringAdapter.toJson(writer, value.getMnc());
    writer.t("pci");
    nullableIntAdapter.toJson(writer, value.getPci());
    writer.t("psc");
    nullableIntAdapter.toJson(writer, value.getPsc());
    writer.n();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(42);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("CellIdentity");
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
