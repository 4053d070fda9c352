/*
 * Supplies a factory that ignores its Context and returns a new ChatMenuItems on every call.
 */
package app.chat.dialog

import android.content.Context

internal object FragmentFactoryReference {
	val fragmentFactory: (Context) -> Any = { context -> ChatMenuItems() }
}
