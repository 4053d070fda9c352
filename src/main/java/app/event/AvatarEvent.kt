/*
 * Carries a possibly null avatar Uri in a data class that compares by value.
 */
package app.event

import android.net.Uri

data class AvatarEvent(val avatarUri: Uri?)
