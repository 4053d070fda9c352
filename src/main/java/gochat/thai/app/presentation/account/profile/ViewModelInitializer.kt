/*
 * When invoked, returns the ProfileRegisterViewModel that Koin resolves for the given activity,
 * typed as Any.
 */
package gochat.thai.app.presentation.account.profile

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.presentation.listeners.ProfileRegisterViewModel

class ViewModelInitializer(private val activity: ComponentActivity) : () -> Any {
	override fun invoke(): Any {
		return activity.getViewModel<ProfileRegisterViewModel>()
	}
}
