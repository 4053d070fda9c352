/*
 * Creates an OfficialAccountListViewModel with no arguments. The scope and parameters go unused,
 * so no binding is needed for this definition to succeed.
 */
package app.di

import app.contacts.officialaccount.OfficialAccountListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OfficialAccountListViewModelDefinition : Lambda<OfficialAccountListViewModel>(2), Function2<Scope, ParametersHolder, OfficialAccountListViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): OfficialAccountListViewModel =
            OfficialAccountListViewModel()
}
