/*
 * A TypeToken subclass whose Type is Any, passed to Gson where a Type argument is needed.
 */
package gochat.thai.app.utils.extension

import com.google.gson.reflect.TypeToken

class GsonObjectType : TypeToken<Any>()
