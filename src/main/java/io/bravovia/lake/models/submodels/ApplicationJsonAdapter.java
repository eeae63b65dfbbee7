package io.bravovia.lake.models.submodels;

import java.util.Date;

import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.n_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

public final class ApplicationJsonAdapter extends l_2<Application> {
  private final q_2.a options;

  private final l_2<String> stringAdapter;

  private final l_2<AppCategory> nullableAppCategoryAdapter;

  private final l_2<Date> dateAdapter;

  private final l_2<Boolean> nullableBooleanAdapter;

  private final l_2<Integer> nullableIntAdapter;

  private final l_2<String> nullableStringAdapter;

  private final l_2<Integer> intAdapter;

  private final l_2<Long> longAdapter;

  public ApplicationJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    q_2.a options = q_2.a.a("appId", "category", "firstInstall", "isInactive", "lastUpdate", "minimumSdk", "name", "targetSdk", "version", "versionName");
    i_2.d(options, "JsonReader.Options.of(\"a…on\",\n      \"versionName\")");
    this.options = options;
    l_2<String> stringAdapter = moshi.d(String.class, x.n.l_2.a, "appId");
    i_2.d(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"appId\")");
    this.stringAdapter = stringAdapter;
    l_2<AppCategory> nullableAppCategoryAdapter = moshi.d(AppCategory.class, x.n.l_2.a, "category");
    i_2.d(nullableAppCategoryAdapter, "moshi.adapter(AppCategor…, emptySet(), \"category\")");
    this.nullableAppCategoryAdapter = nullableAppCategoryAdapter;
    l_2<Date> dateAdapter = moshi.d(Date.class, x.n.l_2.a, "firstInstall");
    i_2.d(dateAdapter, "moshi.adapter(Date::clas…(),\n      \"firstInstall\")");
    this.dateAdapter = dateAdapter;
    l_2<Boolean> nullableBooleanAdapter = moshi.d(Boolean.class, x.n.l_2.a, "isInactive");
    i_2.d(nullableBooleanAdapter, "moshi.adapter(Boolean::c…emptySet(), \"isInactive\")");
    this.nullableBooleanAdapter = nullableBooleanAdapter;
    l_2<Integer> nullableIntAdapter = moshi.d(Integer.class, x.n.l_2.a, "minimumSdk");
    i_2.d(nullableIntAdapter, "moshi.adapter(Int::class…emptySet(), \"minimumSdk\")");
    this.nullableIntAdapter = nullableIntAdapter;
    l_2<String> nullableStringAdapter = moshi.d(String.class, x.n.l_2.a, "name");
    i_2.d(nullableStringAdapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
    this.nullableStringAdapter = nullableStringAdapter;
    l_2<Integer> intAdapter = moshi.d(int.class, x.n.l_2.a, "targetSdk");
    i_2.d(intAdapter, "moshi.adapter(Int::class… emptySet(), \"targetSdk\")");
    this.intAdapter = intAdapter;
    l_2<Long> longAdapter = moshi.d(long.class, x.n.l_2.a, "version");
    i_2.d(longAdapter, "moshi.adapter(Long::clas…tySet(),\n      \"version\")");
    this.longAdapter = longAdapter;
  }

