package io.bravovia.lake.models.submodels;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import k.e.b.g.a;
import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.n_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

/**
 * appId, features, permissions and targetSdk are required and rejected when null or absent. The
 * other seven fields may be null or missing and then stay null.
 */
public final class ClientInfoJsonAdapter extends l_2<ClientInfo> {
  private final q_2.a options;

  private final l_2<String> stringAdapter;

  private final l_2<AppCategory> nullableAppCategoryAdapter;

  private final l_2<ClientFeatures> clientFeaturesAdapter;

  private final l_2<Date> nullableDateAdapter;

  private final l_2<Integer> nullableIntAdapter;

  private final l_2<String> nullableStringAdapter;

  private final l_2<List<String>> listOfStringAdapter;

  private final l_2<Integer> intAdapter;

  private final l_2<Long> nullableLongAdapter;

  public ClientInfoJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    // Case numbers in fromJson follow this order, from appId at 0 to versionName at 10. Inserting
    // a name shifts every later case.
    options = q_2.a.a("appId", "category", "features", "firstInstall", "lastUpdate", "minimumSdk", "name", "permissions", "targetSdk", "version", "versionName");
    i_2.d(options, "JsonReader.Options.of(\"a\u2026on\",\n      \"versionName\")");
    l_2<String> adapter = moshi.d(String.class, x.n.l_2.a, "appId");
    i_2.d(adapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"appId\")");
    stringAdapter = adapter;
    l_2<AppCategory> categoryAdapter = moshi.d(AppCategory.class, x.n.l_2.a, "category");
    i_2.d(categoryAdapter, "moshi.adapter(AppCategor\u2026, emptySet(), \"category\")");
    nullableAppCategoryAdapter = categoryAdapter;
    l_2<ClientFeatures> featuresAdapter = moshi.d(ClientFeatures.class, x.n.l_2.a, "features");
    i_2.d(featuresAdapter, "moshi.adapter(ClientFeat\u2026, emptySet(), \"features\")");
    clientFeaturesAdapter = featuresAdapter;
    l_2<Date> dateAdapter = moshi.d(Date.class, x.n.l_2.a, "firstInstall");
    i_2.d(dateAdapter, "moshi.adapter(Date::clas\u2026(),\n      \"firstInstall\")");
    nullableDateAdapter = dateAdapter;
    l_2<Integer> integerAdapter = moshi.d(Integer.class, x.n.l_2.a, "minimumSdk");
    i_2.d(integerAdapter, "moshi.adapter(Int::class\u2026emptySet(), \"minimumSdk\")");
    nullableIntAdapter = integerAdapter;
    // The local adapter is reassigned only after stringAdapter has kept the first result, so both
    // String fields are set. Keep this order.
    adapter = moshi.d(String.class, x.n.l_2.a, "name");
    i_2.d(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
    nullableStringAdapter = adapter;
    l_2<List<String>> listAdapter = moshi.d(a.e0(List.class,
            String.class), x.n.l_2.a, "permissions");
    i_2.d(listAdapter, "moshi.adapter(Types.newP\u2026t(),\n      \"permissions\")");
    listOfStringAdapter = listAdapter;
    // Integer.TYPE matches targetSdk being a primitive int in ClientInfo, unlike the nullable
    // minimumSdk.
    l_2<Integer> intAdapter = moshi.d(Integer.TYPE, x.n.l_2.a, "targetSdk");
    i_2.d(intAdapter, "moshi.adapter(Int::class\u2026 emptySet(), \"targetSdk\")");
    this.intAdapter = intAdapter;
    l_2<Long> longAdapter = moshi.d(Long.class, x.n.l_2.a, "version");
    i_2.d(longAdapter, "moshi.adapter(Long::clas\u2026   emptySet(), \"version\")");
    nullableLongAdapter = longAdapter;
  }

