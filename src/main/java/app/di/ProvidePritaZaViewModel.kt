/*
 * Koin definition that builds a PritaZaViewModel from the sticker2 StickerRepository and ignores
 * the passed parameters.
 */
package app.di

import app.pritaza.PritaZaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sticker2.StickerRepository

object ProvidePritaZaViewModel : Function2<Scope, ParametersHolder, PritaZaViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PritaZaViewModel {
        return PritaZaViewModel(
            scope.get<StickerRepository>()
        )
    }
}
