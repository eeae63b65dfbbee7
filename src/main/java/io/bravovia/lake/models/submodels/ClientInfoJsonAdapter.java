/*
 * Maps ClientInfo to and from a JSON object of eleven keys. Four of them are required: appId,
 * features, permissions and targetSdk. The rest may be absent or null. The constructor resolves
 * one adapter per value type from the given Moshi, including adapters for the nested
 * ClientFeatures object, dates, a string list and a long. fromJson reads keys in any order into
 * local variables and rejects a null required value on the spot. After the object closes it
 * rejects any required key that never appeared, and only then builds the ClientInfo. toJson writes
 * every key in the fixed table order, whatever values are null.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

public final class ClientInfoJsonAdapter extends JsonAdapter<ClientInfo> {
  private final JsonReader.Options options;

  /**
   * stringAdapter and nullableStringAdapter come from the same String lookup; what makes appId
   * required is the null check in fromJson, not the adapter.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<AppCategory> nullableAppCategoryAdapter;

  private final JsonAdapter<ClientFeatures> clientFeaturesAdapter;

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
   * registered; otherwise the lookup in the constructor throws.
   */
  private final JsonAdapter<Date> nullableDateAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<List<String>> listOfStringAdapter;

  /**
   * Unlike nullableIntAdapter, this adapter is looked up with Integer.TYPE, so it is Moshi's
   * primitive int adapter and is used only for the required targetSdk.
   */
  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<Long> nullableLongAdapter;

  public ClientInfoJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    // The position of each name here is the case label that handles it in fromJson, from appId at
    // 0 to versionName at 10, so the two must change together.
    options = JsonReader.Options.of("appId", "category", "features", "firstInstall", "lastUpdate", "minimumSdk", "name", "permissions", "targetSdk", "version", "versionName");
    i_2.d(options, "JsonReader.Options.of(\"a\u2026on\",\n      \"versionName\")");
    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "appId");
    i_2.d(adapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"appId\")");
    stringAdapter = adapter;
    JsonAdapter<AppCategory> categoryAdapter = moshi.adapter(AppCategory.class, EmptySet.INSTANCE, "category");
    i_2.d(categoryAdapter, "moshi.adapter(AppCategor\u2026, emptySet(), \"category\")");
    nullableAppCategoryAdapter = categoryAdapter;
    JsonAdapter<ClientFeatures> featuresAdapter = moshi.adapter(ClientFeatures.class, EmptySet.INSTANCE, "features");
    i_2.d(featuresAdapter, "moshi.adapter(ClientFeat\u2026, emptySet(), \"features\")");
    clientFeaturesAdapter = featuresAdapter;
    JsonAdapter<Date> dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "firstInstall");
    i_2.d(dateAdapter, "moshi.adapter(Date::clas\u2026(),\n      \"firstInstall\")");
    nullableDateAdapter = dateAdapter;
    JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "minimumSdk");
    i_2.d(integerAdapter, "moshi.adapter(Int::class\u2026emptySet(), \"minimumSdk\")");
    nullableIntAdapter = integerAdapter;
    // The local adapter variable is reused for a second String lookup, tagged "name"; the result
    // is stored as nullableStringAdapter and shared by name and versionName.
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    i_2.d(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
    nullableStringAdapter = adapter;
    // Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter
    // whose elements are read and written as strings.
    JsonAdapter<List<String>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class,
            String.class), EmptySet.INSTANCE, "permissions");
    i_2.d(listAdapter, "moshi.adapter(Types.newP\u2026t(),\n      \"permissions\")");
    listOfStringAdapter = listAdapter;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "targetSdk");
    i_2.d(intAdapter, "moshi.adapter(Int::class\u2026 emptySet(), \"targetSdk\")");
    this.intAdapter = intAdapter;
    JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "version");
    i_2.d(longAdapter, "moshi.adapter(Long::clas\u2026   emptySet(), \"version\")");
    nullableLongAdapter = longAdapter;
  }

  public ClientInfo fromJson(JsonReader reader) throws IOException {
    ClientInfo result = null;
    i_2.e(reader, "reader");
    reader.beginObject();
    // The required values stay null until their key is read, so the checks after endObject can
    // tell whether a key was ever present; optional ones simply stay null if absent.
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
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0: {
          String appIdValue;
          // The chained assignment stores the value before the null test, but a JSON null still
          // throws, so a present appId key can never leave appId null.
          appId = appIdValue = stringAdapter.fromJson(reader);
          if (appIdValue == null) {
            JsonDataException exception = Util.unexpectedNull("appId", "appId", reader);
            i_2.d(exception, "Util.unexpectedNull(\"app\u2026pId\",\n            reader)");
            throw exception;
          }
          break;
        }
        case 1:
          // Optional fields take whatever their adapter returns, null included, without any check;
          // a repeated key overwrites the earlier value.
          category = nullableAppCategoryAdapter.fromJson(reader);
          break;
        case 2: {
          ClientFeatures featuresValue;
          features = featuresValue = clientFeaturesAdapter.fromJson(reader);
          if (featuresValue == null) {
            JsonDataException exception = Util.unexpectedNull(
                    "features", "features", reader);
            i_2.d(exception, "Util.unexpectedNull(\"fea\u2026res\", \"features\", reader)");
            throw exception;
          }
          break;
        }
        case 3:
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
            JsonDataException exception = Util.unexpectedNull(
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
            JsonDataException exception = Util.unexpectedNull(
                    "targetSdk", "targetSdk", reader);
            i_2.d(exception, "Util.unexpectedNull(\"tar\u2026     \"targetSdk\", reader)");
            throw exception;
          }
          break;
        }
        case 9:
          version = nullableLongAdapter.fromJson(reader);
          // Here continue behaves the same as the break used by the other cases, because nothing
          // follows the switch inside the loop.
          continue;
        case 10:
          versionName = nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // The required keys are checked in the order appId, features, permissions, targetSdk, and the
    // first one missing throws. For example, {"appId":"a","features":{...}} fails on permissions
    // even though targetSdk is also absent.
    if (appId == null) {
      JsonDataException exception = Util.missingProperty("appId", "appId", reader);
      i_2.d(exception, "Util.missingProperty(\"appId\", \"appId\", reader)");
      throw exception;
    }
    if (features == null) {
      JsonDataException exception = Util.missingProperty("features", "features", reader);
      i_2.d(exception, "Util.missingProperty(\"fe\u2026res\", \"features\", reader)");
      throw exception;
    }
    if (permissions == null) {
      JsonDataException exception = Util.missingProperty(
              "permissions", "permissions", reader);
      i_2.d(exception, "Util.missingProperty(\"pe\u2026ons\",\n            reader)");
      throw exception;
    }
    if (targetSdk == null) {
      JsonDataException exception = Util.missingProperty("targetSdk", "targetSdk", reader);
      i_2.d(exception, "Util.missingProperty(\"ta\u2026dk\", \"targetSdk\", reader)");
      throw exception;
    }
    // targetSdk is unboxed here because the constructor takes a primitive int, which is safe only
    // because of the null check above.
    result = new ClientInfo(appId, category, features, firstInstall, lastUpdate, minimumSdk, name, permissions, targetSdk.intValue(), version, versionName);
    return result;
  }

  public void toJson(JsonWriter writer, ClientInfo value) throws IOException {
    i_2.e(writer, "writer");
    // A null ClientInfo is rejected before any output. Null optional values still go to their
    // adapters, and whether their names appear in the output depends on the writer's
    // serializeNulls setting.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("appId");
    stringAdapter.toJson(writer, value.getAppId());
    writer.name("category");
    nullableAppCategoryAdapter.toJson(writer, value.getCategory());
    writer.name("features");
    clientFeaturesAdapter.toJson(writer, value.getFeatures());
    writer.name("firstInstall");
    nullableDateAdapter.toJson(writer, value.getFirstInstall());
    writer.name("lastUpdate");
    nullableDateAdapter.toJson(writer, value.getLastUpdate());
    writer.name("minimumSdk");
    nullableIntAdapter.toJson(writer, value.getMinimumSdk());
    writer.name("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.name("permissions");
    listOfStringAdapter.toJson(writer, value.getPermissions());
    writer.name("targetSdk");
    // getTargetSdk returns a primitive, so it is boxed with Integer.valueOf to pass through the
    // Integer-typed adapter.
    intAdapter.toJson(writer, Integer.valueOf(value.getTargetSdk()));
    writer.name("version");
    nullableLongAdapter.toJson(writer, value.getVersion());
    writer.name("versionName");
    nullableStringAdapter.toJson(writer, value.getVersionName());
    writer.endObject();
  }

  public String toString() {
    return ("GeneratedJsonAdapter(" + "ClientInfo" + ')');
  }
}
