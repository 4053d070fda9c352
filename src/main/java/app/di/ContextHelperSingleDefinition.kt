package app.di

import app.ui.ContactsSyncManager
import r20.a_2
import u20.c_2

object ContextHelperSingleDefinition :
    Function2<c_2, a_2, ContactsSyncManager> {
    override fun invoke(p1: c_2, p2: a_2): ContactsSyncManager {
        // The only argument, context, is computed by jf.a_2.d from p1.
        return ContactsSyncManager(
            context = jf.a_2.d(p1),
        )
    }

}
