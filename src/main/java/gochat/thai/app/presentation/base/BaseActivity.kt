/*
 * Provides a common base for the app's data-bound screens: bindContentView sets the layout,
 * installs the toolbar, applies translated texts and then runs the subclass's setupViews and
 * observeData. Lifecycle overrides, several of them final, keep shared state in step:
 * returnedFromExternal, shareInApp and notShareInApp record whether the screen left for another
 * activity, a result or a permission prompt, and onResume uses them to decide whether to relaunch
 * the passcode screen. The same overrides set or reset the B and E preference flags and the
 * AppSettingsCache flags. Event bus subscriptions are opened in onResume and dropped in onStop or
 * onDestroy. A chain of permission prompts runs from phone state to battery optimization to
 * full-screen intents and hands over to onNotificationsReady.
 */
package gochat.thai.app.presentation.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import activity.observers.ActionDispatchConsumer
import activity.observers.DialogDismissAction
import activity.observers.DialogShowConsumer
import activity.observers.ErrorCodeHandler
import activity.observers.PopupStickerConsumer
import activity.observers.ProgressHideConsumer
import androidx.appcompat.widget.AppCompatImageButton
import com.karumi.dexter.Dexter
import com.snocko.goochat.R
import app.event.AppUpdateEvent
import app.event.AuthValidator
import app.event.EventBus
import app.event.StickerDeepLink
import app.event.SocketStateConnection
import app.event.UserExpiredEvent
import model.AppUpdateCode
import navigation.NavigationType
import app.socket.internal.SocketIO
import app.callback.ImageUtils
import app.callback.RetryPermissionListener
import app.callback.isFeatureFlagBEnabled
import app.callback.isFeatureFlagCEnabled
import app.callback.isFeatureFlagDEnabled
import app.callback.isFeatureFlagGEnabled
import app.callback.setPrefFlagB
import app.callback.setPrefFlagE
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.DeepLinkActivity
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.call.CallActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog
import gochat.thai.app.presentation.passcode.PasscodeProtectActivity
import gochat.thai.app.presentation.restore.RestoreActivity
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import app.storage.AppPreferences
import app.storage.UiText2
import app.storage.UiTextStore
import app.network.interceptor.Resource
import timber.log.Timber

