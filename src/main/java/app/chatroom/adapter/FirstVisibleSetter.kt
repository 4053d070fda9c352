/*
 * A Function1 that stores each Int passed in into the element of the Ref.IntRef it holds.
 */
package app.chatroom.adapter

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FirstVisibleSetter(private val ref: Ref.IntRef) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val value = p1 as Int
        ref.element = value
    }
}
