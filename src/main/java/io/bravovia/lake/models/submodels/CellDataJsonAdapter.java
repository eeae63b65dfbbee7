/*
 * Reads and writes CellData as a JSON object with the keys connection, identity, signal and type.
 * The nested identity and signal objects are handled by whatever adapters Moshi supplies for
 * CellIdentity and CellSignal, so one reader walks the whole cell record. All four properties are
 * optional and may come back null. toJson always writes all four keys in options order.
 */
package io.bravovia.lake.models.submodels;

import io.bravovia.lake.cell.CellConnection;
import io.bravovia.lake.cell.CellType;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import x.r.c.i_2;

public final class CellDataJsonAdapter extends JsonAdapter<CellData> {
  /**
   * Each name's position here is its case number in fromJson's switch, so any edit must keep the
   * two aligned.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<CellConnection> nullableCellConnectionAdapter;

  /**
   * Moshi resolves this adapter when the constructor runs, so the Moshi instance must be able to
   * build one for CellIdentity or construction throws.
   */
  private final JsonAdapter<CellIdentity> nullableCellIdentityAdapter;

  private final JsonAdapter<CellSignal> nullableCellSignalAdapter;

  private final JsonAdapter<CellType> nullableCellTypeAdapter;

  public CellDataJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("connection", "identity", "signal", "type");
    i_2.d(options, "JsonReader.Options.of(\"c…,\n      \"signal\", \"type\")");
    this.options = options;
    JsonAdapter<CellConnection> nullableCellConnectionAdapter = moshi.adapter(CellConnection.class, EmptySet.INSTANCE, "connection");
    i_2.d(nullableCellConnectionAdapter, "moshi.adapter(CellConnec…emptySet(), \"connection\")");
    this.nullableCellConnectionAdapter = nullableCellConnectionAdapter;
    JsonAdapter<CellIdentity> nullableCellIdentityAdapter = moshi.adapter(CellIdentity.class, EmptySet.INSTANCE, "identity");
    i_2.d(nullableCellIdentityAdapter, "moshi.adapter(CellIdenti…, emptySet(), \"identity\")");
    this.nullableCellIdentityAdapter = nullableCellIdentityAdapter;
    JsonAdapter<CellSignal> nullableCellSignalAdapter = moshi.adapter(CellSignal.class, EmptySet.INSTANCE, "signal");
    i_2.d(nullableCellSignalAdapter, "moshi.adapter(CellSignal…va, emptySet(), \"signal\")");
    this.nullableCellSignalAdapter = nullableCellSignalAdapter;
    JsonAdapter<CellType> nullableCellTypeAdapter = moshi.adapter(CellType.class, EmptySet.INSTANCE, "type");
    i_2.d(nullableCellTypeAdapter, "moshi.adapter(CellType::…      emptySet(), \"type\")");
    this.nullableCellTypeAdapter = nullableCellTypeAdapter;
  }

  @Override
  public CellData fromJson(JsonReader reader) throws IOException {
    i_2.e(reader, "reader");
    // Missing keys leave their locals null and no key is required. For example, {} yields a
    // CellData with all four properties null.
    reader.beginObject();
    CellConnection connection = null;
    CellIdentity identity = null;
    CellSignal signal = null;
    CellType type = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Keys not in options are skipped along with their values, even if those values are nested
        // objects.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          connection = nullableCellConnectionAdapter.fromJson(reader);
          break;
        case 1:
          // The delegate consumes the entire nested value, which leaves the reader at the next key
          // of this object.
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
    reader.endObject();
    return new CellData(connection, identity, signal, type);
  }

  @Override
  public void toJson(JsonWriter writer, CellData value) throws IOException {
    i_2.e(writer, "writer");
    // A null CellData is rejected rather than written as JSON null; nullSafe() is needed to write
    // null.
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Nested identity and signal values are written by their delegates inside this object, under
    // the names written just before them.
    writer.beginObject();
    writer.name("connection");
    nullableCellConnectionAdapter.toJson(writer, value.getConnection());
    writer.name("identity");
    nullableCellIdentityAdapter.toJson(writer, value.getIdentity());
    writer.name("signal");
    nullableCellSignalAdapter.toJson(writer, value.getSignal());
    writer.name("type");
    nullableCellTypeAdapter.toJson(writer, value.getType());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 39 is only an initial capacity. GeneratedJsonAdapter(CellData) is 21 + 8 + 1 = 30
    // characters.
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("CellData");
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
