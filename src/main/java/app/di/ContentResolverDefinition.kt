/*
 * Exposes the ContentResolver of the Application registered with Koin. It is read on each invoke,
 * and invoke throws when no androidApplication was given.
 */
package app.di

import android.content.ContentResolver
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContentResolverDefinition : Lambda<ContentResolver>(2), Function2<Scope, ParametersHolder, ContentResolver> {
    public override fun invoke(scope: Scope, params: ParametersHolder): ContentResolver =
            scope.androidApplication().contentResolver
}
