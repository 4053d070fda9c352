/*
 * Invokes the holder's onRecycled callback, or does nothing while it is null.
 */
package app.mediapreview

import kotlin.jvm.internal.Lambda

class HolderRecycleAction(val holder : MediaViewHolder) : Lambda<Unit>(0), Function0<Unit>   {
    override fun invoke() {
        holder.onRecycled?.invoke()
    }
}
