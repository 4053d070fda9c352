package vt

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.callback.ImageUtils
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.sign_in_option.verify.SignInOptionVerifyActivity

/*
 * The observers and listeners of the screen that approves a sign-in on another device
 * (SignInOptionVerifyActivity). Each gets the activity to act on.
 */

/** loading: true shows the progress dialog, false hides it. */
class ObserveUiStateHandler(private val activity: SignInOptionVerifyActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) ProgressActivity.showProgress(activity) else ProgressActivity.hideProgress(activity)
    }
}

/** verifiedToken: the code was accepted, so the approval is done and the screen closes. */
class ObserveLoadingHandler(private val activity: SignInOptionVerifyActivity) : (String) -> Unit {
    override fun invoke(token: String) = activity.finish()
}

/** errorMessage: shown in an alert; the code fields stay as they are for another try. */
class ObserveResultHandler(private val activity: SignInOptionVerifyActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        ImageUtils.showAlertMessage(activity.supportFragmentManager, message, null)
    }
}

/** navigateHome: the other device is signed in; home opens in place of this screen. */
class ObserveTimerHandler(private val activity: SignInOptionVerifyActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        HomeActivity.Navigator.start(activity)
        activity.finish()
    }
}

/** navigateVerify: the request moved on to another verification step; this screen closes. */
class ObserveCountHandler(private val activity: SignInOptionVerifyActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = activity.finish()
}

/** navigateRegister: the account must be registered first; this screen closes. */
class ObserveErrorHandler(private val activity: SignInOptionVerifyActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = activity.finish()
}

/** navigateOther: another device handled the request; this screen closes. */
class ObserveNavigateOtherHandler(private val activity: SignInOptionVerifyActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = activity.finish()
}

/** signInDone: the approval finished; this screen closes. */
class ObserveAttemptHandler(private val activity: SignInOptionVerifyActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = activity.finish()
}

/** First digit field: once it has focus, a pasted code may spread into the second field. */
class FocusListenerDigit1(private val activity: SignInOptionVerifyActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) activity.splitDigit2 = true
    }
}

/** Second digit field: once it has focus, a pasted code may spread into the third field. */
class FocusListenerDigit2(private val activity: SignInOptionVerifyActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) activity.splitDigit3 = true
    }
}

/** Third digit field: once it has focus, a pasted code may spread into the fourth field. */
class FocusListenerDigit3(private val activity: SignInOptionVerifyActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) activity.splitDigit4 = true
    }
}

/** Focuses the field and opens the soft keyboard on it. */
class FocusRunnable(private val editText: AppCompatEditText, private val activity: SignInOptionVerifyActivity) :
    Runnable {
    override fun run() {
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
