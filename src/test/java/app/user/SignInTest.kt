/*
 * Drives sign-in against JobServer's canned replies: phone and OTP through SignInViewModel's
 * repository and OtpViewModel, email and password through the repository and from SignInActivity's
 * email segment, plus the screen's refusal message, toolbar title and forgot-password link. Each
 * case registers the reply for a path before the call that sends it, then takes the recorded
 * request to check its fields. Both successful sign-ins answer with USER, so UserPreference must
 * end up holding tok-5 and u5.
 */
package app.user

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import app.storage.UiTextStore
import gochat.thai.app.presentation.account.sign_in.codeLabel
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity
import org.robolectric.Shadows.shadowOf
import app.auth.otp.OtpViewModel
import app.auth.otp.verifyOtpSignIn
import app.listener.SignInViewModel
import app.network.interceptor.Resource
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.account.sign_in.SegmentCheckListener
import gochat.thai.app.presentation.account.sign_in.codeInput
import gochat.thai.app.presentation.account.sign_in.phoneInput
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import app.callback.ImageUtils
import com.snocko.goochat.R
import gochat.thai.app.presentation.account.sign_in.submitButton
import app.databinding.edtPhoneNumber
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Signing in with phone + OTP and with email + password: SignInActivity's button asks
 * for the OTP (SignInViewModel.repository.loginWithOtp), the OTP screen (type 7) verifies it
 * (OtpViewModel.verifyOtpSignIn), and the email segment sends the encrypted password
 * (UserRepository.loginWithEmail); a signed-in user's token and id are stored.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
        /**
         * The success reply shared by the OTP verify and the email sign-in; its accessToken and
         * userProfile.id are what the tests read back from UserPreference.
         */
        const val USER = """{"statusCode":200,"data":{"accessToken":"tok-5","userProfile":{"id":"u5","displayName":"Ann"}}}"""
    }

    /**
     * A getter, so each read looks UserPreference up in the running Koin context instead of
     * holding one instance.
     */
    private val pref get() = GlobalContext.get().get<UserPreference>()
    /**
     * A bare Activity run through its whole lifecycle, passed where the sign-in calls need an
     * Activity; it is not a sign-in screen.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun phoneOtpSignsTheUserIn() {
        JobServer.answer("auth/otp/signin/request", """{"statusCode":200,"data":{"referenceCode":"R7"}}""")
        val signIn = GlobalContext.get().get<SignInViewModel>()
        val sent = JobServer.result(signIn.repository.loginWithOtp("TH", "812345678", "+66"))
        // Map equality means exactly these three fields are sent, with the arguments passed
        // through as given.
        assertEquals(mapOf("countryCode" to "TH", "mobile" to "812345678", "dialCode" to "+66"),
            JobServer.fields(JobServer.take("auth/otp/signin/request")))
        // The referenceCode from the reply reaches the caller through the result's nested data.
        assertEquals("R7", sent.data?.data?.referenceCode)

        // Gives the sign-in a push token to send, as the email case checks under fcmToken.
        JobServer.pushToken("fcm-1")
        JobServer.answer("auth/otp/signin/verify", USER)
        val otp = GlobalContext.get().get<OtpViewModel>()
        // The verify is launched in the view model's scope and returns nothing, so its outcome is
        // read from emailTrigger instead.
        val verified = JobServer.result(otp.emailTrigger) {
            otp.viewModelScope.launch {
                otp.verifyOtpSignIn(activity(), OtpViewModel.VerifyOtpValue("TH", "+66", "812345678", "4321", "R7"))
            }
        }
        val body = JobServer.take("auth/otp/signin/verify").body.readUtf8()
        // Substring checks leave field order and extra fields free; the lambda prints the body
        // when the check fails.
        assert(body.contains("\"code\":\"4321\"") && body.contains("\"referenceCode\":\"R7\"")) { body }
        assertEquals(Resource.ResourceStatus.SUCCESS, verified.status)
        // The token is stored after the result is emitted, so this polls until it lands before
        // asserting.
        JobServer.waitFor { pref.getAccessToken() == "tok-5" }
        assertEquals("tok-5", pref.getAccessToken())
        assertEquals("u5", pref.getUserId())
    }

    @Test
    fun emailAndPasswordSignTheUserIn() {
        JobServer.pushToken("fcm-1")
        JobServer.answer("auth/email/signin", USER)
        val signIn = GlobalContext.get().get<SignInViewModel>()
        val result = JobServer.result(signIn.repository.loginWithEmail(activity(), "ann@example.com", "ENC=="))
        val form = JobServer.fields(JobServer.take("auth/email/signin"))
        assertEquals("ann@example.com", form["email"])
        // loginWithEmail sends the password argument unchanged; encryption happens on the screen,
        // as the last case checks.
        assertEquals("ENC==", form["password"])
        assertEquals("fcm-1", form["fcmToken"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        JobServer.waitFor { pref.getAccessToken() == "tok-5" }
        assertEquals("tok-5", pref.getAccessToken())
    }

    /** A phone number that the server refuses shows the server's message at the field. */
    @Test
    fun aRefusedPhoneNumberShowsTheMessage() {
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Idling the main looper runs posted work so the toolbar title has a layout to measure.
        shadowOf(Looper.getMainLooper()).idle()
        // The toolbar's title is centred and lies wholly inside its view (it was clipped under the navigation button).
        val title = screen.getToolbar()!!.children.filterIsInstance<TextView>().single()
        // The x of the title's first glyph inside its view: padding minus scroll plus the line's
        // left edge; with lineLeft 100 and line width 100 in a 300 px view, it spans 100 to 200
        // and passes.
        val titleStart = title.compoundPaddingLeft - title.scrollX + title.layout.getLineLeft(0)
        assertTrue("$titleStart in ${title.width}", titleStart >= 0 && titleStart + title.layout.getLineWidth(0) <= title.width)
        screen.binding.edtPhoneNumberLayout.binding.edtPhoneNumber.setText("0812345678")
        // The last argument is the HTTP status; the reply's message field is what must appear at
        // the field.
        JobServer.answer("auth/otp/signin/request", """{"statusCode":400,"code":"1002","message":"no such number"}""", 400)
        screen.binding.submitButton.performClick()

        JobServer.take("auth/otp/signin/request")
        // The message appears asynchronously; waitFor's result is asserted so a timeout fails the
        // test.
        assertTrue(JobServer.waitFor { screen.binding.edtPhoneNumberLayout.binding.titleText.text.toString() == "no such number" })
    }

    /**
     * The way into recovery: the email segment's "forgot password" label shows sign_in_006's text, and the part that is
     * sign_in_013's text is its link (built from an empty text, it was 0 px wide), with the defaults and with the
     * language pack's texts; the link opens the recovery screen.
     */
    @Test
    fun forgotPasswordLinkLiesInItsLabel() {
        // Builds a fresh screen each call and switches it to the email segment by invoking the
        // listener directly with a RadioButton tagged as that segment.
        fun label(): Pair<SignInActivity, Spanned> {
            val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
            SegmentCheckListener(screen)(screen.binding.segmentedButton, RadioButton(screen).apply { tag = screen.getString(R.string.tag_sign_in_003) })
            shadowOf(Looper.getMainLooper()).idle()
            val label = screen.binding.codeLabel
            assertTrue(label.isShown && label.width > 0 && label.height > 0)
            return screen to label.text as Spanned
        }
        // The text under the label's only ClickableSpan; single() fails if there is none or more
        // than one.
        fun Spanned.link() = getSpans(0, length, ClickableSpan::class.java).single().let { subSequence(getSpanStart(it), getSpanEnd(it)).toString() }

        val (_, defaults) = label()
        // With no stored texts the label shows the two keys and the link covers the sign_in_013
        // part.
        assertEquals("sign_in_006 sign_in_013", defaults.toString())
        assertEquals("sign_in_013", defaults.link())

        val texts = GlobalContext.get().get<UiTextStore>().textPreferences // the store the screens read
        // Committed before the screen is built so it reads them, and removed right after so later
        // screens see the defaults again.
        texts.edit().putString("sign_in_006", "Forgot your password? Reset it").putString("sign_in_013", "Reset it").commit()
        val (screen, pack) = label()
        texts.edit().remove("sign_in_006").remove("sign_in_013").commit()
        assertEquals("Forgot your password? Reset it", pack.toString())
        // The link covers sign_in_013's text where it lies inside sign_in_006's text.
        assertEquals("Reset it", pack.link())
        // Clicking the span by hand; the shadow records the activity it starts.
        pack.getSpans(0, pack.length, ClickableSpan::class.java).single().onClick(screen.binding.codeLabel)
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** On the sign-in screen: in the email segment a valid email and a password enable sign-in, which sends them. */
    @Test
    fun emailSegmentSignsInFromTheScreen() {
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // The tag is what marks this button as the email segment.
        val email = RadioButton(screen).apply { tag = screen.getString(R.string.tag_sign_in_003) }
        SegmentCheckListener(screen)(screen.binding.segmentedButton, email)
        // In the email segment the phone field takes the email and the code field the password.
        screen.binding.phoneInput.setText("ann@example.com")
        screen.binding.codeInput.setText("secret1")
        // A valid email and a non-empty password are enough to enable the button.
        assertTrue(screen.binding.submitButton.isEnabled)
        // The password doesn't show what is typed.
        assertTrue(screen.findViewById<TextView>(R.id.edt_password)!!.transformationMethod is android.text.method.PasswordTransformationMethod)

        JobServer.pushToken("fcm-1")
        JobServer.answer("auth/email/signin", USER)
        screen.binding.submitButton.performClick()
        val form = JobServer.fields(JobServer.take("auth/email/signin"))
        assertEquals("ann@example.com", form["email"])
        // The screen encrypts the typed password with ImageUtils.encryptAes before sending it.
        assertEquals(ImageUtils.encryptAes("secret1"), form["password"])
    }
}
