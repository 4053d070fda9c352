/*
 * A Function1 that writes each Int it receives into the shared Ref.IntRef's element.
 */
package app.chatroom.adapter

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class CountSetter(private val ref: Ref.IntRef) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val value = p1 as Int
        ref.element = value
    }
}
