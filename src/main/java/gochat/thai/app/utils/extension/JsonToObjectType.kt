/*
 * A Gson TypeToken over Any; its type property gives the Type for fromJson-style calls.
 */
package gochat.thai.app.utils.extension

import com.google.gson.reflect.TypeToken

class JsonToObjectType : TypeToken<Any>()
