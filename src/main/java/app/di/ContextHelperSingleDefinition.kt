package app.di

import org.koin.android.ext.koin.androidContext
import app.ui.ContactsSyncManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextHelperSingleDefinition :
    Function2<Scope, ParametersHolder, ContactsSyncManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContactsSyncManager {
        // The only argument, context, is the Android context Koin was started with.
        return ContactsSyncManager(
            context = p1.androidContext(),
        )
    }

}
