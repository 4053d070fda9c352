/*
 * Checks that each landing-screen choice starts its own screen. A fresh MainActivity is built for
 * each tap, so the second check never reads the first instance's started intent or finishing
 * state.
 */
package gochat.thai.app.presentation.main

import app.databinding.buttonIWillDoIt
import app.databinding.cttTermOfUse
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.signup.SignUpActivity
import gochat.thai.app.start.StartHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** On the landing screen, "I'll do it" opens sign-up and the sign-in row opens sign-in. */
@RunWith(RobolectricTestRunner::class)
class LandingChoiceTest {

    @Test
    fun eachChoiceOpensItsScreen() {
        StartHarness.offline()
        val signUp = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUp.binding.buttonIWillDoIt.performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(signUp).nextStartedActivity.component?.className)
        // Only the sign-up path is checked for closing the landing screen. The sign-in path
        // asserts the started activity alone.
        assertEquals(true, signUp.isFinishing)

        val signIn = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sign-in row is the view bound as cttTermOfUse.
        signIn.binding.cttTermOfUse.performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component?.className)
    }
}
