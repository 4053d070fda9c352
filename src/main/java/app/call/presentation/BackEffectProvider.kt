/*
 * Supplier that returns the back-navigation effect; ExceptionAddCollector sends it after a
 * successful add.
 */
package app.call.presentation

object BackEffectProvider : () -> ContactSideEffect {
    override fun invoke() = ContactSideEffect.NavigationEffect.BackEffect
}
