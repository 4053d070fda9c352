/*
 * This is the right-button action of the sign-out warning. It stores the dialog's context in
 * SettingViewModel.contextData, which starts the logout call through switchMap, and then runs a
 * ContextAction on the shared executor.
 */
package app.settings

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.callback.RunnableInvoker
import app.callback.executor
import app.ui.ContextAction
import gochat.thai.app.presentation.settings.SettingFragment

internal class SaveContextAction(
    private val fragment: SettingFragment,
    private val context: Context,
) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        fragment
            .viewModel
            .contextData
            .apply {
                // Each value set here starts a fresh logout call while contextResult is observed.
                value = context
            }
        executor
            .execute(
                RunnableInvoker(
                    ContextAction(fragment.requireContext()),
                ),
            )
    }
}
