/*
 * Wraps a list of OptionList items; items stays null when the payload omits it.
 */
package gochat.thai.app.data.remote.response

import androidx.annotation.Keep
import gochat.thai.app.data.entity.OptionList

@Keep
data class OptionalListResponse(var items: List<OptionList>? = null)
