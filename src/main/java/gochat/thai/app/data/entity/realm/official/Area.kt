/*
 * Pairs an optional screen rectangle with the rich menu content it maps to.
 */
package gochat.thai.app.data.entity.realm.official

import android.graphics.Rect
import androidx.annotation.Keep

@Keep
data class Area(val rect: Rect? = null, val data: RichMenuContent? = null)
