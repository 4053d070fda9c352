/*
 * Koin definition that builds a StickerBarViewModel from the sticker2 StickerRepository resolved
 * in the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sticker.StickerBarViewModel
import sticker2.StickerRepository

object ProvideStickerBarViewModel : Function2<Scope, ParametersHolder, StickerBarViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StickerBarViewModel {
        return StickerBarViewModel(
            scope.get<StickerRepository>()
        )
    }
}
