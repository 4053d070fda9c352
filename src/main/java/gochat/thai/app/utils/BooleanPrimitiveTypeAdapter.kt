/*
 * Same loose boolean reading as BooleanObjectTypeAdapter, but for a non-null Boolean, so a missing
 * element or JSON null gives false instead of null.
 */
package gochat.thai.app.utils

import app.ui.TrueValues
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BooleanPrimitiveTypeAdapter : JsonDeserializer<Boolean>, JsonSerializer<Boolean?> {
    override fun deserialize(
        jsonElement: JsonElement?, type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Boolean {
        // Null maps to false here so the result is never null.
        if (jsonElement == null || jsonElement.isJsonNull) return false
        if (jsonElement !is JsonPrimitive) return false
        if (jsonElement.isBoolean) return jsonElement.asBoolean
        if (jsonElement.isNumber) return jsonElement.asNumber.toInt() == 1
        if (jsonElement.isString) {
            val value = jsonElement.asString.lowercase()
            return TrueValues.TRUE_ARGS.contains(value)
        }
        return false
    }

    override fun serialize(
        aBoolean: Boolean?,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        // Null input is written as the JSON boolean false, while non-null values are written as
        // the strings "true" or "false", so the output type depends on the case.
        return if (aBoolean == null) JsonPrimitive(false) else JsonPrimitive(if (aBoolean) "true" else "false")
    }
}
