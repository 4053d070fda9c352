/*
 * A Gson TypeToken subclass that captures List<Any> as a runtime Type for parsing calls.
 */
package gochat.thai.app.utils.extension

import com.google.gson.reflect.TypeToken

class DeepCopyListType : TypeToken<List<Any>>()
