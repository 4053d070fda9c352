/*
 * A screen for choosing a gochat id. It takes the first-load flag from the launching intent and
 * wires click, touch, focus and switch listeners. Typed text goes to the view model, and the view
 * model's validation state is drawn on three icon-and-label pairs. The save result from the view
 * model shows a progress overlay, closes the screen, or opens an error dialog. While on first
 * load, the avatar is hidden and the back button is ignored.
 */
package gochat.thai.app.presentation.account.profile

import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

import app.ui.ViewHelper

import com.karumi.dexter.Dexter
import com.snocko.goochat.R
import model.validation.IdValidationState

import media.MediaPickerDialog2
import app.network.interceptor.Resource
import unnamed.DialogLauncher

import gochat.thai.app.presentation.base.ProgressActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.databinding.SettingsLayoutBinding

import app.presentation.listeners.AllowedCharsFilter
import app.presentation.listeners.AutoAddFriendCheckListener
import app.presentation.listeners.AutoAddFriendSwitchListener
import app.presentation.listeners.ClickDispatcher
import app.presentation.listeners.ContactsPermissionListener
import app.presentation.listeners.DispatchRunnable
import app.presentation.listeners.EnableAutoAddRunnable
import app.presentation.listeners.HideKeyboardOnTouchListener
import app.presentation.listeners.IdInputWatcher
import app.presentation.listeners.IdProfileRegisterViewModel
import app.presentation.listeners.IdValidationStateHandler
import app.presentation.listeners.ScrollOnFocusListener
import app.databinding.label
import app.databinding.coordinatorView
import app.databinding.imageView
import app.databinding.avatarImage
import app.databinding.edtGochatId
import app.databinding.swtAddByPhone

class IdProfileRegisterActivity : ProgressActivity<SettingsLayoutBinding>() {
	lateinit var ivValidate1: ImageView
	lateinit var ivValidate2: ImageView
	lateinit var ivValidate3: ImageView
	lateinit var tvValidate1: TextView
	lateinit var tvValidate2: TextView
	lateinit var tvValidate3: TextView

	/**
	 * Resolved lazily through Koin, so the instance is scoped to this activity and kept across
	 * rotation like any ViewModel.
	 */
	val viewModel: IdProfileRegisterViewModel by viewModel()
	@JvmField
	val allowedCharacters =
		"@ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_-"

	/**
	 * Starts true; this class sets it false just before each switch change it makes itself.
	 */
	@JvmField
	var ignoreSwitchChange = true

	val gochatIdFilter = AllowedCharsFilter(this)


	/**
	 * A missing extra defaults to first load; a null intent leaves the view model's flag
	 * untouched.
	 */
	override fun onViewBound() {
		val intent = getIntent()
		if (intent != null) {
				val needData = intent.getBooleanExtra(
					"extra_need_data",
					true
				)
				this.viewModel.isFirstLoad = needData

		}
	}

	/**
	 * Changes a switch from code, then posts EnableAutoAddRunnable to this thread's looper to run
	 * 220 ms later.
	 */
	fun setSwitchCheckedSilently(notifySwitch: SwitchCompat, isChecked: Boolean) {
		ignoreSwitchChange = false
		notifySwitch.isChecked = isChecked
		Handler().postDelayed(EnableAutoAddRunnable(this), 220L)
	}

	override fun setupViews() {

		this.binding.avatarImage.setOnClickListener(ClickDispatcher(0, this))
		val coordinatorLayout = this.binding.coordinatorView
		if ((coordinatorLayout as View) !is EditText) {
			coordinatorLayout.setOnTouchListener(HideKeyboardOnTouchListener(this))
		}
		// The loop indexes 0 through childCount inclusive; the last index has no child, getChildAt
		// returns null for it and the null check passes over it.
		val childCount : Int = coordinatorLayout.childCount
		if (0 <= childCount) {
			var i6 = 0
			while (true) {
				var childAt : View? = coordinatorLayout.getChildAt(i6)
				if (childAt != null) {
					ViewHelper.attachHideKeyboardListener(this, childAt)
				}
				if (i6 == childCount) {
					break
				} else {
					i6++
				}
			}
		}
		this.binding.saveButton.setOnClickListener(MediaPickerDialog2(1, this))
		this.binding.swtAddByPhone.setOnCheckedChangeListener(
			AutoAddFriendSwitchListener(
				this
			)
		)
		this.binding.swtAutoAddFriend.setOnCheckedChangeListener(
			AutoAddFriendCheckListener(
				this))
		this.binding.edtGochatId.setOnFocusChangeListener(ScrollOnFocusListener(this))
	}

