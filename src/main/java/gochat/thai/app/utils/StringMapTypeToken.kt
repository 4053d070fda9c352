/*
 * Captures the generic type HashMap<String, String?> so Gson can deserialize into it despite type
 * erasure.
 */
package gochat.thai.app.utils

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String?>>()
