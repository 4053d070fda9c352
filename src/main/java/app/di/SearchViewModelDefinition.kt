package app.di

import app.profile.member.ProfileMemberViewModel
import r20.a_2
import u20.c_2

/**
 * ProfileMemberViewModel is constructed without arguments, so p1 and p2 go unused.
 */
object SearchViewModelDefinition : Function2<c_2, a_2, ProfileMemberViewModel> {
    override fun invoke(p1: c_2, p2: a_2): ProfileMemberViewModel {
        return ProfileMemberViewModel()
    }

}
