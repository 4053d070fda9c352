/*
 * Contact settings screen with two server-backed switches: switchFirst sends the
 * allow-adding-by-mobile choice, switchSecond turns friend auto-add on or off, and three rows open
 * other settings screens. Each switch listener sends its new state and hands the returned LiveData
 * to a handler class that puts the result back on the switch. Code that sets a switch itself
 * raises ignoreToggleEvent so that the listener does not send the value again. onResume picks
 * between a progress prompt and the normal view by whether the auto-add work is running, and
 * observeData loads both switches from the stored user preference.
 */
package gochat.thai.app.presentation.settings.contact

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import app.callback.ChatUtils.isAutoAddFriendRunning
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import callback.observeLiveData
import com.snocko.goochat.R
import app.contact.SettingContactViewModel
import app.databinding.SettingsBinding3
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.utils.TimeUtils
import kotlin.jvm.internal.FunctionAdapter
import navigation.NavigationType
import app.ui.ViewHelper
import androidx.work.WorkInfo
import app.contact.SettingContactAllowMobileHandler
import app.contact.SettingContactClickListener
import app.contact.SettingContactNetworkFailHandler
import app.contact.SettingContactSaveHandler
import app.data.contact.SendAllowAddingMobileCoroutine
import app.data.contact.SendAllowAddingMobileResultCoroutine
import app.data.repository.liveData
import gochat.thai.app.presentation.settings.contact.hidden_chats.RalneDorActivity
import app.databinding.titleText
import app.databinding.incHiddenChat
import app.databinding.incSelreNix
import app.databinding.swtAllowAddingMobile
import app.databinding.toolbar

