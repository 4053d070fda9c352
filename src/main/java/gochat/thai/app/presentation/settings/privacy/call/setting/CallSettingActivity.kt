/*
 * Binds the call setting layout and fills its Compose view with a content lambda from
 * CallSettingComposables, with no input read from the intent.
 */
package gochat.thai.app.presentation.settings.privacy.call.setting

import android.os.Bundle
import app.databinding.ComposeViewBinding
import gochat.thai.app.presentation.base.BaseActivity
import app.valrerel.CallSettingComposables
import com.snocko.goochat.R

class CallSettingActivity : BaseActivity<ComposeViewBinding>() {

    override fun setupViews() {

    }

    override fun observeData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_call_setting)

        // The whole UI comes from the shared lambda, so the setupViews and observeData hooks have
        // nothing to do.
        binding.composeView.setContent(CallSettingComposables.contentLambda)
    }
}
