package app.di

import group.GroupRepository
import app.groupsettings.GroupSettingsViewModel
import r20.a_2
import u20.c_2

/**
 * Builds GroupSettingsViewModel with the GroupRepository from p1 as its only dependency.
 */
object MembersViewModelDefinition :
    Function2<c_2, a_2, GroupSettingsViewModel> {
    override fun invoke(p1: c_2, p2: a_2): GroupSettingsViewModel {
        return GroupSettingsViewModel(
            groupRepository = p1.a<GroupRepository>(null, GroupRepository::class, null)
            )
    }


}
