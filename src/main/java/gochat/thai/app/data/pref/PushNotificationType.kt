package gochat.thai.app.data.pref

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.NotificationData

/**
 * Gson needs this subclass to see the NotificationData element type at runtime.
 */
class PushNotificationType : TypeToken<List<NotificationData>>()
