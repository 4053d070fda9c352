/*
 * Runs as a no-argument callback that asks its activity to request battery exemption.
 */
package gochat.thai.app.presentation.base

import androidx.databinding.ViewDataBinding

class BaseInitAction(
    private val activity: BaseActivity<ViewDataBinding>
) : () -> Unit {
    override fun invoke() {
        activity.requestBatteryExemption()
    }
}
