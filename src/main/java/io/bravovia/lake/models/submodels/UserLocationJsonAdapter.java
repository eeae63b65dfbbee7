/*
 * Converts a UserLocation to and from a JSON object with Moshi, using one delegate adapter per
 * value type, each obtained from the given Moshi instance. fromJson reads the keys in any order
 * into local holders and skips unknown keys. It then checks the seven values that must be present
 * and builds the object through a constructor found by reflection, which also takes an int bit
 * mask and a marker argument. That constructor is looked up on first use and cached in
 * constructorRef. toJson writes all twelve keys in a fixed order from the object's getters.
 */
package io.bravovia.lake.models.submodels;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import x.r.c.Intrinsics;

public final class UserLocationJsonAdapter extends JsonAdapter<UserLocation> {
  /**
   * Key names in the order fromJson's switch expects: selectName returns a name's position in this
   * list, so case 0 is accuracy and case 11 is verticalAccuracy, and an unknown name gives -1.
   */
  private final JsonReader.Options options;

  /**
   * Adapter for primitive float, shared by the required accuracy, bearing and speed values;
   * nullableFloatAdapter handles the boxed Float fields that may be null.
   */
  private final JsonAdapter<Float> floatAdapter;

  private final JsonAdapter<LocationAddress> nullableLocationAddressAdapter;

  private final JsonAdapter<Double> doubleAdapter;

  private final JsonAdapter<Date> dateAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Float> nullableFloatAdapter;

  /**
   * Cached constructor taking the twelve values plus an int mask and a marker. It is volatile so a
   * constructor stored by one thread is seen by others; concurrent first calls may each look it up
   * and store an equivalent one.
   */
  private volatile Constructor<UserLocation> constructorRef;

