package app.di

import app.profile.PlaceholderViewModel
import r20.a_2
import u20.c_2

/**
 * PlaceholderViewModel has no dependencies, so p1 and p2 are both unused.
 */
object SimpleViewModelDefinition : Function2<c_2, a_2, PlaceholderViewModel> {
    override fun invoke(p1: c_2, p2: a_2): PlaceholderViewModel {
        return PlaceholderViewModel()
    }

}
