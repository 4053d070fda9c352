/*
 * Returns a new MediaPickerViewModel on every call, with no container lookups and no use of scope
 * or parameters.
 */
package app.di

import app.chat.mediapicker.MediaPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyViewModelFactory : Function2<Scope, ParametersHolder, MediaPickerViewModel> {
        override fun invoke(
            `$this$viewModel`: Scope,
            `it`: ParametersHolder,
        ): MediaPickerViewModel = MediaPickerViewModel()
    }
