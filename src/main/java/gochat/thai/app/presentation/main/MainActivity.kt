/*
 * Shows the main screen from the activity_main layout, sets two click listeners, hides the
 * tv_message view, and colors the localized welcome phrase inside the top notice text. setupViews
 * and observeData override base hooks, and both work through binding, which onCreate fills by
 * calling bindContentView. Back presses are swallowed, so this screen stays open.
 */
package gochat.thai.app.presentation.main

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.snocko.goochat.R
import app.databinding.DialogBinding
import gochat.thai.app.presentation.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import chatroom.placeholder.EmptyViewModel
import app.storage.UiText2
import app.call.ui.ActionClickListener
import app.call.ui.CameraClickListener
import app.storage.UiText
import app.databinding.buttonIWillDoIt
import app.databinding.cttTermOfUse
import app.databinding.tvNotifyTop

class MainActivity : BaseActivity<DialogBinding>() {

    companion object {
        const val INIT_FLAG = 0
        /** The extra that the welcome screen sets when its first data load is done. */
        const val REDIRECTION_ARGUMENT = "redirection_argument"
    }

    private val emptyViewModel: EmptyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_main)
    }

    /**
     * Because super is not called, the system back action does nothing here.
     */
    override fun onBackPressed() {}

    override fun setupViews() {
        binding.cttTermOfUse.setOnClickListener(ActionClickListener(5, this))
        binding.buttonIWillDoIt.setOnClickListener(CameraClickListener(4, this))
    }

    override fun observeData() {
        // Resolves the lazily created view model
        emptyViewModel
        // The lookup is null-safe, so a layout without tv_message is left alone.
        binding.root.findViewById<android.view.View>(R.id.tv_message)?.isVisible = false
        binding.tvNotifyTop?.let { notifyTop ->
            val text = notifyTop.text.toString()
            val welcomeText = UiText.getInstance().getString(
                R.string.tag_welcome_005,
                R.string.def_welcome_005
            )
            // Only the first occurrence is colored. For the text "Hi welcome!" and the phrase
            // "welcome", indexOf gives 3, and the span covers 3 up to 10, with the end exclusive.
            notifyTop.text = if (text.contains(welcomeText)) {
                val startIndex = text.indexOf(welcomeText)
                val endIndex = startIndex + welcomeText.length
                SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@MainActivity, R.color.meat_brown)),
                        startIndex,
                        endIndex,
                        0
                    )
                }
            } else {
                // Without a match the text is still reassigned, as a copy with no span.
                SpannableString(text)
            }
        }
    }

}