	override fun observeData() {
		if (viewModel.isFirstLoad) {
			this.binding.avatarImage.visibility = View.GONE
		} else {
			this.binding.avatarImage.visibility = View.VISIBLE
		}
		this.binding.sectionFour.visibility = View.VISIBLE
		this.binding.edtGochatId.isEnabled = true
		// Marking the view model as submitting before refreshNextButton leaves the save button
		// enabled at full opacity.
		viewModel.isSubmitting = true
		refreshNextButton()
		val idViewModel = this.viewModel
		var gochatIdInput = this.binding.edtGochatId
		// A task kept from the screen before a rotation reads that screen's field; this field builds its own.
		idViewModel.pendingValidation = null
		gochatIdInput.addTextChangedListener(
			IdInputWatcher(
				idViewModel,
				gochatIdInput
			)
		)
		idViewModel.idValidationState.observe(
			this,
			FunctionObserver(IdValidationStateHandler(this))
		)
		// Each section holds one validation icon and one validation label.
		val childCount = this.binding.sectionOne.childCount
		// Each scan runs to childCount inclusive, and the extra index yields null, which matches
		// neither type. If a section holds several icons or labels, the last one wins. If it holds
		// none, the field stays unset and resetValidationIcons throws
		// UninitializedPropertyAccessException.
		for (i2 in 0..childCount) {
			val childAt = this.binding.sectionOne.getChildAt(i2)
			if (childAt is ImageView) {
				ivValidate1 = childAt
			} else if (childAt is TextView) {
				tvValidate1 = childAt
			}
		}
		val childCount1 = this.binding.sectionTwo.childCount
		for (i3 in 0..childCount1) {
			val childAt2 = this.binding.sectionTwo.getChildAt(i3)
			if (childAt2 is ImageView) {
				ivValidate2 = childAt2
			} else if (childAt2 is TextView) {
				tvValidate2 = childAt2
			}
		}
		val childCount2 = this.binding.sectionThree.childCount
		for (i4 in 0..childCount2) {
			val childAt3 = this.binding.sectionThree.getChildAt(i4)
			if (childAt3 is ImageView) {
				ivValidate3 = childAt3
			} else if (childAt3 is TextView) {
				tvValidate3 = childAt3
			}
		}
		// Reads all six fields filled by the scans above, so it must stay after them.
		resetValidationIcons()
		// Requests contact access through Dexter; ContactsPermissionListener receives the outcome.
		Dexter.withActivity(this)
			.withPermission("android.permission.READ_CONTACTS")
			.withListener(ContactsPermissionListener(this, true)).check()
		// Each switch is set from code with ignoreSwitchChange cleared first, followed by a
		// DispatchRunnable 220 ms later. Phone lookup starts on and auto-add starts off.
		val swtAddByPhone = this.binding.swtAddByPhone
		ignoreSwitchChange = false
		swtAddByPhone.isChecked = true
		Handler().postDelayed(DispatchRunnable(0, this), 220L)
		val swtAutoAddFriend = this.binding.swtAutoAddFriend
		ignoreSwitchChange = false
		swtAutoAddFriend.isChecked = false
		Handler().postDelayed(DispatchRunnable(0, this), 220L)
		// Replaces any filters from the layout: the allowed-character filter runs first, then a
		// length cap read from resources, so the cap counts text the first filter kept.
		this.binding.edtGochatId.filters = arrayOf<InputFilter>(
			gochatIdFilter,
			InputFilter.LengthFilter(resources.getInteger(R.integer.max_gochat_id_count)))
		// The save button's result: progress while the request runs, the screen closes once the
		// id is saved, and a failure shows the generic error dialog.
		viewModel.saveResult.observe(this) { result ->
			ProgressActivity.hideProgress(this)
			// Progress is hidden on every emission and shown again only for LOADING or NETWORK, so
			// any later status clears it. Statuses not listed reach the empty branch.
			when (result.status) {
				Resource.Status.LOADING, Resource.Status.NETWORK -> ProgressActivity.showProgress(this)
				Resource.Status.SUCCESS -> finish()
				Resource.Status.ERROR, Resource.Status.FAILED, Resource.Status.NETWORK_INTERNET -> DialogLauncher.showPickerDialog(
					R.string.tag_general_dialog_034,
					R.string.def_general_dialog_034,
					supportFragmentManager,
					null
				)
				else -> {}
			}
		}
	}