abstract class BaseActivity<out T : ViewDataBinding> : AppCompatActivity(),
    DialogStickerDismissListener {
    // Set once by bindContentView. Read-only outside, so that a screen passes as a
    // BaseActivity<ViewDataBinding> to the handlers that take one.
    private lateinit var boundBinding: T
    /**
     * Reading binding before bindContentView has run throws UninitializedPropertyAccessException,
     * so onViewBound, setupViews and observeData are the earliest places that can use it.
     */
    val binding: T get() = boundBinding

    /**
     * True from onResume to onPause; showStickerIfNeeded shows nothing while it is false.
     */
    var isForeground = false
    /**
     * Set by showStickerDetails and cleared only by onDialogStickerDismissed; together with
     * stickerDialog it decides whether a sticker request opens, replaces or is ignored.
     */
    var stickerDialogShown = false
    var stickerDialog: StickerDetailsDialog? = null

    protected abstract fun setupViews()
    protected abstract fun observeData()

    /**
     * Resolved by Koin on first access, not at construction; localizer, textProvider and
     * textManager all return this one instance.
     */
    val stringProvider: UiTextStore by inject()

    /** The same text store under the name the email and status screens read. */
    val localizer: UiTextStore get() = stringProvider

    /** The same text store under the name the group invite settings screen reads. */
    val textProvider: UiTextStore get() = stringProvider
    /** The same text store under the name the Java click handlers read. */
    val textManager: UiTextStore get() = stringProvider
    val userPreference: UserPreference by inject()
    val appPreferences: AppPreferences by inject()
    /**
     * clear() disposes the held subscriptions but leaves the container usable, which lets onResume
     * empty and refill it on every resume. eventBus is emptied in onStop, popupEventBus only in
     * onResume and onDestroy, so the sticker subscription stays active while the screen is
     * stopped.
     */
    private val eventBus by lazy { CompositeDisposable() }
    private val popupEventBus by lazy { CompositeDisposable() }

    /** Guards the user-expired alert so repeated events show it once; SignOutAction clears it. */
    var pendingPermissionCheck = false

    /** Whether the soft keyboard covers the window, as the keyboard listener last saw it. */
    var isKeyboardVisible = false

    /**
     * False until the first resume of a screen that checks the passcode, so that first resume
     * never relaunches the passcode screen.
     */
    var wasResumed = false
    /** Set when control comes back from another screen, an activity result or a permission request. */
    var returnedFromExternal = false
    /**
     * Written by handleShareIntent on each start of another activity and read in onStop.
     * notShareInApp is reset to false there, so a stop with no activity started since the previous
     * stop takes the same branch as a share.
     */
    private var notShareInApp = false
    private var shareInApp = false

    // Activity Result Launchers
    // The passcode screen closes only after a right entry (its back press does nothing), so its
    // result continues as a check with nothing to ask.
    private val passcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPasscodeSkipped() }
    /**
     * The result code is ignored: coming back from the full-screen intent settings continues with
     * onNotificationsReady whether or not access was granted.
     */
    private val fullScreenSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onNotificationsReady() }
    /** Opens the app's system settings (OpenAppSettingsAction); back from there the chain goes on. */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { requestBatteryExemption() }
    /**
     * Returning from the battery optimization request goes on to the full-screen intent check
     * whatever the user chose.
     */
    private val batterySettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { requestFullScreenPermission() }

    // View primitives
    var contentRootView: View? = null
    var contentGroup: ViewGroup? = null
    protected var isApiFlagEnabled = false


    /**
     * Set by showAlertForState so a second update event does not stack another dialog; nothing in
     * this class sets it back to false.
     */
    var dialogShowing = false

    /**
     * Runs after the binding is set and the toolbar installed, but before translations are applied
     * and before setupViews.
     */
    open fun onViewBound() {}

    /**
     * Runs only when the passcode screen is about to be launched, never when checkPasscode skips.
     */
    open fun onBeforePasscode() {}

    open fun onSetupComplete() {}

    /**
     * Runs in three cases: no user session, no stored passcode, and when the passcode screen
     * returns. It does not run when checkPasscode finds neither isFeatureFlagBEnabled nor force
     * set.
     */
    open fun onPasscodeSkipped() {
        // Called when there is no user session to protect with a passcode.
    }

    /**
     * Reached from requestFullScreenPermission below API 34, when full-screen intents are already
     * allowed, on the decline button, or after the settings page returns.
     */
    open fun onNotificationsReady() {
        // Called after battery whitelist + full-screen intent checks (or when
        // the device/API doesn't require those steps).
    }


    open fun onPreResume() {}

    /**
     * CallActivity opts out, so onResume neither runs the passcode check, the back-press reset of
     * B and E, nor the clearing of returnedFromExternal for it.
     */
    open fun shouldCheckPasscode(): Boolean = this !is CallActivity

    /**
     * For SignInActivity, onResume skips the socket reconnect.
     */
    open fun shouldCheckSignIn(): Boolean = this !is SignInActivity

    /**
     * Read by redirectToSignInOption, so RestoreActivity is never redirected.
     */
    open fun shouldRedirectToOptions(): Boolean = this !is RestoreActivity



    /**
     * Runs from bindContentView and on every onResume. When a stored sign-in option exists and is
     * not yet selected, it is marked selected, written back as JSON under key_sign_in_option, and
     * SignInOptionActivity starts with the option read first as the key_auth extra.
     */
    fun redirectToSignInOption() {
        if (this is DeepLinkActivity) return
        if (!shouldRedirectToOptions()) return

        val authResponse = userPreference.getSignInOption() ?: return
        if (authResponse.selected) return

        val preference = userPreference
        // A second read; if it returns null the write is skipped but the redirect still happens.
        val updated = preference.getSignInOption()
        if (updated != null) {
            updated.selected = true
            preference.getPreferences().edit()
                .putString(
                    "key_sign_in_option",
                    ImageUtils.getGson().toJson(updated)
                )
                .apply()
        }
        val intent = Intent(this, SignInOptionActivity::class.java).apply {
            putExtra("key_auth", authResponse)
        }
        startActivity(intent)
        // Zero for both animations makes the switch to the options screen instant.
        overridePendingTransition(0, 0)
    }

    open fun getToolbar(): Toolbar? = null

    open fun getToolbarMode(): NavigationType = NavigationType.NONE

    /**
     * Scans only the toolbar's direct children; with several image buttons or text views the last
     * of each wins. The title is stretched to full width and centered, then its start padding is
     * set to minus the navigation button's width. Example: a 48 px back button with hasDrawer
     * false gives start padding -48; with hasDrawer true and a button present the offset is 0.
     * Without a title view nothing changes.
     */
    fun adjustToolbarTitle(hasDrawer: Boolean) {
        val toolbar = getToolbar() ?: return
        var navView: AppCompatImageButton? = null
        var titleTv: AppCompatTextView? = null

        for (child in toolbar) {
            if (child is AppCompatImageButton) {
                navView = child
            } else if (child is AppCompatTextView) {
                titleTv = child
            }
        }

        if (titleTv != null) {
            navView?.measure(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val lp = titleTv.layoutParams
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            titleTv.layoutParams = lp
            titleTv.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // Shift the centered title left by the navigation button's width
            val offset = if (hasDrawer && navView != null) 0 else navView?.measuredWidth ?: 0
            titleTv.setPaddingRelative(
                -offset,
                titleTv.paddingTop,
                titleTv.paddingRight,
                titleTv.paddingBottom
            )
        }
    }

    /**
     * Subclasses must call this before touching binding. Order: content view, toolbar as action
     * bar styled with the yellow color, onViewBound, translations on the root, setupViews,
     * observeData, then the sign-in option redirect. Every screen except CallActivity also sets
     * isFeatureFlagGEnabled to true.
     */
    fun bindContentView(layoutResId: Int) {
        boundBinding = DataBindingUtil.setContentView(this, layoutResId)

        getToolbar()?.let {
            setSupportActionBar(it)
            // Must follow setSupportActionBar, since applyStatusBarStyle works through
            // supportActionBar, which is null until then.
            applyStatusBarStyle(R.color.yellow)
        }

        onViewBound()
        applyStylesToTreeHierarchy(binding.root)
        setupViews()
        observeData()
        redirectToSignInOption()

        if (this !is CallActivity) {
            AppSettingsCache.instance.isFeatureFlagGEnabled = true
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun applyStatusBarStyle(colorResId: Int) {
        // Styles the action bar by getToolbarMode: NONE and MENU hide the up arrow; BACK shows it,
        // sets the navigation icon by resource id and tints every image button in the toolbar with
        // colorResId.
        when (getToolbarMode()) {
            NavigationType.NONE -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
            NavigationType.BACK -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                val toolBar = getToolbar()
                toolBar?.setNavigationIcon(2131231059)
                val toolbarTv = getToolbar()
                if (toolbarTv != null) {
                    for (child in toolbarTv) {
                        if (child is AppCompatImageButton) {
                            child.imageTintList = resources.getColorStateList(colorResId)
                        }
                        child.refreshDrawableState()
                    }
                }
            }

            NavigationType.MENU -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }
    }

    /**
     * Only a ViewGroup root gets its texts replaced from stringProvider; a single-view layout
     * stays as inflated.
     */
    private fun applyStylesToTreeHierarchy(view: View) {
        if (view is ViewGroup) {
            ImageUtils.applyTranslations(view, stringProvider)
        }
    }

    /**
     * Returns through onPasscodeSkipped when there is no session or no stored passcode. Otherwise
     * the passcode screen opens only if isFeatureFlagBEnabled or force is true, and no callback
     * runs when both are false. onResume passes false; true opens it regardless of the flag.
     */
    fun checkPasscode(force: Boolean) {
        userPreference.getUserSession() ?: run {
            onPasscodeSkipped()
            return
        }
        // Nor when no passcode is set: there is nothing to ask.
        if (userPreference.getPassCode().isNullOrEmpty()) return onPasscodeSkipped()

        val isEnabled = AppSettingsCache.instance.isFeatureFlagBEnabled

        if (isEnabled || force) {
            // Notify subclasses
            onBeforePasscode()
            // The extra is always sent, with the value false.
            val changeLanguage: Boolean? = false
            val intent = Intent(this, PasscodeProtectActivity::class.java).apply {
                if (changeLanguage != null) {
                    putExtra("key_is_change_language", changeLanguage)
                }
            }
            passcodeLauncher.launch(intent)
        }
    }

    fun showStatusDialog(
        status: Resource.ResourceStatus,
        code: Int? = 0,
        message: String? = "",
        tag: String? = null,
        redirect: Boolean = true,
        showInternet: Boolean = false
    ) {
        // Only ERROR and FAILED keep the caller's message; any other status shows the general
        // dialog text. Code 400 with tag "9902" or "5022" swaps in fixed texts, the second taken
        // from stringProvider rather than UiText2. Example: ERROR, 500, "Timeout" shows "Timeout";
        // ERROR, 400, tag "9902" shows the general text; a null message becomes an empty string.
        val finalMessage = when (status) {
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> when (code) {
                400 -> when (tag) {
                    "9902" -> UiText2.instance.resolveText(
                        R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                    "5022" -> stringProvider.resolveText(R.string.tag_dialog_verification_013,
                                R.string.def_dialog_verification_013)
                    else -> message ?: ""
                }
                else -> message ?: ""
            }
            else -> UiText2.instance.resolveText(
                R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
        }

        ImageUtils.showAlertMessage(
            supportFragmentManager,
            finalMessage,
            ErrorCodeHandler(tag, redirect, this, showInternet)
        )
    }

    /**
     * Last link of the chain. On API 34 and above, if the notification manager reports that
     * full-screen intents are not allowed, a dialog offers the system page. Each of its buttons
     * and every other branch lead to onNotificationsReady, directly or after that page returns.
     */
    fun requestFullScreenPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val notificationManager = getSystemService(NotificationManager::class.java)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !notificationManager!!.canUseFullScreenIntent()) {
                val message = UiText2.instance.resolveText(
                    R.string.tag_dialog_setting_permission_008,
                    R.string.def_dialog_setting_permission_008
                )
                showAlertDialog(
                    title = UiText2.instance.resolveText(
                        R.string.tag_dialog_setting_permission_013,
                        R.string.def_dialog_setting_permission_013
                    ),
                    message = message,
                    onAccept = {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                            .setData(Uri.parse("package:$packageName"))
                        fullScreenSettingsLauncher.launch(intent)
                    },
                    onDecline = {
                        onNotificationsReady()
                    }
                )
            } else {
                onNotificationsReady()
            }
        } else {
            onNotificationsReady()
        }
    }

    @SuppressLint("BatteryLife")
    fun requestBatteryExemption() {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        if (pm.isIgnoringBatteryOptimizations(packageName)) {
            requestFullScreenPermission()
            return
        }

        showAlertDialog(
            title = UiText2.instance.resolveText(
                R.string.tag_dialog_setting_permission_010,
                R.string.def_dialog_setting_permission_010
            ),
            message = UiText2.instance.resolveText(
                R.string.tag_dialog_setting_permission_009,
                R.string.def_dialog_setting_permission_009
            ),
            okButtonText = UiText2.instance.resolveText(
                R.string.tag_dialog_setting_permission_012,
                R.string.def_dialog_setting_permission_012
            ),
            declineButtonText = UiText2.instance.resolveText(
                R.string.tag_dialog_setting_permission_011,
                R.string.def_dialog_setting_permission_011
            ),
            onAccept = {
                requestFullScreenPermission()
            },
            onDecline = {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(
                    Uri.parse("package:$packageName")
                )
                batterySettingsLauncher.launch(intent)
            }
        )
    }

    /**
     * Follows the soft keyboard's visibility on the content root view until the activity is
     * destroyed. A window in SOFT_INPUT_ADJUST_NOTHING mode is never resized, so layout-based
     * detection could not work there: setEventListener throws IllegalArgumentException then.
     */
    private fun setupKeyboardListener() {
        // Called on every onResume of a non-deep-link screen; the listener only records the state
        // in isKeyboardVisible.
        KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityEventListener { isKeyboardVisible = it })
    }

    /**
     * Missing title and button texts fall back to the permission dialog title, its OK text and the
     * general decline text. Both buttons are shown; the left runs onAccept and the right runs
     * onDecline, each after dismissing the dialog.
     */
    fun showAlertDialog(
        title: String? = null,
        message: String,
        okButtonText: String? = null,
        declineButtonText: String? = null,
        onAccept: () -> Unit,
        onDecline: () -> Unit
    ) {
        DialogAlertMessage.newInstance(
            title = title ?: UiText2.instance.resolveText(
                R.string.tag_dialog_setting_permission_001,
                R.string.def_dialog_setting_permission_001
            ),
            message = message,
            okButtonText = okButtonText ?: UiText2.instance.resolveText(
                R.string.tag_dialog_setting_permission_003,
                R.string.def_dialog_setting_permission_003
            ),
            showBoth = true,
            declineButtonText = declineButtonText ?: UiText2.instance.resolveText(
                R.string.tag_general_dialog_019,
                R.string.def_general_dialog_019
            )
        ).apply {
            onLeftClick = { dismiss(); onAccept() }
            onRightClick = { dismiss(); onDecline() }
        }.showAlert(this@BaseActivity.supportFragmentManager)
    }

    /**
     * Requests READ_PHONE_STATE and continues with the battery optimization check
     * when granted; otherwise shows the permission dialog.
     */
    fun requestPhoneStatePermission() {
        val message = UiText2.instance.resolveText(
            R.string.tag_dialog_setting_permission_006,
            R.string.def_dialog_setting_permission_006
        )
        val fragmentManager = supportFragmentManager
        val onResult: (Boolean) -> Unit = { granted ->
            if (granted) {
                requestBatteryExemption()
            } else {
                showAlertDialog(
                    message = message,
                    onAccept = OpenAppSettingsAction(this),
                    onDecline = BaseInitAction(this)
                )
            }
        }
        // Dexter runs the runtime request and RetryPermissionListener passes the grant result to
        // onResult: a grant moves on to the battery check, a denial shows a dialog whose buttons
        // run OpenAppSettingsAction or BaseInitAction.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_PHONE_STATE)
            .withListener(
                RetryPermissionListener(
                    this,
                    fragmentManager,
                    null,
                    onResult,
                    false
                )
            )
            .check()
    }

    /**
     * Every screen except DeepLinkActivity stores key_is_app_alive as true, and every screen
     * resets the B and E flags to false on creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this !is DeepLinkActivity) {
            appPreferences.preferences.edit().putBoolean("key_is_app_alive", true).apply()
        }
        setPrefFlagB(appContext = this, b = false)
        setPrefFlagE(appContext = this, b = false)
    }

    final override fun onStart() {
        super.onStart()
    }

    /**
     * Final, like startActivityForResult, onStop and onRequestPermissionsResult, so subclasses
     * cannot bypass this bookkeeping; calls of these signatures run handleShareIntent before
     * starting the activity.
     */
    final override fun startActivity(intent: Intent?) {
        handleShareIntent(intent)
        super.startActivity(intent)
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int) {
        handleShareIntent(intent)
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * Classifies each outgoing intent. A chooser, or an intent whose GOOCHAT_SHARE_IN_APP extra is
     * true, counts as an in-app share, which onStop reads. An ACTION_VIEW intent or a set
     * isFeatureFlagCEnabled clears returnedFromExternal and the C flag; any other intent resets B
     * and E and sets returnedFromExternal, so the next resume skips the passcode check. Example:
     * opening a chooser marks shareInApp and sets returnedFromExternal.
     */
    fun handleShareIntent(intent: Intent?) {
        val isShareChooser = intent?.action == Intent.ACTION_CHOOSER
        val isViewAttachment = intent?.action == Intent.ACTION_VIEW
        val keepSession =
            (intent?.extras?.getBoolean("com.snocko.goochat.GOOCHAT_SHARE_IN_APP") ?: false)

        shareInApp = isShareChooser || keepSession
        notShareInApp = !shareInApp

        if (AppSettingsCache.instance.isFeatureFlagCEnabled || isViewAttachment) {
            returnedFromExternal = false
            AppSettingsCache.instance.isFeatureFlagCEnabled = false
            return
        }

        setPrefFlagB(
            appContext = this,
            b = false
        )
        setPrefFlagE(appContext = this, b = false)
        returnedFromExternal = true
    }

    /**
     * For screens that check the passcode, a back press since the last resume resets B and E, and
     * a check runs only on a resume after the first, with returnedFromExternal false and
     * isFeatureFlagBEnabled set.
     */
    override fun onResume() {
        super.onResume()
        isForeground = true

        if (shouldCheckPasscode()) {
            if (AppSettingsCache.instance.isFeatureFlagDEnabled) {
                setPrefFlagB(
                    appContext = this,
                    b = false
                )
                setPrefFlagE(appContext = this, b = false)
            }

            // Returning from a started activity, a result or a permission prompt sets
            // returnedFromExternal and so skips this check once; the flag is cleared just below.
            if (wasResumed && !returnedFromExternal &&
                AppSettingsCache.instance.isFeatureFlagBEnabled
            ) {
                checkPasscode(force = false)
            }

            if (!wasResumed) wasResumed = true

            if (returnedFromExternal) {
                returnedFromExternal = false
            }
        }

        // Cleared on every resume, so a back press affects only the next resume of any screen,
        // since AppSettingsCache.instance is shared.
        AppSettingsCache.instance.isFeatureFlagDEnabled = false

        // Applied on every resume for every screen, after the passcode decision.
        setPrefFlagB(appContext = this, b = false)
        setPrefFlagE(appContext = this, b = false)

        // Reconnects only for a logged-in user and only when the socket is neither connected nor
        // already reconnecting, so repeated resumes do not start parallel reconnects.
        if (shouldCheckSignIn() && ImageUtils.isLoggedIn(this@BaseActivity)) {
            if (!SocketIO.connection.isConnected && !SocketIO.isReconnecting) {
                SocketIO.onForceReconnect()
            }
        }
        // These subscriptions are added on resume and cleared in onStop, so they are live only
        // while the screen is visible. DeepLinkActivity gets only the sticker subscription. An
        // error in a consumer goes to RxJava's error handler.
        if (this@BaseActivity !is DeepLinkActivity) {
            // Clearing first keeps one subscription per event type however many times the screen
            // resumes.
            eventBus.clear()
            eventBus.add(EventBus.observe(AuthValidator::class.java).subscribe(ProgressHideConsumer(this)))
            eventBus.add(EventBus.observe(AppUpdateEvent::class.java).subscribe(ActionDispatchConsumer(this)))
            eventBus.add(EventBus.observe(SocketStateConnection::class.java).subscribe { Timber.d("socket %s", it.state) })
            eventBus.add(EventBus.observe(UserExpiredEvent::class.java).subscribe(DialogShowConsumer(this)))

            setupKeyboardListener()
        }

        // Subscribe to sticker deep-link events
        popupEventBus.clear()
        popupEventBus.add(EventBus.observe(StickerDeepLink::class.java).subscribe(PopupStickerConsumer(this)))

        redirectToSignInOption()
        // A pending sticker package id left in preferences; a missing key and an empty value both
        // mean nothing to show.
        val needStickerPopup = userPreference
            .getPreferences()
            .getString("key_show_popup_sticker", "") ?: ""


        if (needStickerPopup.isNotEmpty()) {
            // Removed before showing, so the popup is requested once and the next resume finds
            // nothing.
            userPreference
                .getPreferences()
                .edit()
                .remove("key_show_popup_sticker")
                .apply()
            showStickerIfNeeded(needStickerPopup)
        }

    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * Does nothing unless the screen is between onResume and onPause. With no dialog showing it
     * opens one; with a dialog for another package it dismisses and replaces it. A request for the
     * package already shown, or stickerDialogShown set with no stickerDialog kept, is ignored.
     */
    fun showStickerIfNeeded(packageId: String) {
        if (isForeground) {
            if (!stickerDialogShown) {
                showStickerDetails(packageId)
            } else {
                stickerDialog?.let { dialog ->
                    if (packageId != dialog.packageId) {
                        dialog.dismiss()
                        stickerDialog = null
                        showStickerDetails(packageId)
                    }
                }
            }
        }
    }

    /**
     * stickerDialogShown is set after show() and stays true until onDialogStickerDismissed clears
     * it.
     */
    fun showStickerDetails(packageId: String) {
        val dialog = StickerDetailsDialog(this, packageId)
        stickerDialog = dialog
        dialog.show(supportFragmentManager, "dialog_setting_sticker_download")
        stickerDialogShown = true
    }

    /**
     * Only the shown flag is cleared; stickerDialog still holds the last dialog.
     */
    override fun onDialogStickerDismissed() {
        stickerDialogShown = false
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // With key_hide_app_content_in_app_switcher off, FLAG_SECURE is cleared on every focus
        // change, so screenshots and the switcher preview stay allowed.
        if (userPreference.getPreferences()
                .getBoolean("key_hide_app_content_in_app_switcher", false)
        ) {
            if (hasFocus) {
                // Window is focused → app content is visible → remove secure flag
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                // Window is not focused → app is in app switcher → add secure flag
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * A share, or a stop with no activity started since the previous stop, sets B and E true, and
     * a share also clears returnedFromExternal. Example: opening a non-share screen sets
     * notShareInApp, so nothing changes here and the next resume skips the passcode check. The
     * flag is then reset so the next stop is judged afresh, and the event subscriptions end while
     * the sticker one lasts to onDestroy.
     */
    final override fun onStop() {
        super.onStop()
        if (shareInApp) {
            returnedFromExternal = false
        }
        if (!notShareInApp) {
            setPrefFlagB(appContext = this, b = true)
            setPrefFlagE(appContext = this, b = true)
        }
        notShareInApp = false

        eventBus.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result reaching this method marks the next resume as a return from outside, skipping
        // one passcode check.
        returnedFromExternal = true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super may already finish the screen; the D flag is still set and is consumed by
        // whichever screen resumes next.
        super.onBackPressed()

        AppSettingsCache.instance.isFeatureFlagDEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only flag B is reset here, not E, and the sticker subscription ends.
        setPrefFlagB(appContext = this, b = false)
        // Clear the sticker event subscriptions when the activity is destroyed
        popupEventBus.clear()
    }

    /**
     * Only calls through; getIntent() is not updated, so code reading intent still sees the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Marks the next resume as a return from outside, so closing a permission prompt does not
        // trigger the passcode check.
        returnedFromExternal = true
    }

    companion object {
        /**
         * Shows the update dialog for an AppUpdateEvent unless one is already marked as showing.
         * FORCE_UPDATE gets the general 017 button text, every other code the 002 text; a null
         * message or description becomes an empty string. The left button runs
         * DialogDismissAction, and the dialog cannot be cancelled by back or outside taps.
         */
        @JvmStatic
        fun showAlertForState(activity: BaseActivity<*>, event: AppUpdateEvent) {
            if (activity.dialogShowing) return
            activity.dialogShowing = true

            val buttonText = when (event.code) {
                AppUpdateCode.FORCE_UPDATE -> UiText2.instance.resolveText(
                    R.string.tag_general_dialog_017,
                    R.string.def_general_dialog_017
                )

                else -> UiText2.instance.resolveText(
                    R.string.tag_general_dialog_002,
                    R.string.def_general_dialog_002
                )
            }

            DialogAlertMessage.newInstance(
                title = event.message.orEmpty(),
                message = event.description.orEmpty(),
                okButtonText = buttonText,
                showBoth = true
            ).apply {
                // The cast only fixes the binding type argument for DialogDismissAction; type
                // arguments are erased at runtime, so it cannot fail.
                @Suppress("UNCHECKED_CAST")
                onLeftClick = DialogDismissAction(activity as BaseActivity<ViewDataBinding>, event)
            }.apply {
                showAlert(activity.supportFragmentManager)
                isCancelable = false
            }
        }
    }
}
