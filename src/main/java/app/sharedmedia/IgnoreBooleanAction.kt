/*
 * A shared callback that takes a Boolean and does nothing with it.
 */
package app.sharedmedia

object IgnoreBooleanAction: Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
