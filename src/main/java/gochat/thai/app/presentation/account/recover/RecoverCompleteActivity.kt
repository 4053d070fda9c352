/*
 * Shows the result screen after account recovery, choosing its image, texts and visible views from
 * a RecoverEvent. Launcher passes the event's ordinal as the "activity" extra. onViewBound stores
 * that ordinal in the view model's selectedIndex, and observeData maps it back to the enum. The
 * two success events keep the avatar and title. Any other event hides them and shows the badge,
 * subtitle and detail views instead. observeData relies on selectedIndex already holding the
 * launched event's ordinal.
 */
package gochat.thai.app.presentation.account.recover

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.snocko.goochat.R
import app.databinding.ProfileHeaderBinding2
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.base.ProgressActivity
import events.RecoverEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.album.viewmodel.ActionClickListener
import app.album.viewmodel.SelectionViewModel

class RecoverCompleteActivity : BaseActivity<ProfileHeaderBinding2>() {

    companion object {
        const val DEFAULT_ACTIVITY_TYPE = 0
    }

    private val viewModel: SelectionViewModel by viewModel()

    /** The view model as a Lazy, for the Java click listener. */
    @JvmField
    val viewModelLazy: Lazy<SelectionViewModel> = lazy { viewModel }

    override fun onViewBound() {
        intent?.let {
            // A missing extra falls back to 0, the ordinal of the first RecoverEvent constant. If
            // the intent itself is null, selectedIndex keeps the value the view model already had.
            viewModel.selectedIndex = it.getIntExtra("activity", DEFAULT_ACTIVITY_TYPE)
        }
    }

    override fun setupViews() {
        binding.button.setOnClickListener(ActionClickListener(0, this))
    }

    @SuppressLint("ResourceAsColor")
    override fun observeData() {
        // Turns the stored ordinal back into its enum constant, so an index outside 0 until
        // values().size throws here. The round trip holds because Launcher writes
        // fromActivity.ordinal; SET_PASSWORD_SUCCESS, for example, comes back as the same
        // constant.
        val event = RecoverEvent.values()[viewModel.selectedIndex]

        when (event) {
            RecoverEvent.SEND_EMAIL_SUCCESS -> {
                binding.avatarImage.setImageResource(2131231421)

                binding.titleText.text = stringProvider.getString(R.string.tag_recover_complete_001,
                        R.string.def_recover_complete_001)

                binding.button.text = stringProvider.getString(R.string.tag_recover_complete_002,
                        R.string.def_recover_complete_002)
            }
            RecoverEvent.SET_PASSWORD_SUCCESS -> {
                binding.avatarImage.setImageResource(2131231420)

                binding.titleText.text = stringProvider.getString(R.string.tag_recover_complete_003,
                        R.string.def_recover_complete_003)

                binding.button.text = stringProvider.getString(R.string.tag_recover_complete_004,
                        R.string.def_recover_complete_004)
            }
            else -> {
                binding.avatarImage.visibility = View.GONE
                binding.titleText.visibility = View.GONE

                binding.badgeImage.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = stringProvider.getString(R.string.tag_recover_complete_005,
                        R.string.def_recover_complete_005)

                binding.button.text = stringProvider.getString(R.string.tag_recover_complete_007,
                        R.string.def_recover_complete_007)

                binding.detailText.visibility = View.VISIBLE
            }
        }
    }

    // Back navigation only works once the view model allows it.
    override fun onBackPressed() {
        // While selectionEnabled is false, the back press is ignored and the activity stays open.
        if (viewModel.selectionEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound only after super.onCreate has run.
        bindContentView(R.layout.activity_recover_complete)
    }

    object Launcher {

        fun start(activity: ProgressActivity<*>, fromActivity: RecoverEvent) {
            val intent = Intent(activity, RecoverCompleteActivity::class.java)
            // The ordinal goes under the same "activity" key that onViewBound reads.
            intent.putExtra("activity", fromActivity.ordinal)
            activity.startActivity(intent)
        }
    }
}
