/*
 * Shows one of two layouts, chosen by the shared passwordMode value, under a back toolbar with a
 * positive and a negative button, and closes itself when an EmptyEvent arrives on the EventBus.
 * setupViews wires the clicks and the event subscription, observeData clears the title and applies
 * passwordMode, and onDestroy disposes the subscription.
 */
package gochat.thai.app.presentation.settings.account.password

import io.reactivex.disposables.Disposable

import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.snocko.goochat.R
import app.databinding.DualButtonBinding
import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.presentation.base.BaseActivity
import navigation.NavigationType
import app.settings.password.EmptyViewModel
import app.album.ClickActionListener
import app.chat.handlers.NavigationClickListener

class SettingAccountPasswordTypeActivity : BaseActivity<DualButtonBinding>() {
    private val viewModel: EmptyViewModel by viewModel()

    @JvmField
    var subscription: Disposable? = null

    companion object {
        /**
         * Shared by every instance and read only in observeData: 0 shows firstLayout and hides
         * secondLayout, 1 does the reverse, and any other value leaves both layouts as inflated. A
         * new value takes effect only if it is set before observeData runs.
         */
        @JvmField
        var passwordMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_setting_account_password_type)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.positiveButton.setOnClickListener(NavigationClickListener(5, this))
        binding.negativeButton.setOnClickListener(ClickActionListener(4, this))
        // Every EmptyEvent finishes this screen. The subscription is kept so onDestroy can dispose
        // it.
        subscription = EventBus.observe(EmptyEvent::class.java).subscribe { finish() }
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        title = null
        when(passwordMode) {
            0 -> {
                binding.firstLayout.visibility = View.VISIBLE
                binding.secondLayout.visibility = View.GONE
            }
            1 -> {
                binding.firstLayout.visibility = View.GONE
                binding.secondLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers a screen destroyed before setupViews stored a subscription.
        subscription?.dispose()
    }
}
