/*
 * Holds the user's passcode and pattern lock settings, read and written by Gson under the names
 * passcode and pattern, and reports whether either lock is on and which one applies. The companion
 * converts stored lock values in both directions. A pattern's dot list is written as JSON and then
 * passed through ImageUtils.encrypt, and decryption reverses this. A passcode string goes through
 * the same encrypt and decrypt calls with no JSON step.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import security.ChatModule
import app.callback.ImageUtils
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

@Keep
data class DataUserSecurity(
    @SerializedName("passcode")
    var passcode: UserSecurity = UserSecurity(),
    @SerializedName("pattern")
    var pattern: UserSecurity = UserSecurity()
) {

    /**
     * True when at least one of the two locks is enabled.
     */
    fun isEnabled() = passcode.isEnable || pattern.isEnable

    fun isTaskSwitchContentHide(): Boolean =
        passcode.isTaskSwitchContentHide || pattern.isTaskSwitchContentHide

    /**
     * Passcode wins when both are enabled, and PATTERN is returned even when neither is.
     */
    fun getType(): ChatModule {
        return when (passcode.isEnable) {
            true -> ChatModule.PASSCODE
            else -> ChatModule.PATTERN
        }
    }

    companion object {
        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * Reverses composeDots; the crypto exceptions listed above propagate, and a null Gson
         * result becomes an empty list.
         */
        fun decomposeDots(code: String): List<Int> {
            val content = ImageUtils.decrypt(code)
            return Gson().fromJson<List<Int>>(
                content,
                object : TypeToken<List<Int>>() {}.type
            ) ?: arrayListOf()
        }

        @JvmStatic
        fun composeDots(dots: List<Int>): String {
            return ImageUtils.encrypt(Gson().toJson(dots))
        }

        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decomposeNumber(code: String): String {
            return ImageUtils.decrypt(code)
        }

        @JvmStatic
        fun composeNumber(code: String): String {
            return ImageUtils.encrypt(code)
        }
    }
}
