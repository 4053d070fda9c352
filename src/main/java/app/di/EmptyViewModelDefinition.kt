package app.di

import groupinfo.GroupProfileInfoHiltViewModel
import r20.a_2
import u20.c_2

/**
 * GroupProfileInfoHiltViewModel is built with no arguments; nothing is read from p1 or p2.
 */
object EmptyViewModelDefinition : Function2<c_2, a_2, GroupProfileInfoHiltViewModel> {
    override fun invoke(p1: c_2, p2: a_2): GroupProfileInfoHiltViewModel {
        return GroupProfileInfoHiltViewModel()
    }

}
