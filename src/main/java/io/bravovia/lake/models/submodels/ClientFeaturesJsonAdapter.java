package io.bravovia.lake.models.submodels;

import java.util.Objects;

import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.n_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

/**
 * All three flags are required. A key that is absent or holds null makes fromJson throw rather
 * than fall back to false.
 */
public final class ClientFeaturesJsonAdapter extends l_2<ClientFeatures> {
  private final q_2.a options;

  private final l_2<Boolean> booleanAdapter;

  public ClientFeaturesJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    options = q_2.a.a("androidx", "coarseLocation", "gpsLocation");
    i_2.d(options, "JsonReader.Options.of(\"a\u2026on\",\n      \"gpsLocation\")");
    // Requested for the primitive boolean type, yet each result is still checked for null below.
    l_2<Boolean> adapter = moshi.d(Boolean.TYPE, x.n.l_2.a, "androidx");
    i_2.d(adapter, "moshi.adapter(Boolean::c\u2026ySet(),\n      \"androidx\")");
    booleanAdapter = adapter;
  }

  public ClientFeatures fromJson(q_2 reader) {
    ClientFeatures result = null;
    i_2.e(reader, "reader");
    reader.h();
    Boolean androidx = null;
    Boolean coarseLocation = null;
    Boolean gpsLocation = null;
    while (reader.s()) {
      switch (reader.L(options)) {
        // Unknown keys are consumed and dropped, and the flags keep their current value.
        case -1:
          reader.N();
          reader.O();
          continue;
        case 0:
          // An explicit null is rejected at this key as soon as it is read, and the exception
          // names the field.
          Boolean androidxValue = booleanAdapter.fromJson(reader);
          if (androidxValue == null) {
            n_2 exception = c.k("androidx",
                    "androidx", reader);
            i_2.d(exception, "Util.unexpectedNull(\"and\u2026      \"androidx\", reader)");
            throw exception;
          }
          androidx = androidxValue.booleanValue();
          continue;
        case 1:
          Boolean coarseLocationValue = booleanAdapter.fromJson(reader);
          if (coarseLocationValue == null) {
            n_2 exception = c.k("coarseLocation",
                    "coarseLocation", reader);
            i_2.d(exception, "Util.unexpectedNull(\"coa\u2026\"coarseLocation\", reader)");
            throw exception;
          }
          coarseLocation = coarseLocationValue.booleanValue();
          continue;
        case 2:
          Boolean gpsLocationValue = booleanAdapter.fromJson(reader);
          if (gpsLocationValue == null) {
            n_2 exception = c.k("gpsLocation", "gpsLocation", reader);
            i_2.d(exception, "Util.unexpectedNull(\"gps\u2026\", \"gpsLocation\", reader)");
            throw exception;
          }
          gpsLocation = gpsLocationValue.booleanValue();
          continue;
      }
    }
    reader.m();
    // Absence is checked only after the object is closed, so a missing key fails separately from a
    // null one. If several are missing, androidx is reported first, then coarseLocation, then
    // gpsLocation. For example, {"androidx":true,"coarseLocation":false} fails on gpsLocation.
    if (androidx == null) {
      n_2 exception = c.e("androidx", "androidx", reader);
      i_2.d(exception, "Util.missingProperty(\"an\u2026idx\", \"androidx\", reader)");
      throw exception;
    }
    if (coarseLocation == null) {
      n_2 exception = c.e("coarseLocation",
              "coarseLocation", reader);
      i_2.d(exception, "Util.missingProperty(\"co\u2026\"coarseLocation\", reader)");
      throw exception;
    }
    if (gpsLocation == null) {
      n_2 exception = c.e("gpsLocation",
              "gpsLocation", reader);
      i_2.d(exception, "Util.missingProperty(\"gp\u2026ion\",\n            reader)");
      throw exception;
    }
    // All three are non-null here, so unboxing cannot throw.
    result = new ClientFeatures(androidx.booleanValue(), coarseLocation.booleanValue(), gpsLocation.booleanValue());
    return result;
  }

  public void toJson(v_2 writer, ClientFeatures value) {
    i_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.h();
    writer.t("androidx");
    booleanAdapter.toJson(writer, value.getAndroidx());
    writer.t("coarseLocation");
    booleanAdapter.toJson(writer, value.getCoarseLocation());
    writer.t("gpsLocation");
    booleanAdapter.toJson(writer, value.getGpsLocation());
    writer.n();
  }

  public String toString() {
    return ("GeneratedJsonAdapter(" + "ClientFeatures" + ')');
  }
}
