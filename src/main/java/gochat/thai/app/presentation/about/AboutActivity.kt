/*
 * Shows the About screen with a toolbar and two rows. setupViews wires the toolbar's navigation
 * and the right row to listener objects, and the left row opens the terms screen in privacy mode.
 * observeData fetches each localized text from UiText2 using a tag resource and a default
 * resource. It writes the toolbar title and restyles both rows identically: their start frame and
 * frame2 are hidden and the subtitle is given a left inset. onCreate binds the activity_about
 * layout after the base setup.
 */
package gochat.thai.app.presentation.about

import android.os.Bundle
import android.view.View
import android.content.Intent
import gochat.thai.app.presentation.account.terms_and_conditions.TermsAndPrivacyActivity
import com.snocko.goochat.R
import app.databinding.LoginLayoutBinding
import gochat.thai.app.presentation.base.BaseActivity
import app.listeners3.ActionClickListener
import app.listeners3.ActivityClickListener
import app.storage.UiText2
import app.callback.ImageUtils

class AboutActivity : BaseActivity<LoginLayoutBinding>() {

    override fun setupViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener(ActivityClickListener(0, this@AboutActivity))
            rightButton.root.setOnClickListener(
                ActionClickListener(0, this@AboutActivity)
            )
            leftButton.root.setOnClickListener {
                // The extra key_is_privacy set to true selects the privacy variant of
                // TermsAndPrivacyActivity.
                startActivity(Intent(this@AboutActivity, TermsAndPrivacyActivity::class.java).putExtra("key_is_privacy", true))
            }
        }
    }

    override fun observeData() {
        UiText2.getInstance().getString(R.string.tag_about_001, R.string.def_about_001).also {
            with(binding) {
                toolbar.title = it
            }
        }
        UiText2.getInstance().getString(R.string.tag_about_003, R.string.def_about_003).also {
            with(binding.rightButton) {
                // The safe call skips hiding when the row layout has no frm_start view, instead of
                // crashing.
                root.findViewById<View>(R.id.frm_start)?.visibility = View.GONE
                frame2.visibility = View.GONE
                // The dimension is read in pixels and truncated by toInt(), so a value like 16.8
                // becomes 16.
                val padding = ImageUtils.getDimensionPx(
                    context = this@AboutActivity,
                    resId = R.dimen.space_normal
                ).toInt()
                // Only the left padding is set; top, right and bottom are forced to 0, which
                // replaces any padding set in the layout.
                subtitle.setPadding(padding, 0, 0, 0)
                subtitle.text = it
            }
        }
        UiText2.getInstance().getString(R.string.tag_about_005, R.string.def_about_005).also {
            with(binding.leftButton) {
                root.findViewById<View>(R.id.frm_start)?.visibility = View.GONE
                frame2.visibility = View.GONE
                val padding = ImageUtils.getDimensionPx(
                    context = this@AboutActivity,
                    resId = R.dimen.space_normal
                ).toInt()
                subtitle.setPadding(padding, 0, 0, 0)
                subtitle.text = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_about)
    }

    companion object {
        const val initialValue = 0
    }
}
