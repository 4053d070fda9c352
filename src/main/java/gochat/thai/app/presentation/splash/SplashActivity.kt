/*
 * Starts the app. It binds the splash layout and reads whether it was opened after a language
 * change. In observeData it checks for a network before asking Firebase Messaging for a token,
 * then starts an app-config fetch-and-save whose states go to a settings handler. navigateNext
 * picks the next screen, either after fetching the user when the preferences ask for a sync, or
 * directly from the stored access token and profile flag. The main-thread handler and
 * navigateRunnable are shared with onDestroy, which removes any pending post of that runnable.
 */
package gochat.thai.app.presentation.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import callbacks.TokenMainThreadCallback
import callbacks.TokenTaskCallback
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import com.snocko.goochat.R
import common.NavigateRunnable
import app.databinding.BaseBinding2
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.main.MainActivity
import messaging.TokenTaskListener
import app.network.interceptor.Resource
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.data.repository.liveData
import splash.FcmTokenContinuation
import app.presentation.splash.SplashFcmTokenHandler
import app.presentation.splash.SplashNavigationHandler
import app.presentation.splash.SplashSettingsSyncHandler
import splash.SplashStateObserver
import app.presentation.splash.SplashViewModel
import data.repository.system.AppConfigFetchStep
import data.repository.system.AppConfigSaveStep
import app.ui.SharingShortcutManager
import app.user.GetMeRequest
import app.user.GetMeSave

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<BaseBinding2>() {

    override fun shouldRedirectToOptions(): Boolean = false

    var startTimeMillis: Long = 0
    val viewModel by viewModel<SplashViewModel>()
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val navigateRunnable = NavigateRunnable(1, this)

    var isLanguageChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_splash)
        SharingShortcutManager.refreshShortcuts(this, null)
        viewModel.master.setGalteTixVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending post of navigateRunnable so navigation cannot fire after the
        // activity is destroyed.
        handler.removeCallbacks(navigateRunnable)
    }

    override fun onViewBound() {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Only set when the intent has extras; otherwise it stays false.
                isLanguageChanged = bundle.getBoolean(KEY_IS_CHANGE_LANGUAGE, false)
            }
        }
    }

    override fun setupViews() {
        viewModel.countryCode.observe(this, observer)

    }



    override fun observeData() {
        // Records when observeData began.
        startTimeMillis = System.currentTimeMillis()

        val connectivityRaw = getSystemService(Context.CONNECTIVITY_SERVICE)
        val connectivityManager = connectivityRaw as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = if (network != null) {
            connectivityManager.getNetworkCapabilities(network)
        } else {
            null
        }

        // True only for an active network with Wi-Fi, cellular or Ethernet transport. With no
        // active network, no capabilities, or only other transports, it is false.
        val capabilitiesCheck = capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )

        // The FCM token is only requested while a network transport is available
        if (capabilitiesCheck) {
            val tokenTask = FirebaseMessaging.getInstance().token
                .continueWith(FcmTokenContinuation(SplashFcmTokenHandler(this)))
            val mainThreadExecutor = TaskExecutors.MAIN_THREAD
            // The success and complete listeners run on the main-thread executor. The failure
            // listener uses the Task default, which is also the main thread.
            tokenTask.addOnSuccessListener(mainThreadExecutor, TokenTaskListener())
            tokenTask.addOnCompleteListener(mainThreadExecutor, TokenMainThreadCallback())
            tokenTask.addOnFailureListener(TokenTaskCallback())
        }


        // The fetch-and-save step runs whether or not a network was found. Its states reach
        // SplashSettingsSyncHandler.
        viewModel.repo.let { repository ->
            liveData(
                networkCall = { AppConfigFetchStep(repository)() },
                saveCallResult = { AppConfigSaveStep(repository)(it) }
            ).observe(this, SplashObserver(SplashSettingsSyncHandler(this)))
        }

    }

    fun navigateNext() {
        // When a user sync is due, SplashNavigationHandler chooses the next screen from the states
        // of the user fetch-and-save.
        if (viewModel.mPref.shouldSyncUser()) {
            val userRepo = viewModel.userRepo
            liveData(
                networkCall = { GetMeRequest(userRepo)() },
                saveCallResult = { GetMeSave(userRepo)(it) }
            ).observe(this, SplashObserver(SplashNavigationHandler(this)))
        } else {
            val pref = viewModel.mPref
            val token = pref.preferences().getString("key_access_token", "") ?: ""
            // For example, an empty token always leads to MainActivity, while a stored token with
            // key_is_profile_set false leads to ProfileRegisterActivity.
            val needProfile = token.isNotEmpty() && !pref.preferences().getBoolean("key_is_profile_set", false)

            val intent = if (needProfile) {
                Intent(this, ProfileRegisterActivity::class.java)
            } else {
                Intent(this, MainActivity::class.java)
            }
            startActivity(intent)
            // finishAffinity also finishes activities below this one in the task that share its
            // affinity, so Back does not return here.
            finishAffinity()
        }

    }

    fun observeLoading() {
        val vm = viewModel
        vm.repo.getUiTexts(vm.master.getUiLanguage(), false).observe(this, Observer { r: Resource<*> ->
                if (r.status != Resource.ResourceStatus.LOADING) {
                    viewModel.result.setValue(Unit)
                }
        })
    }

    /** Hands each state of a start-up step to the splash's handler for that step. */
    class SplashObserver(private val handler: (Resource<*>) -> Unit) : Observer<Resource<*>> {
        override fun onChanged(value: Resource<*>) = handler(value)
    }

    companion object {
        const val KEY_IS_CHANGE_LANGUAGE = "key_is_change_language"
    }

       /**
        * Created when the activity is constructed, and observed on countryCode in setupViews.
        */
       val observer = SplashStateObserver(this)

}
