/*
 * Supplies NavigateBack as the side effect each time it is invoked.
 */
package app.valrerel

object InitialStateFactory : () -> ValreRelSideEffect {
    override fun invoke(): ValreRelSideEffect {
        return ValreRelSideEffect.NavigationEffect.NavigateBack
    }
}
