/*
 * Shows a recovery failure screen that puts the message from the "extra_message" intent extra,
 * wrapped in doubled single quotes, into the title. It wires the action button to a
 * DialogClickListener and ignores back presses.
 */
package gochat.thai.app.presentation.account.recover

import android.annotation.SuppressLint
import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.ButtonTextBinding
import gochat.thai.app.presentation.base.BaseActivity
import app.album.viewmodel.DialogClickListener
import app.databinding.actionButton
import app.databinding.titleText

class RecoverFailActivity : BaseActivity<ButtonTextBinding>() {

    companion object {
        const val DEFAULT_ACTIVITY_TYPE = 0
    }

    private var extraMessage: String = ""

    override fun onViewBound() {
        // A missing extra becomes an empty string, so the title then reads " '''' ".
        extraMessage = intent.getStringExtra("extra_message") ?: ""
    }

    override fun setupViews() {
        binding.actionButton.setOnClickListener(DialogClickListener(0, this))
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        // For example, "timeout" is shown as " ''timeout'' ".
        binding.titleText.text = " ''" + extraMessage + "'' "
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_recover_fail)
    }
}