  @Override
  public Application fromJson(q_2 reader) {
    i_2.e(reader, "reader");
    reader.h();
    Integer targetSdk = null;
    Long version = null;
    String appId = null;
    AppCategory category = null;
    Date firstInstall = null;
    Boolean isInactive = null;
    Date lastUpdate = null;
    Integer minimumSdk = null;
    String name = null;
    String versionName = null;
    while (reader.s()) {
      switch (reader.L(options)) {
        case -1:
          reader.N();
          reader.O();
          break;
        case 0:
          appId = stringAdapter.fromJson(reader);
          if (appId == null) {
            n_2 exception = c.k("appId", "appId", reader);
            i_2.d(exception, "Util.unexpectedNull(\"app…pId\",\n            reader)");
            throw exception;
          }
          break;
        case 1:
          category = nullableAppCategoryAdapter.fromJson(reader);
          break;
        case 2:
          firstInstall = dateAdapter.fromJson(reader);
          if (firstInstall == null) {
            n_2 exception = c.k("firstInstall", "firstInstall", reader);
            i_2.d(exception, "Util.unexpectedNull(\"fir…, \"firstInstall\", reader)");
            throw exception;
          }
          break;
        case 3:
          isInactive = nullableBooleanAdapter.fromJson(reader);
          break;
        case 4:
          lastUpdate = dateAdapter.fromJson(reader);
          if (lastUpdate == null) {
            n_2 exception = c.k("lastUpdate", "lastUpdate", reader);
            i_2.d(exception, "Util.unexpectedNull(\"las…    \"lastUpdate\", reader)");
            throw exception;
          }
          break;
        case 5:
          minimumSdk = nullableIntAdapter.fromJson(reader);
          break;
        case 6:
          name = nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          targetSdk = intAdapter.fromJson(reader);
          if (targetSdk == null) {
            n_2 exception = c.k("targetSdk", "targetSdk", reader);
            i_2.d(exception, "Util.unexpectedNull(\"tar…     \"targetSdk\", reader)");
            throw exception;
          }
          break;
        case 8:
          version = longAdapter.fromJson(reader);
          if (version == null) {
            n_2 exception = c.k("version", "version", reader);
            i_2.d(exception, "Util.unexpectedNull(\"ver…       \"version\", reader)");
            throw exception;
          }
          break;
        case 9:
          versionName = stringAdapter.fromJson(reader);
          if (versionName == null) {
            n_2 exception = c.k("versionName", "versionName", reader);
            i_2.d(exception, "Util.unexpectedNull(\"ver…\", \"versionName\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.m();
    n_2 result;
    if (appId == null) {
      result = c.e("appId", "appId", reader);
      i_2.d(result, "Util.missingProperty(\"appId\", \"appId\", reader)");
      throw result;
    }
    if (firstInstall == null) {
      result = c.e("firstInstall", "firstInstall", reader);
      i_2.d(result, "Util.missingProperty(\"fi…all\",\n            reader)");
      throw result;
    }
    if (lastUpdate == null) {
      result = c.e("lastUpdate", "lastUpdate", reader);
      i_2.d(result, "Util.missingProperty(\"la…e\", \"lastUpdate\", reader)");
      throw result;
    }
    if (targetSdk == null) {
      result = c.e("targetSdk", "targetSdk", reader);
      i_2.d(result, "Util.missingProperty(\"ta…dk\", \"targetSdk\", reader)");
      throw result;
    }
    int targetSdk_1 = targetSdk;
    if (version == null) {
      result = c.e("version", "version", reader);
      i_2.d(result, "Util.missingProperty(\"version\", \"version\", reader)");
      throw result;
    }
    long version_1 = version;
    if (versionName == null) {
      result = c.e("versionName", "versionName", reader);
      i_2.d(result, "Util.missingProperty(\"ve…ame\",\n            reader)");
      throw result;
    }
    return new Application(appId, category, firstInstall, isInactive, lastUpdate, minimumSdk, name, targetSdk_1, version_1, versionName);
  }

  @Override
  public void toJson(v_2 writer, Application value) {
    i_2.e(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.h();
    writer.t("appId");
    stringAdapter.toJson(writer, value.getAppId());
    writer.t("category");
    nullableAppCategoryAdapter.toJson(writer, value.getCategory());
    writer.t("firstInstall");
    dateAdapter.toJson(writer, value.getFirstInstall());
    writer.t("isInactive");
    nullableBooleanAdapter.toJson(writer, value.isInactive());
    writer.t("lastUpdate");
    dateAdapter.toJson(writer, value.getLastUpdate());
    writer.t("minimumSdk");
    nullableIntAdapter.toJson(writer, value.getMinimumSdk());
    writer.t("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.t("targetSdk");
    intAdapter.toJson(writer, value.getTargetSdk());
    writer.t("version");
    longAdapter.toJson(writer, value.getVersion());
    writer.t("versionName");
    stringAdapter.toJson(writer, value.getVersionName());
    writer.n();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("Application");
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
