/*
 * Pairs a notification type with an id; data-class equality compares both fields.
 */
package notification

import constants.NotificationType

data class NotificationChannelKey(val type: NotificationType, val notifyId: String)
