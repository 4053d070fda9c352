/*
 * Holds a deep link's type and its payload as a JSON string.
 */
package gochat.thai.app.data.entity.deep_link

import androidx.annotation.Keep
import app.deeplink.DeepLinkType

@Keep
class DeepLinkValue {

    var jsonData: String? = null

    var type: DeepLinkType? = null
}
