/*
 * Converts Application values to and from JSON objects through Moshi, handing each property to a
 * delegate adapter that the constructor obtains once and every call reuses. Reading walks the
 * object key by key and matches each name against a fixed options table. It builds the Application
 * only after checking that every required property arrived. Writing emits all ten keys in that
 * same fixed order. appId, firstInstall, lastUpdate, targetSdk, version and versionName are
 * required; category, isInactive, minimumSdk and name may be null or absent.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;
import java.util.Date;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

public final class ApplicationJsonAdapter extends JsonAdapter<Application> {
  /**
   * Key table for selectName. Each name's position here is the case number in fromJson's switch,
   * so reordering or inserting a name means renumbering the cases to match.
   */
  private final JsonReader.Options options;

  /**
   * Shared by appId and versionName. fromJson rejects null for both of them.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<AppCategory> nullableAppCategoryAdapter;

  /**
   * Shared by firstInstall and lastUpdate. Both are required, so fromJson rejects null for each.
   */
  private final JsonAdapter<Date> dateAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Obtained for the primitive int type, unlike nullableIntAdapter, which is for Integer. fromJson
   * still checks targetSdk for null before unboxing it.
   */
  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<Long> longAdapter;

  /**
   * Resolves every delegate up front. moshi.adapter throws IllegalArgumentException when the Moshi
   * instance cannot supply an adapter for a type such as Date or AppCategory, so a misconfigured
   * Moshi fails here rather than on the first read.
   */
  public ApplicationJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("appId", "category", "firstInstall", "isInactive", "lastUpdate", "minimumSdk", "name", "targetSdk", "version", "versionName");
    i_2.d(options, "JsonReader.Options.of(\"a…on\",\n      \"versionName\")");
    this.options = options;
    // Moshi uses the last argument, the property name, only to label its error if no adapter can
    // be created.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "appId");
    i_2.d(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"appId\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<AppCategory> nullableAppCategoryAdapter = moshi.adapter(AppCategory.class, EmptySet.INSTANCE, "category");
    i_2.d(nullableAppCategoryAdapter, "moshi.adapter(AppCategor…, emptySet(), \"category\")");
    this.nullableAppCategoryAdapter = nullableAppCategoryAdapter;
    JsonAdapter<Date> dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "firstInstall");
    i_2.d(dateAdapter, "moshi.adapter(Date::clas…(),\n      \"firstInstall\")");
    this.dateAdapter = dateAdapter;
    JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isInactive");
    i_2.d(nullableBooleanAdapter, "moshi.adapter(Boolean::c…emptySet(), \"isInactive\")");
    this.nullableBooleanAdapter = nullableBooleanAdapter;
    JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "minimumSdk");
    i_2.d(nullableIntAdapter, "moshi.adapter(Int::class…emptySet(), \"minimumSdk\")");
    this.nullableIntAdapter = nullableIntAdapter;
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    i_2.d(nullableStringAdapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
    this.nullableStringAdapter = nullableStringAdapter;
    JsonAdapter<Integer> intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "targetSdk");
    i_2.d(intAdapter, "moshi.adapter(Int::class… emptySet(), \"targetSdk\")");
    this.intAdapter = intAdapter;
    JsonAdapter<Long> longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "version");
    i_2.d(longAdapter, "moshi.adapter(Long::clas…tySet(),\n      \"version\")");
    this.longAdapter = longAdapter;
  }

  @Override
  public Application fromJson(JsonReader reader) throws IOException {
    i_2.e(reader, "reader");
    // Every local starts null, so after the loop null means the key never appeared or was allowed
    // to be null. The required properties are checked against that below.
    reader.beginObject();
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
    // A repeated key overwrites the earlier value, because each case simply reassigns its local.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // selectName returns -1 for names not in the table. The name and its whole value are then
        // skipped, so extra fields in the input do not fail parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          appId = stringAdapter.fromJson(reader);
          // An explicit JSON null for a required property fails at once with unexpectedNull. This
          // is a different error from the missingProperty raised after the loop when the key is
          // absent altogether.
          if (appId == null) {
            JsonDataException exception = Util.unexpectedNull("appId", "appId", reader);
            i_2.d(exception, "Util.unexpectedNull(\"app…pId\",\n            reader)");
            throw exception;
          }
          break;
        case 1:
          // Nullable properties keep whatever the delegate returns. An explicit null and an absent
          // key therefore both end up as null in the result.
          category = nullableAppCategoryAdapter.fromJson(reader);
          break;
        case 2:
          firstInstall = dateAdapter.fromJson(reader);
          if (firstInstall == null) {
            JsonDataException exception = Util.unexpectedNull("firstInstall", "firstInstall", reader);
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
            JsonDataException exception = Util.unexpectedNull("lastUpdate", "lastUpdate", reader);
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
            JsonDataException exception = Util.unexpectedNull("targetSdk", "targetSdk", reader);
            i_2.d(exception, "Util.unexpectedNull(\"tar…     \"targetSdk\", reader)");
            throw exception;
          }
          break;
        case 8:
          version = longAdapter.fromJson(reader);
          if (version == null) {
            JsonDataException exception = Util.unexpectedNull("version", "version", reader);
            i_2.d(exception, "Util.unexpectedNull(\"ver…       \"version\", reader)");
            throw exception;
          }
          break;
        case 9:
          versionName = stringAdapter.fromJson(reader);
          if (versionName == null) {
            JsonDataException exception = Util.unexpectedNull("versionName", "versionName", reader);
            i_2.d(exception, "Util.unexpectedNull(\"ver…\", \"versionName\", reader)");
            throw exception;
          }
          break;
      }
    }
    // Closes the object before the required properties are validated.
    reader.endObject();
    JsonDataException result;
    // Checks run in a fixed order and stop at the first gap. For example,
    // {"appId":"a","version":3} fails on firstInstall, whether or not the later keys are present.
    if (appId == null) {
      result = Util.missingProperty("appId", "appId", reader);
      i_2.d(result, "Util.missingProperty(\"appId\", \"appId\", reader)");
      throw result;
    }
    if (firstInstall == null) {
      result = Util.missingProperty("firstInstall", "firstInstall", reader);
      i_2.d(result, "Util.missingProperty(\"fi…all\",\n            reader)");
      throw result;
    }
    if (lastUpdate == null) {
      result = Util.missingProperty("lastUpdate", "lastUpdate", reader);
      i_2.d(result, "Util.missingProperty(\"la…e\", \"lastUpdate\", reader)");
      throw result;
    }
    if (targetSdk == null) {
      result = Util.missingProperty("targetSdk", "targetSdk", reader);
      i_2.d(result, "Util.missingProperty(\"ta…dk\", \"targetSdk\", reader)");
      throw result;
    }
    // Unboxed only after the null check. Unboxing a null Integer would throw NullPointerException
    // instead of a descriptive JsonDataException.
    int targetSdk_1 = targetSdk;
    if (version == null) {
      result = Util.missingProperty("version", "version", reader);
      i_2.d(result, "Util.missingProperty(\"version\", \"version\", reader)");
      throw result;
    }
    // Same reasoning as targetSdk: version is unboxed to long only after it is known to be
    // present.
    long version_1 = version;
    if (versionName == null) {
      result = Util.missingProperty("versionName", "versionName", reader);
      i_2.d(result, "Util.missingProperty(\"ve…ame\",\n            reader)");
      throw result;
    }
    // The arguments follow the Application constructor's parameter order, which matches the key
    // order in options.
    return new Application(appId, category, firstInstall, isInactive, lastUpdate, minimumSdk, name, targetSdk_1, version_1, versionName);
  }

  @Override
  public void toJson(JsonWriter writer, Application value) throws IOException {
    i_2.e(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("appId");
    stringAdapter.toJson(writer, value.getAppId());
    writer.name("category");
    nullableAppCategoryAdapter.toJson(writer, value.getCategory());
    writer.name("firstInstall");
    dateAdapter.toJson(writer, value.getFirstInstall());
    writer.name("isInactive");
    nullableBooleanAdapter.toJson(writer, value.isInactive());
    writer.name("lastUpdate");
    dateAdapter.toJson(writer, value.getLastUpdate());
    writer.name("minimumSdk");
    nullableIntAdapter.toJson(writer, value.getMinimumSdk());
    writer.name("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.name("targetSdk");
    intAdapter.toJson(writer, value.getTargetSdk());
    writer.name("version");
    longAdapter.toJson(writer, value.getVersion());
    writer.name("versionName");
    stringAdapter.toJson(writer, value.getVersionName());
    writer.endObject();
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