	/**
	 * During first load, back presses are swallowed without calling super.
	 */
	override fun onBackPressed() {
		if (!viewModel.isFirstLoad) {
			super.onBackPressed()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Inflates the layout and binds it as SettingsLayoutBinding through ProgressActivity.
		this.bindContentView(R.layout.activity_id_profile_register)
	}

	/**
	 * Mirrors isSubmitting onto the save button.
	 */
	fun refreshNextButton() {
		if (viewModel.isSubmitting) {
			setNextButtonEnabled(true)
		} else {
			setNextButtonEnabled(false)
		}
	}

	/**
	 * The disabled state dims the button to 55% opacity as well as blocking clicks.
	 */
	fun setNextButtonEnabled(z: Boolean) {
		if (z) {
			this.binding.saveButton.alpha = 1.0f
		} else {
			this.binding.saveButton.alpha = 0.55f
		}
		this.binding.saveButton.isEnabled = z
	}

	/**
	 * Returns all three pairs to the neutral look: a blank circle icon and a muted label color.
	 */
	fun resetValidationIcons() {
		arrayOf<ImageView>(
			ivValidate1,
			ivValidate2,
			ivValidate3
		).forEach {
			it.setImageResource(R.drawable.shape_blanketed_plain_circle)
		}
		arrayOf<TextView>(
			tvValidate1,
			tvValidate2,
			tvValidate3
		).forEach {
			it.setTextColor(ContextCompat.getColor(this,R.color.auro_metal_saurus))
		}
	}

	/**
	 * Paints one icon-and-label pair: valid gives the silver icon with a yellow-green label, and
	 * invalid gives the thunderbird circle with a carmine pink label.
	 */
	fun setValidationState(imageView: ImageView, textView: TextView, isValid: Boolean) {
		if (isValid) {
			imageView.setImageResource(R.drawable.shape_refulgent_silver)
			textView.setTextColor(ContextCompat.getColor(this,R.color.yellow_green))
		} else {
			imageView.setImageResource(R.drawable.shape_thunderbird_plain_circle)
			textView.setTextColor(ContextCompat.getColor(this,R.color.carmine_pink))
		}
	}
	/**
	 * Each value is cast to IdValidationState? before it reaches the handler, so a value of any
	 * other type throws ClassCastException. Equality and hash follow the wrapped handler.
	 */
	class FunctionObserver(private val function: IdValidationStateHandler) : Observer<Any?>, FunctionAdapter {
		override fun getFunctionDelegate(): Function<*> {
			return this.function
		}

		override fun onChanged(t: Any?) {
			this.function.invoke(t as IdValidationState?)
		}

		override fun equals(other: Any?): Boolean {
			val z = other is Observer<*> && other is FunctionAdapter
			return (z && this.function == (other as FunctionAdapter).getFunctionDelegate())
		}

		override fun hashCode(): Int {
			return this.function.hashCode()
		}
	}
}
