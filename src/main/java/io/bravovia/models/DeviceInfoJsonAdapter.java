/*
 * Converts DeviceInfo to and from JSON with eleven named properties, using adapters obtained once
 * from the y_2 instance given to the constructor. fromJson gathers each property into a nullable
 * local and throws at once when a property holds null. After the loop it throws again if any
 * property never appeared, and only then builds the DeviceInfo. toJson writes all eleven names in
 * the same order as the options list, handing each value to the matching field adapter.
 */
package io.bravovia.models;

import java.util.Objects;

import k.j.a.b0.c;
import k.j.a.l_2;
import k.j.a.n_2;
import k.j.a.q_2;
import k.j.a.v_2;
import k.j.a.y_2;

import x.r.c.i_2;

public final class DeviceInfoJsonAdapter extends l_2<DeviceInfo> {
  /**
   * Names in the order that fromJson's switch relies on: cases 0 to 10 are positions in this list,
   * so inserting or reordering a name shifts every later case.
   */
  private final q_2.a options;

  /**
   * Shared by all nine String properties.
   */
  private final l_2<String> stringAdapter;

  private final l_2<Boolean> booleanAdapter;

  /**
   * Used only for osVersion; fromJson still checks what it returns for null even though the lookup
   * used the primitive int type.
   */
  private final l_2<Integer> intAdapter;

  /**
   * The three field adapters are looked up once here and reused for every read and write.
   */
  public DeviceInfoJsonAdapter(y_2 moshi) {
    i_2.e(moshi, "moshi");
    q_2.a jsonOptions = q_2.a.a("country", "device", "emulator", "fingerprint", "language", "manufacturer", "model", "os", "osRelease", "osVersion", "timezone");
    i_2.d(jsonOptions, "JsonReader.Options.of(\"c\u2026rsion\",\n      \"timezone\")");
    this.options = jsonOptions;
    Class<String> stringClass = String.class;
    x.n.l_2 emptySet = x.n.l_2.a;
    l_2 firstAdapter = moshi.d(stringClass, emptySet, "country");
    i_2.d(firstAdapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"country\")");
    this.stringAdapter = firstAdapter;
    // Requested with primitive boolean.class, while values pass through it boxed in both fromJson
    // and toJson.
    l_2 secondAdapter = moshi.d(boolean.class, emptySet, "emulator");
    i_2.d(secondAdapter, "moshi.adapter(Boolean::c\u2026ySet(),\n      \"emulator\")");
    this.booleanAdapter = secondAdapter;
    l_2 thirdAdapter = moshi.d(int.class, emptySet, "osVersion");
    i_2.d(thirdAdapter, "moshi.adapter(Int::class\u2026 emptySet(), \"osVersion\")");
    this.intAdapter = thirdAdapter;
  }

