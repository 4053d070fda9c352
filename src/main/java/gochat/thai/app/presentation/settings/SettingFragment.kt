/*
 * Builds the settings tab: it wires each row to its click listener, fills the rows with icons and
 * localized titles, and shows the stored user's avatar, name, status and GoChat ID. initView runs
 * first and stores the activity in mContext, which bindStatusText later needs for colors. loadData
 * subscribes to the view model's user subject and observes its calling, log-out and result events.
 * showUserInfo reads the user straight from the repository on every resume, and onDestroy
 * completes the subject and disposes the view model's subscriptions. MenuViewBinder passes each
 * row's values on to ViewHelper.bindNotice.
 */
package gochat.thai.app.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import albumdetail.SettingsActionClickListener as ActivityActionHandler
import albumdetail.SettingsClickListener as ActivityActionListener

import com.snocko.goochat.R

import app.settings.ExtraMenuClickListener as ActivityClickHandler
import app.settings.NameWidthRunnable as BindingRunnable

import app.databinding.MessageCardBinding2

import gochat.thai.app.presentation.base.BaseFragment

import app.chat.file.SettingsClickListener as FragmentClickHandler

import app.camera.SettingsClickListener as ActivityClickListener
import app.camera.ClickActionListener as ActivityLaunchListener
import app.camera.MultiActionClickListener as ActivityNavigateListener
import app.camera.NavigationClickListener as ActivityOpenListener
import app.camera.ActionClickListener as ActivityStartListener
import app.camera.ClickDispatchListener as FragmentActionListener


import app.storage.UiTextStore

import org.koin.android.ext.android.inject

import app.settings.AvatarClickListener
import app.settings.HeaderClickListener
import app.settings.SettingResultHandler
import app.settings.SettingViewModel
import app.settings.ShowLogoutDialog
import app.settings.ShowSettingsWarningDialog
import app.settings.UserLoadedConsumer as UserInfoConsumer

import app.callback.ImageUtils as ImageLoader
import app.databinding.viewHeader
import app.databinding.layoutProfile
import app.databinding.layoutGochatId
import app.databinding.ivAvatar
import app.databinding.ivGochatId
import app.databinding.tvUserName
import app.databinding.tvStatus
import app.databinding.tvGochatId
import app.databinding.tvVersion
import app.databinding.incPrivateAndSecure
import app.databinding.incCAndApp
import app.databinding.incSticker
import app.databinding.incContacts
import app.databinding.incLanguage
import app.databinding.incAbout
import app.databinding.incSignOut
import app.databinding.incExtraMenu
import app.databinding.layoutMenu
import android.content.Context
import androidx.annotation.DimenRes
import app.databinding.SettingsBinding2
import app.ui.ViewHelper

/**
 * Settings screen fragment whose binding type comes from BaseFragment; its view is built from
 * R.layout.fragment_setting.
 */
