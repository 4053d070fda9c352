/*
 * Hosts a Compose view inside the activity_tester layout and fills it with QuizScreen; setupViews
 * and observeData are left empty, so nothing else is set up or observed.
 */
package gochat.thai.app.presentation.tester

import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.ComposeHostBinding3
import gochat.thai.app.presentation.base.BaseActivity

class TesterActivity : BaseActivity<ComposeHostBinding3>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_tester)

        binding.composeView.setContent {
            QuizScreen()
        }

    }

    override fun setupViews() {

    }

    override fun observeData() {

    }
}