  @Override
  public DeviceInfo fromJson(q_2 reader) {
    i_2.e(reader, "reader");
    reader.h();
    // Every local starts as null so that a null after the loop means the property never arrived.
    // For the same reason, emulator and osVersion are held as Boolean and Integer rather than as
    // primitives.
    String country = null;
    String device = null;
    Boolean isEmulator = null;
    String fingerprint = null;
    String language = null;
    String manufacturer = null;
    String model = null;
    String os = null;
    String osRelease = null;
    Integer osVersion = null;
    String timezone = null;
    while (reader.s()) {
      // The case number is the name's index in options; for example "model" is seventh in the
      // list, so it lands in case 6.
      switch (reader.L(this.options)) {
        // This branch calls N then O and assigns nothing, so entries taking it never change the
        // result.
        case -1:
          reader.N();
          reader.O();
          continue;
        case 0:
          // Each field case throws right away on an explicit null value, separately from the
          // missing-property checks after the loop. A name that repeats simply overwrites the
          // earlier value.
          country = this.stringAdapter.fromJson(reader);
          if (country == null) {
            n_2 exception = c.k("country", "country", reader);
            i_2.d(exception, "Util.unexpectedNull(\"cou\u2026       \"country\", reader)");
            throw exception;
          }
          continue;
        case 1:
          device = this.stringAdapter.fromJson(reader);
          if (device == null) {
            n_2 exception = c.k("device", "device", reader);
            i_2.d(exception, "Util.unexpectedNull(\"dev\u2026        \"device\", reader)");
            throw exception;
          }
          continue;
        case 2:
          Boolean emulatorField = this.booleanAdapter.fromJson(reader);
          if (emulatorField == null) {
            n_2 exception = c.k("emulator", "emulator", reader);
            i_2.d(exception, "Util.unexpectedNull(\"emu\u2026      \"emulator\", reader)");
            throw exception;
          }
          // Stored back into the boxed local so the later null test can tell a value that was read
          // from one that never arrived.
          isEmulator = emulatorField.booleanValue();
          continue;
        case 3:
          fingerprint = this.stringAdapter.fromJson(reader);
          if (fingerprint == null) {
            n_2 exception = c.k("fingerprint", "fingerprint", reader);
            i_2.d(exception, "Util.unexpectedNull(\"fin\u2026\", \"fingerprint\", reader)");
            throw exception;
          }
          continue;
        case 4:
          language = this.stringAdapter.fromJson(reader);
          if (language == null) {
            n_2 exception = c.k("language", "language", reader);
            i_2.d(exception, "Util.unexpectedNull(\"lan\u2026      \"language\", reader)");
            throw exception;
          }
          continue;
        case 5:
          manufacturer = this.stringAdapter.fromJson(reader);
          if (manufacturer == null) {
            n_2 exception = c.k("manufacturer", "manufacturer", reader);
            i_2.d(exception, "Util.unexpectedNull(\"man\u2026, \"manufacturer\", reader)");
            throw exception;
          }
          continue;
        case 6:
          model = this.stringAdapter.fromJson(reader);
          if (model == null) {
            n_2 exception = c.k("model", "model", reader);
            i_2.d(exception, "Util.unexpectedNull(\"mod\u2026del\",\n            reader)");
            throw exception;
          }
          continue;
        case 7:
          os = this.stringAdapter.fromJson(reader);
          if (os == null) {
            n_2 exception = c.k("os", "os", reader);
            i_2.d(exception, "Util.unexpectedNull(\"os\", \"os\", reader)");
            throw exception;
          }
          continue;
        case 8:
          osRelease = this.stringAdapter.fromJson(reader);
          if (osRelease == null) {
            n_2 exception = c.k("osRelease", "osRelease", reader);
            i_2.d(exception, "Util.unexpectedNull(\"osR\u2026     \"osRelease\", reader)");
            throw exception;
          }
          continue;
        case 9:
          Integer osVersionField = this.intAdapter.fromJson(reader);
          if (osVersionField == null) {
            n_2 exception = c.k("osVersion", "osVersion", reader);
            i_2.d(exception, "Util.unexpectedNull(\"osV\u2026     \"osVersion\", reader)");
            throw exception;
          }
          osVersion = osVersionField.intValue();
          continue;
        case 10:
          timezone = this.stringAdapter.fromJson(reader);
          if (timezone == null) {
            n_2 exception = c.k("timezone", "timezone", reader);
            i_2.d(exception, "Util.unexpectedNull(\"tim\u2026      \"timezone\", reader)");
            throw exception;
          }
          continue;
        // Indexes 0 to 10 and -1 all have their own cases; any other value is ignored like -1 but
        // without the two reader calls.
        default:
          continue;
      }
    }
    reader.m();
    // The checks run in options order, so when several properties are missing the exception names
    // the earliest one, for example device rather than timezone.
    if (country == null) {
      n_2 exception = c.e("country", "country", reader);
      i_2.d(exception, "Util.missingProperty(\"country\", \"country\", reader)");
      throw exception;
    }
    if (device == null) {
      n_2 exception = c.e("device", "device", reader);
      i_2.d(exception, "Util.missingProperty(\"device\", \"device\", reader)");
      throw exception;
    }
    if (isEmulator == null) {
      n_2 exception = c.e("emulator", "emulator", reader);
      i_2.d(exception, "Util.missingProperty(\"em\u2026tor\", \"emulator\", reader)");
      throw exception;
    }
    // Unboxing cannot throw here because the check above already rejected null.
    boolean booleanValue = isEmulator;
    if (fingerprint == null) {
      n_2 exception = c.e("fingerprint", "fingerprint", reader);
      i_2.d(exception, "Util.missingProperty(\"fi\u2026int\",\n            reader)");
      throw exception;
    }
    if (language == null) {
      n_2 exception = c.e("language", "language", reader);
      i_2.d(exception, "Util.missingProperty(\"la\u2026age\", \"language\", reader)");
      throw exception;
    }
    if (manufacturer == null) {
      n_2 exception = c.e("manufacturer", "manufacturer", reader);
      i_2.d(exception, "Util.missingProperty(\"ma\u2026rer\",\n            reader)");
      throw exception;
    }
    if (model == null) {
      n_2 exception = c.e("model", "model", reader);
      i_2.d(exception, "Util.missingProperty(\"model\", \"model\", reader)");
      throw exception;
    }
    if (os == null) {
      n_2 exception = c.e("os", "os", reader);
      i_2.d(exception, "Util.missingProperty(\"os\", \"os\", reader)");
      throw exception;
    }
    if (osRelease == null) {
      n_2 exception = c.e("osRelease", "osRelease", reader);
      i_2.d(exception, "Util.missingProperty(\"os\u2026se\", \"osRelease\", reader)");
      throw exception;
    }
    if (osVersion == null) {
      n_2 exception = c.e("osVersion", "osVersion", reader);
      i_2.d(exception, "Util.missingProperty(\"os\u2026on\", \"osVersion\", reader)");
      throw exception;
    }
    int intValue = osVersion;
    if (timezone == null) {
      n_2 exception = c.e("timezone", "timezone", reader);
      i_2.d(exception, "Util.missingProperty(\"ti\u2026one\", \"timezone\", reader)");
      throw exception;
    }
    // Argument order must match DeviceInfo's constructor. Nine of the arguments are Strings, so
    // swapping two of them would still compile.
    return new DeviceInfo(country, device, booleanValue, fingerprint, language, manufacturer, model, os, osRelease, intValue, timezone);
  }

