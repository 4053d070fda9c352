/*
 * Holds one named configuration entry parsed by Gson, whose JSON key "val" fills value. @Keep
 * preserves the field names for reflection.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppConfig(
        val ID: String,
        val createdTime: String,
        val deletedTime: String,
        val name: String,
        val platform: String,
        val updatedTime: String,
        @SerializedName(value = "val")
        val value: String
)
