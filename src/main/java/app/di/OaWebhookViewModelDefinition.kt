/*
 * Koin definition written as a lambda. It resolves one dependency by the constructor's inferred
 * type and ignores the parameters.
 */
package app.di

import app.oa.webhook.OaWebhookViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val OaWebhookViewModelDefinition: Function2<Scope, ParametersHolder, OaWebhookViewModel> = {
        scope, _ -> OaWebhookViewModel(scope.get()) }