  @Override
  public void toJson(v_2 writer, DeviceInfo value) {
    i_2.e(writer, "writer");
    // A null DeviceInfo is rejected before any call on the writer.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    // Each name is written with t just before its value, in options order. A new property needs
    // adding here, in options, and in fromJson.
    writer.h();
    writer.t("country");
    this.stringAdapter.toJson(writer, value.country());
    writer.t("device");
    this.stringAdapter.toJson(writer, value.device());
    writer.t("emulator");
    // Primitive accessor results are boxed to fit the boxed adapter types.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value.emulator()));
    writer.t("fingerprint");
    this.stringAdapter.toJson(writer, value.fingerprint());
    writer.t("language");
    this.stringAdapter.toJson(writer, value.language());
    writer.t("manufacturer");
    this.stringAdapter.toJson(writer, value.manufacturer());
    writer.t("model");
    this.stringAdapter.toJson(writer, value.model());
    writer.t("os");
    this.stringAdapter.toJson(writer, value.os());
    writer.t("osRelease");
    this.stringAdapter.toJson(writer, value.osRelease());
    writer.t("osVersion");
    this.intAdapter.toJson(writer, Integer.valueOf(value.osVersion()));
    writer.t("timezone");
    this.stringAdapter.toJson(writer, value.timezone());
    writer.n();
  }

  @Override
  public String toString() {
    i_2.d("GeneratedJsonAdapter(DeviceInfo)", "StringBuilder(capacity).\u2026builderAction).toString()");
    // Returns a fixed label naming the adapted type.
    return "GeneratedJsonAdapter(DeviceInfo)";
  }
}