class SettingContactActivity : ProgressActivity<SettingsBinding3>() {
    /**
     * Created on first use without locking (LazyThreadSafetyMode.NONE), so it must only be reached
     * from one thread.
     */
    val viewModel: SettingContactViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SettingContactViewModel>()
    }

    /**
     * Set before code changes a switch, so the next change callback is skipped instead of being
     * sent to the server. The listener clears the flag on the event it skips. setToggleChecked and
     * refreshAutoAddState also clear it after 220 ms, because setting isChecked to the value it
     * already has fires no callback, and the flag would otherwise block the user's next tap. One
     * flag serves both switches.
     */
    @JvmField
    var ignoreToggleEvent = false

    /**
     * Holds what isAutoAddFriendRunning returned at the latest onResume.
     */
    @JvmField
    var contactsPermissionGranted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_setting_contact)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finishRightOut() }
        binding.incSelreNix.layout.setOnClickListener { startActivity(Intent(this, SelreNixActivity::class.java)) }
        binding.rowFirst.layout.setOnClickListener { startActivity(Intent(this, BlockContactActivity::class.java)) }
        binding.switchSecond.setOnCheckedChangeListener { _, checked ->
            if (ignoreToggleEvent) {
                ignoreToggleEvent = false
                return@setOnCheckedChangeListener
            }
            // Only a user change reaches this point: on asks the server first, and off sends false
            // right away.
            if (checked) {
                requestContactsPermissionIfNeeded()
            } else {
                // Turning auto-add off goes to the server as turning it on does; the returned user
                // is stored and SettingContactSaveHandler reloads the switch from it.
                viewModel.repo.sendAllowAutoAddFriends(false).observe(this) { SettingContactSaveHandler(this, false)(it) }
            }
        }
        binding.iconImage.setOnClickListener {
            SettingContactClickListener(this).onClick(it)
        }
        binding.switchFirst.setOnCheckedChangeListener { buttonView, isChecked ->
            // A result put back on the switch (setToggleChecked) is not sent again.
            if (ignoreToggleEvent) {
                ignoreToggleEvent = false
                return@setOnCheckedChangeListener
            }
            sendAllowAddingMobile(isChecked)
        }
        binding.rowSecond.layout.setOnClickListener { startActivity(Intent(this, RalneDorActivity::class.java)) }
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        binding.toolbar.title = stringProvider.resolveText(R.string.tag_setting_contact_001, R.string.def_setting_contact_001)
        observeLiveData(this, this, this::networkFail)
        // A missing stored user counts as off, and setToggleChecked keeps this load from being
        // sent back to the server.
        setToggleChecked(binding.switchFirst, viewModel.mUserPreference.get()?.addByPhone ?: false)
        refreshAutoAddState()
        ViewHelper.bindNotice(this, binding.rowThird, 0, ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width), ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height), stringProvider.resolveText(R.string.tag_setting_contact_002, R.string.def_setting_contact_002))
        ViewHelper.bindNotice(this, binding.rowFirst, 0, ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width), ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height), stringProvider.resolveText(R.string.tag_setting_contact_003, R.string.def_setting_contact_003))
        ViewHelper.bindNotice(this, binding.rowSecond, 0, ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width), ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height), stringProvider.resolveText(R.string.tag_setting_contact_008, R.string.def_setting_contact_008))
    }

    override fun onResume() {
        // While the auto-add work runs, the switch is disabled and a progress prompt replaces the
        // icon and title; otherwise the normal view is restored and the switch is reloaded from
        // the preference.
        if (isAutoAddFriendRunning(this)) {
            showPermissionPrompt()
        } else {
            showContactList()
        }
        // isAutoAddFriendRunning is asked a second time, so this can differ from the result that
        // chose the view above.
        contactsPermissionGranted = isAutoAddFriendRunning(this)
        super.onResume()
    }

    fun showContactList() {
        setToggleEnabled(true)
        refreshAutoAddState()
        with(binding) {
            iconImage.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE
            descriptionText.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    fun setToggleChecked(toggle: SwitchCompat, checked: Boolean) {
        // Raised before the assignment so that the toggle's listener skips this change.
        ignoreToggleEvent = true
        toggle.isChecked = checked
        // Clears the flag even when the value did not change and no callback ran to clear it.
        Handler(Looper.getMainLooper()).postDelayed({ ignoreToggleEvent = false }, 220)
    }

    fun setToggleEnabled(enabled: Boolean) {
        when {
            // Disabling also halves the switch's opacity, and enabling restores full opacity.
            !enabled -> binding.switchSecond.apply {
                alpha = 0.5f
                isEnabled = false
            }
            else -> binding.switchSecond.apply {
                alpha = 1f
                isEnabled = true
            }
        }
    }

    fun refreshAutoAddState() {
        // Same guard as setToggleChecked: reloading switchSecond must not send the setting to the
        // server again.
        ignoreToggleEvent = true
        with(binding) {
            switchSecond.isChecked = viewModel.mUserPreference.get()?.isAutoAddFriend ?: false
            if (viewModel.mUserPreference.get()?.isAutoAddFriend == true) {
                container.visibility = View.VISIBLE
                // The {date} placeholder gets the last contacts refresh time stored under
                // key_last_refresh_contacts_list, formatted by TimeUtils.formatChatTime; a missing
                // entry is passed on as an empty string.
                titleText.text = stringProvider.resolveText(R.string.tag_setting_contact_011, R.string.def_setting_contact_011).replace("{date}", viewModel.run { TimeUtils.formatChatTime(mUserPreference.preferences().getString("key_last_refresh_contacts_list", "").orEmpty(), uiText) })
            } else {
                // With auto-add off or no stored user, the refresh-time container is hidden.
                container.visibility = View.GONE
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({ ignoreToggleEvent = false }, 220)
    }

    fun showPermissionPrompt() {
        setToggleEnabled(false)
        with(binding) {
            iconImage.visibility = View.GONE
            titleText.visibility = View.GONE
            descriptionText.apply {
                visibility = View.VISIBLE
            }
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer. Equality and hash code follow the wrapped
     * function, so two wrappers around the same function count as the same observer.
     */
    class LiveDataFunctionObserver<T>(private val function: Function1<T?, Unit>) : Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) {
            function(t)
        }

        override fun equals(other: Any?): Boolean {
            // Equal only to an object that is both an Observer and a FunctionAdapter with an equal
            // delegate.
            if (other !is Observer<*>)
                return false
            if (other !is FunctionAdapter)
                return false
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> =
            function

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /** Leaves the screen with the slide-to-the-right animation. */
    fun finishRightOut() {
        finish()
        // Enter animation 0 gives the screen revealed below no animation, so only this one slides
        // out to the right.
        overridePendingTransition(0, R.anim.slide_right_out)
    }

    /**
     * Turning auto-add on: the setting goes to the server first; SettingContactSaveHandler then
     * refreshes the switch and asks for the contacts permission, whose grant starts the auto-add
     * work (SettingContactNetworkPermissionHandler).
     */
    fun requestContactsPermissionIfNeeded() {
        viewModel.repo.sendAllowAutoAddFriends(true).observe(this) { SettingContactSaveHandler(this, true)(it) }
    }

    /** Sends the allow-adding-by-mobile setting; SettingContactAllowMobileHandler applies the result to switchFirst. */
    fun sendAllowAddingMobile(allow: Boolean) {
        // The two coroutines go to the repository liveData builder, and each value it emits is
        // handed to SettingContactAllowMobileHandler together with the value that was sent.
        liveData(
            networkCall = { SendAllowAddingMobileCoroutine(viewModel.repo, allow)() },
            saveCallResult = { SendAllowAddingMobileResultCoroutine(viewModel.repo)(it) }
        ).observe(this) { SettingContactAllowMobileHandler(this, allow)(it) }
    }

    /** Each state of the auto-add work: a failed run for want of network shows the network dialog. */
    fun networkFail(info: WorkInfo) {
        // Reached through observeLiveData, which receives this method as its callback in
        // observeData.
        SettingContactNetworkFailHandler(this)(info)
    }

    companion object {
        const val INITIAL_STATE = 0
        const val STABLE_FLAGS = 0
    }
}
