package di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** Where a component's Koin lookups go. */
object ComponentScopes {
    /** A KoinScopeComponent's own scope; for any other object, the root scope of the started Koin. */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun scopeOf(component: Any): Scope =
        (component as? KoinScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
}
