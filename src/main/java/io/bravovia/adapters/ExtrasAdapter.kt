package io.bravovia.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import io.bravovia.models.Extras

/**
 * Reads and writes Extras as a JSON object; a JSON null is null.
 */
class ExtrasAdapter : JsonAdapter<Extras>() {

    override fun fromJson(reader: JsonReader): Extras? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            throw JsonDataException("Expected an object but was ${reader.peek()} at path ${reader.path}")
        }
        @Suppress("UNCHECKED_CAST")
        return Extras(reader.readJsonValue() as Map<String, Any?>)
    }

    override fun toJson(writer: JsonWriter, value: Extras?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.jsonValue(value.map)
        }
    }
}
