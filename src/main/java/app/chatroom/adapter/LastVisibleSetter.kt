/*
 * A Function1 that copies every Int it is called with into the given Ref.IntRef's element.
 */
package app.chatroom.adapter

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LastVisibleSetter(private val ref: Ref.IntRef) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val value = p1 as Int
        ref.element = value
    }
}
