package gochat.thai.app.data.pref

import app.chat.StringListHolder
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the generic list type available to Gson at runtime.
 */
class MediaNoteUploadFailType : TypeToken<List<StringListHolder>>()
