/*
 * Koin definition returning a new ProfileMemberViewModel built without arguments; neither the
 * scope nor the parameters are read.
 */
package app.di

import app.profile.member.ProfileMemberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchViewModelDefinition : Function2<Scope, ParametersHolder, ProfileMemberViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileMemberViewModel {
        return ProfileMemberViewModel()
    }

}
