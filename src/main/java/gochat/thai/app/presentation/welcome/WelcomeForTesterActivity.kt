/*
 * Shows the current user's display name, goChatID, and phone number with country code in three
 * labels. It ignores Back while a user is logged in and gives labelFour a MenuClickListener.
 */
package gochat.thai.app.presentation.welcome

import android.os.Bundle
import app.clicks.MenuClickListener
import com.snocko.goochat.R
import app.databinding.StatsItemBinding
import gochat.thai.app.presentation.base.ProgressActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeForTesterActivity : ProgressActivity<StatsItemBinding>() {

    val viewModel: WelcomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_welcome_for_tester)
    }

    override fun onBackPressed() {
        if (!viewModel.session.isLoggedIn()) {
            super.onBackPressed()
        }
    }

    override fun setupViews() {
        binding.labelFour.setOnClickListener(
            MenuClickListener(
                4,
                this
            )
        )
    }

    override fun observeData() {
        // With no current user, the three labels keep whatever text the layout gave them.
        viewModel.session.currentUser()?.let { user ->
            binding.labelTwo.text = "name = ${user.displayName}"
            binding.labelOne.text = "goChatID = ${user.gochatID}"
            // The number comes first and the country code follows, separated by a single space.
            binding.labelThree.text = "phoneNumber ${user.mobile} ${user.countryCode}"
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
