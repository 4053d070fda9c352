/*
 * Security settings mapped from JSON by Gson; by default protection is off with an empty code,
 * fingerprint is on, and both content-hide flags are false.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserSecurity(
        @SerializedName("is_enabled")
        var isEnable: Boolean = false,

        @SerializedName("code")
        var code: String = "",

        @SerializedName("is_with_fingerprint")
        var isWithFingerprint : Boolean = true,

        @SerializedName("is_notification_content_hide")
        var isNotificationContentHide : Boolean = false,

        @SerializedName("is_task_switch_content_hide")
        var isTaskSwitchContentHide: Boolean = false
)
