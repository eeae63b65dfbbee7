/*
 * Converts DeviceInfo values to and from JSON objects with twelve named keys for Moshi. The
 * constructor builds the key table and the per-type adapters once, and fromJson and toJson then
 * share them. Reading collects each key's value into a local and rejects an explicit JSON null for
 * every key except userAgent. Once the object closes, reading requires those eleven keys to have
 * appeared before it builds the DeviceInfo. Writing emits all twelve keys in the same fixed order
 * the table lists them.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import x.r.c.i_2;

public final class DeviceInfoJsonAdapter extends JsonAdapter<DeviceInfo> {
  /**
   * Key table whose order fixes the indexes selectName returns: index 0 is country and 11 is
   * userAgent, so reordering it means renumbering every case in fromJson.
   */
  private final JsonReader.Options options;

  /**
   * Shared by the nine required String fields; fromJson adds its own null check after each read.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Resolved for the primitive boolean class; the value is only unboxed after a null check.
   */
  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Resolved for the primitive int class and used only for osVersion.
   */
  private final JsonAdapter<Integer> intAdapter;

  /**
   * Same String type as stringAdapter, but used only for userAgent, whose null is accepted on read
   * without a check.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public DeviceInfoJsonAdapter(Moshi moshi) {
    i_2.e(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("country", "device", "emulator", "fingerprint", "language", "manufacturer", "model", "os", "osRelease", "osVersion", "timezone", "userAgent");
    i_2.d(readerOptions, "JsonReader.Options.of(\"c\u2026 \"timezone\", \"userAgent\")");
    this.options = readerOptions;
    // No qualifier annotations are requested for any field, so each lookup passes the empty set.
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<String> countryAdapter = moshi.adapter(String.class, emptySet, "country");
    i_2.d(countryAdapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"country\")");
    this.stringAdapter = countryAdapter;
    JsonAdapter<Boolean> emulatorAdapter = moshi.adapter(boolean.class, emptySet, "emulator");
    i_2.d(emulatorAdapter, "moshi.adapter(Boolean::c\u2026ySet(),\n      \"emulator\")");
    this.booleanAdapter = emulatorAdapter;
    JsonAdapter<Integer> osVersionAdapter = moshi.adapter(int.class, emptySet, "osVersion");
    i_2.d(osVersionAdapter, "moshi.adapter(Int::class\u2026 emptySet(), \"osVersion\")");
    this.intAdapter = osVersionAdapter;
    JsonAdapter<String> userAgentAdapter = moshi.adapter(String.class, emptySet, "userAgent");
    i_2.d(userAgentAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"userAgent\")");
    this.nullableStringAdapter = userAgentAdapter;
  }

  @Override
  public DeviceInfo fromJson(JsonReader reader) throws IOException {
    i_2.e(reader, "reader");
    reader.beginObject();
    // Boxed locals start null so that, after the loop, null means the key never appeared; a JSON
    // null for a required key is rejected inside the loop instead, so the two failures give
    // different messages.
    Boolean emulator = null;
    Integer osVersion = null;
    String country = null, device = null, fingerprint = null, language = null, manufacturer = null, model = null, os = null, osRelease = null, timezone = null, userAgent = null;
    // Keys may come in any order; a repeated key is read again and the last value wins.
    while (reader.hasNext()) {
      Boolean parsedEmulator;
      // selectName returns the key's index in options, for example "model" gives 6, or -1 for a
      // name not in the table.
      switch (reader.selectName(this.options)) {
        default:
          continue;
        // Unknown names are consumed together with their value and ignored, so extra fields in the
        // input don't fail the read.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          country = this.stringAdapter.fromJson(reader);
          // An explicit JSON null fails here through unexpectedNull, which names the key and the
          // reader's position.
          if (country == null) {
            JsonDataException error = Util.unexpectedNull("country", "country", reader);
            i_2.d(error, "Util.unexpectedNull(\"cou\u2026       \"country\", reader)");
            throw error;
          }
          continue;
        case 1:
          device = this.stringAdapter.fromJson(reader);
          if (device == null) {
            JsonDataException error = Util.unexpectedNull("device", "device", reader);
            i_2.d(error, "Util.unexpectedNull(\"dev\u2026        \"device\", reader)");
            throw error;
          }
          continue;
        case 2:
          parsedEmulator = this.booleanAdapter.fromJson(reader);
          if (parsedEmulator == null) {
            JsonDataException error = Util.unexpectedNull("emulator", "emulator", reader);
            i_2.d(error, "Util.unexpectedNull(\"emu\u2026      \"emulator\", reader)");
            throw error;
          }
          // Stored back as a Boolean so the check after the loop can still tell an absent key from
          // a read value.
          emulator = parsedEmulator.booleanValue();
          continue;
        case 3:
          fingerprint = this.stringAdapter.fromJson(reader);
          if (fingerprint == null) {
            JsonDataException error = Util.unexpectedNull("fingerprint", "fingerprint", reader);
            i_2.d(error, "Util.unexpectedNull(\"fin\u2026\", \"fingerprint\", reader)");
            throw error;
          }
          continue;
        case 4:
          language = this.stringAdapter.fromJson(reader);
          if (language == null) {
            JsonDataException error = Util.unexpectedNull("language", "language", reader);
            i_2.d(error, "Util.unexpectedNull(\"lan\u2026      \"language\", reader)");
            throw error;
          }
          continue;
        case 5:
          manufacturer = this.stringAdapter.fromJson(reader);
          if (manufacturer == null) {
            JsonDataException error = Util.unexpectedNull("manufacturer", "manufacturer", reader);
            i_2.d(error, "Util.unexpectedNull(\"man\u2026, \"manufacturer\", reader)");
            throw error;
          }
          continue;
        case 6:
          model = this.stringAdapter.fromJson(reader);
          if (model == null) {
            JsonDataException error = Util.unexpectedNull("model", "model", reader);
            i_2.d(error, "Util.unexpectedNull(\"mod\u2026del\",\n            reader)");
            throw error;
          }
          continue;
        case 7:
          os = this.stringAdapter.fromJson(reader);
          if (os == null) {
            JsonDataException error = Util.unexpectedNull("os", "os", reader);
            i_2.d(error, "Util.unexpectedNull(\"os\", \"os\", reader)");
            throw error;
          }
          continue;
        case 8:
          osRelease = this.stringAdapter.fromJson(reader);
          if (osRelease == null) {
            JsonDataException error = Util.unexpectedNull("osRelease", "osRelease", reader);
            i_2.d(error, "Util.unexpectedNull(\"osR\u2026     \"osRelease\", reader)");
            throw error;
          }
          continue;
        case 9:
          osVersion = this.intAdapter.fromJson(reader);
          if (osVersion == null) {
            JsonDataException error = Util.unexpectedNull("osVersion", "osVersion", reader);
            i_2.d(error, "Util.unexpectedNull(\"osV\u2026     \"osVersion\", reader)");
            throw error;
          }
          continue;
        case 10:
          timezone = this.stringAdapter.fromJson(reader);
          if (timezone == null) {
            JsonDataException error = Util.unexpectedNull("timezone", "timezone", reader);
            i_2.d(error, "Util.unexpectedNull(\"tim\u2026      \"timezone\", reader)");
            throw error;
          }
          continue;
        // userAgent is the only optional key: null or absent both leave it null, and break leaves
        // the switch so the loop moves on to the next key.
        case 11:
          userAgent = this.nullableStringAdapter.fromJson(reader);
          break;
      } 
    } 
    // The object is closed before validation, so a missing-key error is raised only after the
    // whole object has been consumed.
    reader.endObject();
    // Checks run in table order, so when several keys are missing the error names the first of
    // them, for example country before device.
    if (country == null) {
      JsonDataException error = Util.missingProperty("country", "country", reader);
      i_2.d(error, "Util.missingProperty(\"country\", \"country\", reader)");
      throw error;
    } 
    if (device == null) {
      JsonDataException error = Util.missingProperty("device", "device", reader);
      i_2.d(error, "Util.missingProperty(\"device\", \"device\", reader)");
      throw error;
    } 
    if (emulator == null) {
      JsonDataException error = Util.missingProperty("emulator", "emulator", reader);
      i_2.d(error, "Util.missingProperty(\"em\u2026tor\", \"emulator\", reader)");
      throw error;
    } 
    // Unboxed only after the null check above, since unboxing a null Boolean would throw
    // NullPointerException instead of the missing-property error.
    boolean isEmulator = emulator.booleanValue();
    if (fingerprint == null) {
      JsonDataException error = Util.missingProperty("fingerprint", "fingerprint", reader);
      i_2.d(error, "Util.missingProperty(\"fi\u2026int\",\n            reader)");
      throw error;
    } 
    if (language == null) {
      JsonDataException error = Util.missingProperty("language", "language", reader);
      i_2.d(error, "Util.missingProperty(\"la\u2026age\", \"language\", reader)");
      throw error;
    } 
    if (manufacturer == null) {
      JsonDataException error = Util.missingProperty("manufacturer", "manufacturer", reader);
      i_2.d(error, "Util.missingProperty(\"ma\u2026rer\",\n            reader)");
      throw error;
    } 
    if (model == null) {
      JsonDataException error = Util.missingProperty("model", "model", reader);
      i_2.d(error, "Util.missingProperty(\"model\", \"model\", reader)");
      throw error;
    } 
    if (os == null) {
      JsonDataException error = Util.missingProperty("os", "os", reader);
      i_2.d(error, "Util.missingProperty(\"os\", \"os\", reader)");
      throw error;
    } 
    if (osRelease == null) {
      JsonDataException error = Util.missingProperty("osRelease", "osRelease", reader);
      i_2.d(error, "Util.missingProperty(\"os\u2026se\", \"osRelease\", reader)");
      throw error;
    } 
    if (osVersion == null) {
      JsonDataException error = Util.missingProperty("osVersion", "osVersion", reader);
      i_2.d(error, "Util.missingProperty(\"os\u2026on\", \"osVersion\", reader)");
      throw error;
    } 
    // Same reason as for emulator: the int is taken only once osVersion is known to be present.
    int osVersionValue = osVersion.intValue();
    if (timezone == null) {
      JsonDataException error = Util.missingProperty("timezone", "timezone", reader);
      i_2.d(error, "Util.missingProperty(\"ti\u2026one\", \"timezone\", reader)");
      throw error;
    } 
    // Argument order matches the key table; userAgent is the one argument that may be null here.
    return new DeviceInfo(country, device, isEmulator, fingerprint, language, manufacturer, model, os, osRelease, osVersionValue, timezone, userAgent);
  }

  @Override
  public void toJson(JsonWriter writer, DeviceInfo value) throws IOException {
    i_2.e(writer, "writer");
    // A null DeviceInfo itself is refused rather than written; the message points callers to a
    // null-tolerant wrapper.
    if (value == null)
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."); 
    // Every key is written each time, in table order, so the output carries the same names
    // fromJson reads.
    writer.beginObject();
    writer.name("country");
    this.stringAdapter.toJson(writer, value.getCountry());
    writer.name("device");
    this.stringAdapter.toJson(writer, value.getDevice());
    writer.name("emulator");
    // Primitive getters are boxed to fit the generic adapters.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value.getEmulator()));
    writer.name("fingerprint");
    this.stringAdapter.toJson(writer, value.getFingerprint());
    writer.name("language");
    this.stringAdapter.toJson(writer, value.getLanguage());
    writer.name("manufacturer");
    this.stringAdapter.toJson(writer, value.getManufacturer());
    writer.name("model");
    this.stringAdapter.toJson(writer, value.getModel());
    writer.name("os");
    this.stringAdapter.toJson(writer, value.getOs());
    writer.name("osRelease");
    this.stringAdapter.toJson(writer, value.getOsRelease());
    writer.name("osVersion");
    this.intAdapter.toJson(writer, Integer.valueOf(value.getOsVersion()));
    writer.name("timezone");
    this.stringAdapter.toJson(writer, value.getTimezone());
    writer.name("userAgent");
    // userAgent may be null; how a null is emitted is left to the adapter and the writer's
    // settings.
    this.nullableStringAdapter.toJson(writer, value.getUserAgent());
    writer.endObject();
  }

  @Override
  public String toString() {
    i_2.d("GeneratedJsonAdapter(DeviceInfo)", "StringBuilder(capacity).\u2026builderAction).toString()");
    // Fixed label for logs and debugging; it depends on no state.
    return "GeneratedJsonAdapter(DeviceInfo)";
  }
}
