package io.bravovia.lake.models.submodels;

import io.bravovia.lake.cell.CellConnection;
import io.bravovia.lake.cell.CellType;

import k.j.a.l_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

public final class CellDataJsonAdapter extends l_2<CellData> {
  private final q_2.a options;

  private final l_2<CellConnection> nullableCellConnectionAdapter;

  private final l_2<CellIdentity> nullableCellIdentityAdapter;

  private final l_2<CellSignal> nullableCellSignalAdapter;

  private final l_2<CellType> nullableCellTypeAdapter;

  public CellDataJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    q_2.a options = q_2.a.a("connection", "identity", "signal", "type");
    i_2.d(options, "JsonReader.Options.of(\"c…,\n      \"signal\", \"type\")");
    this.options = options;
    l_2<CellConnection> nullableCellConnectionAdapter = moshi.d(CellConnection.class, x.n.l_2.a, "connection");
    i_2.d(nullableCellConnectionAdapter, "moshi.adapter(CellConnec…emptySet(), \"connection\")");
    this.nullableCellConnectionAdapter = nullableCellConnectionAdapter;
    l_2<CellIdentity> nullableCellIdentityAdapter = moshi.d(CellIdentity.class, x.n.l_2.a, "identity");
    i_2.d(nullableCellIdentityAdapter, "moshi.adapter(CellIdenti…, emptySet(), \"identity\")");
    this.nullableCellIdentityAdapter = nullableCellIdentityAdapter;
    l_2<CellSignal> nullableCellSignalAdapter = moshi.d(CellSignal.class, x.n.l_2.a, "signal");
    i_2.d(nullableCellSignalAdapter, "moshi.adapter(CellSignal…va, emptySet(), \"signal\")");
    this.nullableCellSignalAdapter = nullableCellSignalAdapter;
    l_2<CellType> nullableCellTypeAdapter = moshi.d(CellType.class, x.n.l_2.a, "type");
    i_2.d(nullableCellTypeAdapter, "moshi.adapter(CellType::…      emptySet(), \"type\")");
    this.nullableCellTypeAdapter = nullableCellTypeAdapter;
  }

  @Override
  public CellData fromJson(q_2 reader) {
    i_2.e(reader, "reader");
    reader.h();
    CellConnection connection = null;
    CellIdentity identity = null;
    CellSignal signal = null;
    CellType type = null;
    while (reader.s()) {
      switch (reader.L(options)) {
        case -1:
          reader.N();
          reader.O();
          break;
        case 0:
          connection = nullableCellConnectionAdapter.fromJson(reader);
          break;
        case 1:
          identity = nullableCellIdentityAdapter.fromJson(reader);
          break;
        case 2:
          signal = nullableCellSignalAdapter.fromJson(reader);
          break;
        case 3:
          type = nullableCellTypeAdapter.fromJson(reader);
          break;
      }
    }
    reader.m();
    return new CellData(connection, identity, signal, type);
  }

  @Override
  public void toJson(v_2 writer, CellData value) {
    i_2.e(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.h();
    writer.t("connection");
    nullableCellConnectionAdapter.toJson(writer, value.getConnection());
    writer.t("identity");
    nullableCellIdentityAdapter.toJson(writer, value.getIdentity());
    writer.t("signal");
    nullableCellSignalAdapter.toJson(writer, value.getSignal());
    writer.t("type");
    nullableCellTypeAdapter.toJson(writer, value.getType());
    writer.n();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("CellData");
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
