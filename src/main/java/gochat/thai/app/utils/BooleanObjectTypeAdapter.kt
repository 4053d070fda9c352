/*
 * Gson adapter that reads loosely typed JSON into a nullable Boolean and writes it back as a
 * string. Deserialization keeps JSON null as null and takes real booleans as they are. It treats
 * only the number 1 as true and checks lowercased strings against TrueValues.TRUE_ARGS. Every
 * other shape becomes false.
 */
package gochat.thai.app.utils

import app.ui.TrueValues
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BooleanObjectTypeAdapter : JsonDeserializer<Boolean?>, JsonSerializer<Boolean?> {
    override fun deserialize(
        jsonElement: JsonElement?, type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Boolean? {
        if (jsonElement == null || jsonElement.isJsonNull) return null
        // Arrays and objects are not rejected with an error; they simply read as false.
        if (jsonElement !is JsonPrimitive) return false
        if (jsonElement.isBoolean) return jsonElement.asBoolean
        // toInt truncates, so 1.9 counts as true, while 0 and 2 count as false.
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
        // Writes a JSON string rather than a JSON boolean, while null stays JSON null.
        return if (aBoolean == null) JsonNull.INSTANCE else JsonPrimitive(if (aBoolean) "true" else "false")
    }
}
