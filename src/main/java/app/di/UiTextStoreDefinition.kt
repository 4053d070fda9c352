/*
 * Creates a UiTextStore over the Android context registered with Koin at startup. It throws when
 * that context was never provided.
 */
package app.di

import app.storage.UiTextStore
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UiTextStoreDefinition : Lambda<UiTextStore>(2), Function2<Scope, ParametersHolder, UiTextStore> {
    public override fun invoke(scope: Scope, params: ParametersHolder): UiTextStore =
            UiTextStore(scope.androidContext())
}
