package app.di

import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContentResolverDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * androidApplication() throws if Koin was started without an Android context.
     */
    public override fun invoke(scope: Scope, params: ParametersHolder): Any =
            scope.androidApplication().contentResolver
}
