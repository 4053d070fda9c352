/*
 * Koin definition that builds a StickerDetailsDialogViewModel from the sticker2 StickerRepository
 * and the UserPreference, passed in that order, and ignores the passed parameters.
 */
package app.di

import app.sticker.details.StickerDetailsDialogViewModel
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sticker2.StickerRepository

object ProvideStickerDetailsDialogViewModel : Function2<Scope, ParametersHolder, StickerDetailsDialogViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StickerDetailsDialogViewModel {
        return StickerDetailsDialogViewModel(
            scope.get<StickerRepository>(),
            scope.get<UserPreference>()
        )
    }
}