class SettingFragment : BaseFragment<MessageCardBinding2>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Resolved through Koin on first access. onDestroy completes this view model's subject, so
     * later subscribers to it receive no more users.
     */
    val viewModel: SettingViewModel by inject()

    /** The view model's text store, which the menu rows read their titles from. */
    val ui: UiTextStore get() = viewModel.ui

    /**
     * Set in initView. bindStatusText reads it for colors, so it must not run before initView, or
     * the lateinit read throws.
     */
    lateinit var mContext: FragmentActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return createBindingView(R.layout.fragment_setting, inflater, container)
    }

    /**
     * The subject is completed before the disposables are disposed, so subscribers get the
     * completion signal before their subscriptions are torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.apply {
            userSubject.onComplete()
            disposables.dispose()
        }
    }

    /**
     * Re-reads the user each time the tab returns to the front, so changes made on other screens
     * show without waiting for the subject.
     */
    override fun onResume() {
        super.onResume()
        showUserInfo()
    }

    /**
     * false here, so the load is not deferred until the tab becomes visible.
     */
    override fun shouldLoadOnVisible() = false

    /**
     * Click listeners are attached only while the fragment has an activity and a binding.
     * Otherwise the rows are left without handlers. The number given to each listener is passed
     * through as it stands.
     */
    override fun initView() {
        mContext = requireActivity()

        val fragmentManager = activity?.supportFragmentManager

        // Gets the activity's fragment manager, which may be null if the fragment is detached; the
        // listener receives it as it is.
        binding?.ivAvatar?.setOnClickListener(AvatarClickListener(this, fragmentManager))

        activity?.let { activity ->
            binding?.apply {
                viewHeader.setOnClickListener(HeaderClickListener())

                layoutProfile.setOnClickListener(ActivityClickListener(3, activity))

                incPrivateAndSecure.layoutMenu.setOnClickListener(ActivityNavigateListener(4, activity))

                incCAndApp.layoutMenu.setOnClickListener(ActivityOpenListener(6, activity))

                incSticker.layoutMenu.setOnClickListener(ActivityLaunchListener(4, activity))

                incContacts.layoutMenu.setOnClickListener(ActivityStartListener(6, activity))

                incLanguage.layoutMenu.setOnClickListener(ActivityActionListener(5, activity))

                incAbout.layoutMenu.setOnClickListener(ActivityActionHandler(4, activity))

                // Sign-out and GoChat ID listeners take the fragment instead of the activity.
                incSignOut.layoutMenu.setOnClickListener(FragmentActionListener(5, this@SettingFragment))

                incExtraMenu.layoutMenu.setOnClickListener(ActivityClickHandler(activity, 2))

                layoutGochatId.setOnClickListener(FragmentClickHandler(4, this@SettingFragment))
            }
        }
    }

    /**
     * dataLoaded is set before any subscription, so it is already true when the first user value
     * reaches UserInfoConsumer.
     */
    override fun loadData() {
        dataLoaded = true
        viewModel.userSubject.subscribe(UserInfoConsumer(this))

        // LiveData observers are tied to this fragment's lifecycle, so they stop delivering once
        // it is destroyed.
        val callingEvent = viewModel.callingEvent
        val showDialogCalling: (Unit) -> Unit = ShowLogoutDialog(this)
        callingEvent.observe(this, showDialogCalling)

        val logOutEvent = viewModel.logOutEvent
        val showDialogLogOut: (Unit) -> Unit = ShowSettingsWarningDialog(this)
        logOutEvent.observe(this, showDialogLogOut)

        val refreshEvent = viewModel.contextResult
        val refreshHandler = SettingResultHandler(this)
        refreshEvent.observe(this, refreshHandler)

        // The runnable is posted to the name's parent view, so it runs later on the UI thread
        // instead of inside loadData.
        if (context != null) {
            binding?.let { binding ->
                (binding.tvUserName.parent as View).post(BindingRunnable(1, binding))
            }
        }

        // Each settings row gets its icon, icon size and localized title
        context?.let { context ->
            binding?.apply {
                MenuViewBinder.bindMenu(context, incPrivateAndSecure, 2131231356,
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_privacy_menu_width),
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_privacy_menu_height),
                    ui.translate(R.string.tag_settings_005, R.string.def_settings_005))

                MenuViewBinder.bindMenu(context, incCAndApp, 2131231077,
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_c_and_app_menu_width),
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_c_and_app_menu_height),
                    ui.translate(R.string.tag_settings_010, R.string.def_settings_010))

                MenuViewBinder.bindMenu(context, incSticker, 2131231359,
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_sticker_menu_width),
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_sticker_menu_height),
                    ui.translate(R.string.tag_settings_011, R.string.def_settings_011))

                MenuViewBinder.bindMenu(context, incContacts, 2131231352,
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_contacts_menu_width),
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_contacts_menu_height),
                    ui.translate(R.string.tag_settings_006, R.string.def_settings_006))

                MenuViewBinder.bindMenu(context, incLanguage, 2131231353,
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_language_menu_width),
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_language_menu_height),
                    ui.translate(R.string.tag_settings_007, R.string.def_settings_007))

                MenuViewBinder.bindMenu(context, incAbout, 2131231351,
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_about_menu_width),
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_about_menu_height),
                    ui.translate(R.string.tag_settings_008, R.string.def_settings_008))

                // Unlike the rows above, sign-out passes isTextCenter = false and isRed = true,
                // with an empty notice.
                MenuViewBinder.bindMenu(context, incSignOut, 2131231358,
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_sign_out_menu_width),
                    MenuViewBinder.dimen(context, R.dimen.iv_settings_tab_sign_out_menu_height),
                    ui.translate(R.string.tag_settings_009, R.string.def_settings_009),
                    false, "", true)

                // The tester row: no UI text key names it, so it carries a plain word.
                MenuViewBinder.bindMenu(context, incExtraMenu, 0, 0, 0, context.getString(R.string.ui_word_tester))
            }
        }

        // The version label is the translated splash text with " 1.9.5" appended. For example, a
        // translation of "Version" gives "Version 1.9.5".
        binding?.tvVersion?.text = viewModel.ui.translate(R.string.tag_splash_001, R.string.def_splash_001) + " 1.9.5"
    }

    /**
     * Only the empty string counts as missing. A null text is not equal to "", so it takes the
     * first branch and is shown in white. Only "" gets the placeholder in the light color.
     */
    fun bindStatusText(tv: AppCompatTextView, text: String?, imgEdt: AppCompatImageView?) {
        if (text != "") {
            tv.text = text
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            tv.text = viewModel.ui.resolveText(R.string.tag_general_001, R.string.def_general_001)
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.light_text))
        }

        // The test is on the text actually shown, not on the input. After the placeholder branch
        // the text is the resolved placeholder, so a non-empty placeholder also sets the image.
        // The image is never cleared here.
        if (imgEdt != null) {
            if (tv.text.length > 0) {
                imgEdt.setImageResource(2131231163)
            }
        }
    }

    /**
     * If the repository has no user, nothing on screen changes and earlier values stay.
     */
    fun showUserInfo() {
        val user = viewModel.userRepository.getUser()

        if (user != null) {
            val avatars = user.avatars
            if (avatars != null) {
                // A missing avatar source is passed as "" rather than skipping the load.
                binding?.ivAvatar?.let { ImageLoader.loadImage(it, avatars.source ?: "") }
            }

            binding?.tvUserName?.text = user.userDisplayName

            // binding!! throws if this runs after the view binding has been cleared.
            bindStatusText(binding!!.tvStatus, user.statusMessage, null)

            bindStatusText(binding!!.tvGochatId, user.gochatID, binding!!.ivGochatId)

            // For the ID icon, an empty ID hides it and any other ID shows it.
            if (user.gochatID != "") {
                binding?.ivGochatId?.visibility = View.VISIBLE
            } else {
                binding?.ivGochatId?.visibility = View.GONE
            }

            // The ID row is only made visible, never hidden. Once shown, it stays visible even if
            // a later user has an empty ID.
            if (user.gochatID.length > 0) {
                binding?.layoutGochatId?.visibility = View.VISIBLE
            }
        }
    }
}

/** Binds the settings tab's menu rows; the same binding as [ViewHelper.bindNotice]. */
object MenuViewBinder {

    /**
     * Defaults are a centered title, no notice and no red styling; each argument is passed
     * unchanged to ViewHelper.bindNotice.
     */
    fun bindMenu(
        context: Context,
        binding: SettingsBinding2,
        imageResId: Int,
        imageWidth: Int,
        imageHeight: Int,
        title: String,
        isTextCenter: Boolean = true,
        notice: String = "",
        isRed: Boolean = false
    ) = ViewHelper.bindNotice(context, binding, imageResId, imageWidth, imageHeight, title, isTextCenter, notice, isRed)

    /** The dimension in whole pixels. */
    fun dimen(context: Context, @DimenRes dimenRes: Int): Int = ViewHelper.dimenToPixels(context, dimenRes)
}
