/*
 * Builds a StickerRepository for Koin and sets its remote and local sources from the scope, each
 * resolved by its property type.
 */
package app.di

import android.content.Context
import sticker2.StickerRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ChatManagerDefinition: Function2<Scope, ParametersHolder, StickerRepository> = {
        scope, params ->
    // The context is resolved but not kept.
    scope.get<Context>()
    StickerRepository().apply {
        this.remoteSource = scope.get()
        this.localSource = scope.get()
    }
}
