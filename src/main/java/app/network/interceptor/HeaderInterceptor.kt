package app.network.interceptor

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.storage.AppPreferences
import gochat.thai.app.data.pref.UserPreference
import okhttp3.Interceptor
import okhttp3.Response
import java.lang.reflect.Field

/**
 * Adds the same fixed and device headers to every request passing through, while keeping each
 * request's method and body.
 */
class HeaderInterceptor(
    private val userPreference: UserPreference,
    private val localeContext: AppPreferences,
) : Interceptor {

    companion object {
        @JvmStatic
        fun capitalizeWords(word: String): String {
            // Capitalizing the first letter of each word
            // in string by converting whole string into array of characters.
            if (TextUtils.isEmpty(word)) return word

            // Leaves all letters other than the first of each word untouched. Example: "aB cd"
            // becomes "AB Cd".
            val chars = word.toCharArray()
            var found = true

            // Traverse through all characters of array
            for (i in chars.indices) {

                // If a word has just started and the current
                // character is a letter then
                if (found && Character.isLetter(chars[i])) {

                    // Change current character to
                    // Uppercase
                    chars[i] = Character.toUpperCase(chars[i])
                    // Only whitespace starts a new word. A leading digit keeps the flag set, so
                    // "1ab" becomes "1Ab".
                    found = false
                } else if (Character.isWhitespace(chars[i])) {
                    // If current character is a space, set
                    // found to true.
                    found = true
                }
            }

            // create new string object using modified character array and return it
            return String(chars)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuild = request.newBuilder()

            // Set the header fields here
            requestBuild.header("User-Agent", "com.example.goochat")
            requestBuild.header("Accept", "application/json")
            requestBuild.header("Content-Type", "application/x-www-form-urlencoded")
            requestBuild.header("Platform", "android")
            requestBuild.header("App-Version", "1.9.5")
            // With no stored token, this is sent as "Bearer " with nothing after it.
            requestBuild.header(
                "Authorization",
                "Bearer " + (userPreference.getSharedPreferences().getString("key_access_token", "") ?: "")
            )
            requestBuild.header("Accept-Language", localeContext.getUiLanguage())
            requestBuild.header(
                "Device-Id",
                Settings.Secure.getString(localeContext.context.contentResolver,
                    Settings.Secure.ANDROID_ID) ?: ""
            )

            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Avoids repeating the maker when the model already begins with it. The check is
            // case-sensitive.
            val deviceName = if (model.startsWith(manufacturer)) {
                capitalizeWords(model)
            } else {
                capitalizeWords(manufacturer) + " " + model
            }

            requestBuild.header("Device-Model", deviceName)

            val osVersionStr = Build.VERSION.RELEASE
            val fields =
                Build.VERSION_CODES::class.java.fields

            val temp: MutableList<Field> = ArrayList()

            // The constants are static, so getInt ignores its object argument.
            for (Field in fields) {
                if (Field.type != Int::class.javaPrimitiveType) continue // only the int constants (a test host may add other fields)

                val intBuildNumber =
                    Field.getInt(Build.VERSION_CODES::class)
                if (intBuildNumber == Build.VERSION.SDK_INT) {
                    temp.add(Field)
                }
            }

            // Stays "UNKNOWN" when no constant equals SDK_INT. If several match, the last one in
            // the array wins, and the array order is not guaranteed.
            var codeVersionStr = "UNKNOWN"
            for (e in temp) {
                codeVersionStr = e.name
            }

            val osVersion = "$osVersionStr $codeVersionStr"

            requestBuild.header("Device-OS", osVersion)
            // SDK level 33 is sent as "33.0".
            requestBuild.header("Os-Version", Build.VERSION.SDK_INT.toDouble().toString())
            requestBuild.header("Msg-Version", "1")

            // Keep the original method and body
            requestBuild.method(request.method, request.body)
            val newRequest = requestBuild.build()

            return chain.proceed(newRequest)
        }
}
