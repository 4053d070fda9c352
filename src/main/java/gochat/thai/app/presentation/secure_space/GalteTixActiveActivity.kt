/*
 * Shows the activity_secure_space_active layout under a toolbar whose navigation button is handled
 * by a NavigationClickListener. Back from the task root opens HomeActivity so the user is not left
 * without a screen beneath.
 */
package gochat.thai.app.presentation.secure_space

import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.ToolbarRootBinding
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.home.HomeActivity
import listeners.NavigationClickListener

class GalteTixActiveActivity : ProgressActivity<ToolbarRootBinding>() {
    override fun setupViews() {
        val binding = this.binding
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(3, this))
    }

    /**
     * Finishes this activity whenever the base class invokes this hook.
     */
    override fun onBeforePasscode() {
        finish()
    }

    override fun onPasscodeSkipped() {
    }

    override fun observeData() {
    }

    override fun onBackPressed() {
        // As task root there is no activity below to return to, so HomeActivity is started after
        // the default back handling has run.
        if (isTaskRoot) {
            super.onBackPressed()
            HomeActivity.start(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so the base class has finished its own setup before the
        // layout is bound.
        bindContentView(R.layout.activity_secure_space_active)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