  public ClientInfo fromJson(q_2 reader) {
    ClientInfo result = null;
    i_2.e(reader, "reader");
    reader.h();
    String appId = null;
    AppCategory category = null;
    ClientFeatures features = null;
    Date firstInstall = null;
    Date lastUpdate = null;
    Integer minimumSdk = null;
    String name = null;
    List<String> permissions = null;
    Integer targetSdk = null;
    Long version = null;
    String versionName = null;
    while (reader.s()) {
      switch (reader.L(options)) {
        case -1:
          reader.N();
          reader.O();
          break;
        case 0: {
          String appIdValue;
          // The value is stored before the null check, but the throw below stops parsing, so a
          // null appId never reaches the constructor.
          appId = appIdValue = stringAdapter.fromJson(reader);
          if (appIdValue == null) {
            n_2 exception = c.k("appId", "appId", reader);
            i_2.d(exception, "Util.unexpectedNull(\"app\u2026pId\",\n            reader)");
            throw exception;
          }
          break;
        }
        case 1:
          category = nullableAppCategoryAdapter.fromJson(reader);
          break;
        case 2: {
          ClientFeatures featuresValue;
          // Nested flags are checked by clientFeaturesAdapter, so a missing flag inside features
          // fails there, before the checks after the loop.
          features = featuresValue = clientFeaturesAdapter.fromJson(reader);
          if (featuresValue == null) {
            n_2 exception = c.k(
                    "features", "features", reader);
            i_2.d(exception, "Util.unexpectedNull(\"fea\u2026res\", \"features\", reader)");
            throw exception;
          }
          break;
        }
        case 3:
          // firstInstall and lastUpdate share one Date adapter. A null or absent key leaves the
          // field null.
          firstInstall = nullableDateAdapter.fromJson(reader);
          break;
        case 4:
          lastUpdate = nullableDateAdapter.fromJson(reader);
          break;
        case 5:
          minimumSdk = nullableIntAdapter.fromJson(reader);
          break;
        case 6:
          name = nullableStringAdapter.fromJson(reader);
          break;
        case 7: {
          List<String> permissionsValue;
          permissions = permissionsValue = listOfStringAdapter.fromJson(reader);
          if (permissionsValue == null) {
            n_2 exception = c.k(
                    "permissions", "permissions", reader);
            i_2.d(exception, "Util.unexpectedNull(\"per\u2026\", \"permissions\", reader)");
            throw exception;
          }
          break;
        }
        case 8: {
          Integer targetSdkValue;
          targetSdk = targetSdkValue = intAdapter.fromJson(reader);
          if (targetSdkValue == null) {
            n_2 exception = c.k(
                    "targetSdk", "targetSdk", reader);
            i_2.d(exception, "Util.unexpectedNull(\"tar\u2026     \"targetSdk\", reader)");
            throw exception;
          }
          break;
        }
        case 9:
          version = nullableLongAdapter.fromJson(reader);
          // Here continue has the same effect as break in the other cases: the loop moves on to
          // the next name.
          continue;
        case 10:
          versionName = nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.m();
    // Checked after the object is closed, in this order: appId, features, permissions, targetSdk.
    // The first one missing is the one reported.
    if (appId == null) {
      n_2 exception = c.e("appId", "appId", reader);
      i_2.d(exception, "Util.missingProperty(\"appId\", \"appId\", reader)");
      throw exception;
    }
    if (features == null) {
      n_2 exception = c.e("features", "features", reader);
      i_2.d(exception, "Util.missingProperty(\"fe\u2026res\", \"features\", reader)");
      throw exception;
    }
    if (permissions == null) {
      n_2 exception = c.e(
              "permissions", "permissions", reader);
      i_2.d(exception, "Util.missingProperty(\"pe\u2026ons\",\n            reader)");
      throw exception;
    }
    if (targetSdk == null) {
      n_2 exception = c.e("targetSdk", "targetSdk", reader);
      i_2.d(exception, "Util.missingProperty(\"ta\u2026dk\", \"targetSdk\", reader)");
      throw exception;
    }
    // targetSdk is known to be non-null here, so intValue cannot throw.
    result = new ClientInfo(appId, category, features, firstInstall, lastUpdate, minimumSdk, name, permissions, targetSdk.intValue(), version, versionName);
    return result;
  }

  public void toJson(v_2 writer, ClientInfo value) {
    i_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.h();
    writer.t("appId");
    stringAdapter.toJson(writer, value.getAppId());
    writer.t("category");
    nullableAppCategoryAdapter.toJson(writer, value.getCategory());
    writer.t("features");
    // features is written through the same adapter that reads it, so a round trip keeps all three
    // flags.
    clientFeaturesAdapter.toJson(writer, value.getFeatures());
    writer.t("firstInstall");
    nullableDateAdapter.toJson(writer, value.getFirstInstall());
    writer.t("lastUpdate");
    nullableDateAdapter.toJson(writer, value.getLastUpdate());
    writer.t("minimumSdk");
    nullableIntAdapter.toJson(writer, value.getMinimumSdk());
    writer.t("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.t("permissions");
    listOfStringAdapter.toJson(writer, value.getPermissions());
    writer.t("targetSdk");
    // The primitive targetSdk is boxed so it can pass through the Integer adapter.
    intAdapter.toJson(writer, Integer.valueOf(value.getTargetSdk()));
    writer.t("version");
    nullableLongAdapter.toJson(writer, value.getVersion());
    writer.t("versionName");
    nullableStringAdapter.toJson(writer, value.getVersionName());
    writer.n();
  }

  public String toString() {
    return ("GeneratedJsonAdapter(" + "ClientInfo" + ')');
  }
}
