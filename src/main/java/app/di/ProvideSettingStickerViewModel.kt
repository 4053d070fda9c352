/*
 * Koin definition that builds a SettingStickerViewModel from the sticker2 StickerRepository
 * resolved in the scope.
 */
package app.di

import app.settings.sticker.SettingStickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sticker2.StickerRepository

object ProvideSettingStickerViewModel : Function2<Scope, ParametersHolder, SettingStickerViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SettingStickerViewModel {
        return SettingStickerViewModel(
            scope.get<StickerRepository>()
        )
    }
}
