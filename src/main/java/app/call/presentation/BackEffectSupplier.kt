/*
 * Supplier that returns the back-navigation effect, giving the same result as BackEffectProvider.
 */
package app.call.presentation

object BackEffectSupplier : () -> ContactSideEffect {
    override fun invoke() = ContactSideEffect.NavigationEffect.BackEffect
}