  public UserLocationJsonAdapter(Moshi moshi) {
    Intrinsics.checkParam(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("accuracy", "address", "altitude", "bearing", "date", "foreground", "latitude", "longitude", "provider", "speed", "speedAccuracy", "verticalAccuracy");
    Intrinsics.checkExpression(options, "JsonReader.Options.of(\"a…acy\", \"verticalAccuracy\")");
    this.options = options;
    JsonAdapter<Float> floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "accuracy");
    Intrinsics.checkExpression(floatAdapter, "moshi.adapter(Float::cla…ySet(),\n      \"accuracy\")");
    this.floatAdapter = floatAdapter;
    JsonAdapter<LocationAddress> addressAdapter = moshi.adapter(LocationAddress.class, EmptySet.INSTANCE, "address");
    Intrinsics.checkExpression(addressAdapter, "moshi.adapter(LocationAd…a, emptySet(), \"address\")");
    this.nullableLocationAddressAdapter = addressAdapter;
    JsonAdapter<Double> doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "altitude");
    Intrinsics.checkExpression(doubleAdapter, "moshi.adapter(Double::cl…ySet(),\n      \"altitude\")");
    this.doubleAdapter = doubleAdapter;
    JsonAdapter<Date> dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "date");
    Intrinsics.checkExpression(dateAdapter, "moshi.adapter(Date::clas…java, emptySet(), \"date\")");
    this.dateAdapter = dateAdapter;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "foreground");
    Intrinsics.checkExpression(booleanAdapter, "moshi.adapter(Boolean::c…emptySet(), \"foreground\")");
    this.nullableBooleanAdapter = booleanAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "provider");
    Intrinsics.checkExpression(stringAdapter, "moshi.adapter(String::cl…  emptySet(), \"provider\")");
    this.nullableStringAdapter = stringAdapter;
    JsonAdapter<Float> nullableFloatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "speedAccuracy");
    Intrinsics.checkExpression(nullableFloatAdapter, "moshi.adapter(Float::cla…tySet(), \"speedAccuracy\")");
    this.nullableFloatAdapter = nullableFloatAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkExpression("GeneratedJsonAdapter(UserLocation)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(UserLocation)";
  }

  @Override
  public UserLocation fromJson(JsonReader reader) {
    try {
      Intrinsics.checkParam(reader, "reader");
      reader.beginObject();
      // Bit mask handed to the constructor. It starts with all 32 bits set, and bit i is cleared
      // once the value for constructor parameter i has been read, so a set bit leaves that
      // parameter to its default.
      int mask0 = -1;
      Float accuracy = null;
      LocationAddress address = null;
      Double altitude = null;
      Float bearing = null;
      Date date = null;
      Boolean foreground = null;
      Double latitude = null;
      Double longitude = null;
      String provider = null;
      Float speed = null;
      Float speedAccuracy = null;
      Float verticalAccuracy = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case 0:
            // A required float: a null result from the adapter is rejected at once with
            // unexpectedNull, while a key that never appears is caught after the loop by
            // missingProperty.
            accuracy = this.floatAdapter.fromJson(reader);
            if (accuracy == null) {
              JsonDataException unexpectedNull =
                  Util.unexpectedNull("accuracy", "accuracy", reader);
              Intrinsics.checkExpression(unexpectedNull, "Util.unexpectedNull(\"acc…      \"accuracy\", reader)");
              throw unexpectedNull;
            }
            break;
          case 1:
            address = this.nullableLocationAddressAdapter.fromJson(reader);
            // Clears bit 1, the address parameter's position: -1 & 0xfffffffd gives 0xfffffffd, so
            // the constructor takes the address read here, null included, instead of its default.
            mask0 = (int) (mask0 & 0xfffffffd);
            break;
          case 2:
            altitude = this.doubleAdapter.fromJson(reader);
            if (altitude == null) {
              JsonDataException unexpectedNull =
                  Util.unexpectedNull("altitude", "altitude", reader);
              Intrinsics.checkExpression(unexpectedNull, "Util.unexpectedNull(\"alt…      \"altitude\", reader)");
              throw unexpectedNull;
            }
            break;
          case 3:
            bearing = this.floatAdapter.fromJson(reader);
            if (bearing == null) {
              JsonDataException unexpectedNull =
                  Util.unexpectedNull("bearing", "bearing", reader);
              Intrinsics.checkExpression(unexpectedNull, "Util.unexpectedNull(\"bea…       \"bearing\", reader)");
              throw unexpectedNull;
            }
            break;
          case 4:
            date = this.dateAdapter.fromJson(reader);
            if (date == null) {
              JsonDataException unexpectedNull =
                  Util.unexpectedNull("date", "date", reader);
              Intrinsics.checkExpression(unexpectedNull, "Util.unexpectedNull(\"dat…ate\",\n            reader)");
              throw unexpectedNull;
            }
            break;
          case 5:
            foreground = this.nullableBooleanAdapter.fromJson(reader);
            break;
          case 6:
            latitude = this.doubleAdapter.fromJson(reader);
            if (latitude == null) {
              JsonDataException unexpectedNull =
                  Util.unexpectedNull("latitude", "latitude", reader);
              Intrinsics.checkExpression(unexpectedNull, "Util.unexpectedNull(\"lat…      \"latitude\", reader)");
              throw unexpectedNull;
            }
            break;
          case 7:
            longitude = this.doubleAdapter.fromJson(reader);
            if (longitude == null) {
              JsonDataException unexpectedNull =
                  Util.unexpectedNull("longitude", "longitude", reader);
              Intrinsics.checkExpression(unexpectedNull, "Util.unexpectedNull(\"lon…     \"longitude\", reader)");
              throw unexpectedNull;
            }
            break;
          case 8:
            provider = this.nullableStringAdapter.fromJson(reader);
            break;
          case 9:
            speed = this.floatAdapter.fromJson(reader);
            if (speed == null) {
              JsonDataException unexpectedNull =
                  Util.unexpectedNull("speed", "speed", reader);
              Intrinsics.checkExpression(unexpectedNull, "Util.unexpectedNull(\"spe…eed\",\n            reader)");
              throw unexpectedNull;
            }
            break;
          case 10:
            speedAccuracy = this.nullableFloatAdapter.fromJson(reader);
            break;
          case 11:
            verticalAccuracy = this.nullableFloatAdapter.fromJson(reader);
            break;
          // selectName returned -1 for a key not in options; skipping both the name and its value
          // moves the reader to the next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
            break;
        }
      }
      // The whole object is consumed before any missing value is reported.
      reader.endObject();
      Constructor<UserLocation> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        Class<UserLocation> javaClass = UserLocation.class;
        // Parameter types must match the declared constructor exactly. Required values use
        // primitive types (Float.TYPE, Double.TYPE) and nullable ones the boxed classes, followed
        // by the int mask and the marker class. Changing a field's nullability in UserLocation
        // means changing its entry here and its slot in objArr.
        Class<?>[] clsArr = new Class<?>[14];
        clsArr[0] = Float.TYPE;
        clsArr[1] = LocationAddress.class;
        clsArr[2] = Double.TYPE;
        clsArr[3] = Float.TYPE;
        clsArr[4] = Date.class;
        clsArr[5] = Boolean.class;
        clsArr[6] = Double.TYPE;
        clsArr[7] = Double.TYPE;
        clsArr[8] = String.class;
        clsArr[9] = Float.TYPE;
        clsArr[10] = Float.class;
        clsArr[11] = Float.class;
        clsArr[12] = Integer.TYPE;
        clsArr[13] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        // If no constructor matches these types, getDeclaredConstructor throws
        // NoSuchMethodException, which the catch below rethrows unchanged.
        localConstructor = javaClass.getDeclaredConstructor(clsArr);
        this.constructorRef = localConstructor;
        Intrinsics.checkExpression(localConstructor, "UserLocation::class.java…tructorRef =\n        it }");
      }
      // Filled in constructor parameter order, with each required value checked just before its
      // slot, so the first missing one in that order is reported. For example, JSON lacking both
      // altitude and speed fails on altitude.
      Object[] objArr = new Object[14];
      if (accuracy == null) {
        JsonDataException missingProperty =
            Util.missingProperty("accuracy", "accuracy", reader);
        Intrinsics.checkExpression(missingProperty, "Util.missingProperty(\"ac…acy\", \"accuracy\", reader)");
        throw missingProperty;
      }
      objArr[0] = accuracy.floatValue();
      objArr[1] = address;
      if (altitude == null) {
        JsonDataException missingProperty =
            Util.missingProperty("altitude", "altitude", reader);
        Intrinsics.checkExpression(missingProperty, "Util.missingProperty(\"al…ude\", \"altitude\", reader)");
        throw missingProperty;
      }
      objArr[2] = altitude.doubleValue();
      if (bearing == null) {
        JsonDataException missingProperty =
            Util.missingProperty("bearing", "bearing", reader);
        Intrinsics.checkExpression(missingProperty, "Util.missingProperty(\"bearing\", \"bearing\", reader)");
        throw missingProperty;
      }
      objArr[3] = bearing.floatValue();
      if (date == null) {
        JsonDataException missingProperty =
            Util.missingProperty("date", "date", reader);
        Intrinsics.checkExpression(missingProperty, "Util.missingProperty(\"date\", \"date\", reader)");
        throw missingProperty;
      }
      objArr[4] = date;
      objArr[5] = foreground;
      if (latitude == null) {
        JsonDataException missingProperty =
            Util.missingProperty("latitude", "latitude", reader);
        Intrinsics.checkExpression(missingProperty, "Util.missingProperty(\"la…ude\", \"latitude\", reader)");
        throw missingProperty;
      }
      objArr[6] = latitude.doubleValue();
      if (longitude == null) {
        JsonDataException missingProperty =
            Util.missingProperty("longitude", "longitude", reader);
        Intrinsics.checkExpression(missingProperty, "Util.missingProperty(\"lo…de\", \"longitude\", reader)");
        throw missingProperty;
      }
      objArr[7] = longitude.doubleValue();
      objArr[8] = provider;
      if (speed == null) {
        JsonDataException missingProperty =
            Util.missingProperty("speed", "speed", reader);
        Intrinsics.checkExpression(missingProperty, "Util.missingProperty(\"speed\", \"speed\", reader)");
        throw missingProperty;
      }
      objArr[9] = speed.floatValue();
      objArr[10] = speedAccuracy;
      objArr[11] = verticalAccuracy;
      // Slot 12 carries the mask built during the loop, and slot 13 the marker argument, passed as
      // null.
      objArr[12] = mask0;
      objArr[13] = null;
      // An exception thrown inside the constructor arrives wrapped in InvocationTargetException,
      // which the catch rethrows as is.
      UserLocation newInstance = localConstructor.newInstance(objArr);
      Intrinsics.checkExpression(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, UserLocation value) throws IOException {
    Intrinsics.checkParam(writer, "writer");
    // A null value fails with NullPointerException carrying this message rather than being written
    // as JSON null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Every key is written in options order. Nullable values are passed to their adapters even
    // when null, so whether a null appears in the output is left to those adapters and the writer.
    writer.name("accuracy");
    this.floatAdapter.toJson(writer, value.getAccuracy());
    writer.name("address");
    this.nullableLocationAddressAdapter.toJson(writer, value.getAddress());
    writer.name("altitude");
    this.doubleAdapter.toJson(writer, value.getAltitude());
    writer.name("bearing");
    this.floatAdapter.toJson(writer, value.getBearing());
    writer.name("date");
    this.dateAdapter.toJson(writer, value.getDate());
    writer.name("foreground");
    this.nullableBooleanAdapter.toJson(writer, value.getForeground());
    writer.name("latitude");
    this.doubleAdapter.toJson(writer, value.getLatitude());
    writer.name("longitude");
    this.doubleAdapter.toJson(writer, value.getLongitude());
    writer.name("provider");
    this.nullableStringAdapter.toJson(writer, value.getProvider());
    writer.name("speed");
    this.floatAdapter.toJson(writer, value.getSpeed());
    writer.name("speedAccuracy");
    this.nullableFloatAdapter.toJson(writer, value.getSpeedAccuracy());
    writer.name("verticalAccuracy");
    this.nullableFloatAdapter.toJson(writer, value.getVerticalAccuracy());
    writer.endObject();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked at run time and the original
    // throwable propagates. The RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
