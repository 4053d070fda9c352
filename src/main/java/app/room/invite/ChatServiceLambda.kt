/*
 * Supplies the UiTextStore from the UiText2 singleton when invoked.
 */
package app.room.invite

import app.storage.UiText2
import app.storage.UiTextStore

internal object ChatServiceLambda : () -> UiTextStore {
    override fun invoke(): UiTextStore {
        return UiText2.getInstance().getStore()
    }
}
