/*
 * Runs a password-setting screen that checks a new password and its confirmation as the user
 * types. A watcher on each input passes the current text of both fields to one validity check.
 * That check colors five rule rows (uppercase, lowercase, digit, at least six characters, matching
 * confirmation) and enables submit only when all five pass. The row icons and labels behind those
 * rules are lateinit fields filled by scanning the layout rows in observeData, so that scan has to
 * run before any check. Intent extras are copied into the view model once the view is bound.
 */
package gochat.thai.app.presentation.account.password

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import app.databinding.EditFormBinding
import gochat.thai.app.presentation.base.ProgressActivity
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.password.ActivityClickListener
import app.account.password.ClearErrorTouchListener
import app.account.password.DismissErrorTouchListener
import app.account.password.ImeDoneActionListener
import app.account.password.OutsideTouchHideKeyboardListener
import app.account.password.PasswordInputFilter
import app.account.password.SetPasswordViewModel
import app.account.password.SettingsClickListener
import app.ui.ViewHelper
import java.util.regex.Pattern
import app.databinding.label
import app.databinding.coordinatorView
import app.databinding.row
import app.databinding.mainToolbar

class SetPasswordActivity : ProgressActivity<EditFormBinding>() {
  /**
   * Resolved through Koin's viewModel delegate, which creates the instance on first access.
   */
  val viewModel by viewModel<SetPasswordViewModel>()
  private lateinit var ivValidate1: ImageView
  private lateinit var ivValidate2: ImageView
  private lateinit var ivValidate3: ImageView
  private lateinit var ivValidate4: ImageView
  private lateinit var ivValidate5: ImageView
  private lateinit var tvValidate1: TextView
  private lateinit var tvValidate2: TextView
  private lateinit var tvValidate3: TextView
  private lateinit var tvValidate4: TextView
  private lateinit var tvValidate5: TextView
  /**
   * The same string backs the single filter instance shared by both password inputs.
   */
  val allowedChars = "@ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_-.!#$%^&*()+{}|:<>?;,.<>"
  private val passwordFilter = PasswordInputFilter(allowedChars)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bindContentView(R.layout.activity_set_password)
  }

  override fun onViewBound() {
    // Missing extras fall back to empty strings and step 0, so none of these view model fields is
    // left null.
    viewModel.verificationCode = intent.extras?.getString("extra_token").orEmpty()
    viewModel.password = intent.getStringExtra("extra_mobile_number").orEmpty()
    viewModel.currentStep = intent.getIntExtra("extra_account_setting_type", 0)
    viewModel.confirmPassword = intent.getStringExtra("extra_mobile_code").orEmpty()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun setupViews() {
    // Touches outside the inputs hide the keyboard
    val coordinatorView = binding.coordinatorView
    // The outside-touch listener is attached only when the root view is not itself a text input.
    if ((coordinatorView as View) !is EditText) {
      coordinatorView.setOnTouchListener(OutsideTouchHideKeyboardListener(this, this))
    }
    // The range includes childCount, and getChildAt returns null for that last index, so the null
    // check below is what keeps the loop from passing null on.
    for (i in 0..(coordinatorView.childCount)) {
      val childView = coordinatorView.getChildAt(i)
      if (childView != null) {
        ViewHelper.attachHideKeyboardListener(this, childView)
      }
    }
    binding.firstInput.addTextChangedListener(passwordWatcher)
    binding.secondInput.addTextChangedListener(confirmWatcher)
    binding.submitButton.setOnClickListener(ActivityClickListener(0, this))
    binding.firstInput.setOnTouchListener(ClearErrorTouchListener(this))
    binding.secondInput.setOnTouchListener(DismissErrorTouchListener(this))
    binding.secondInput.setOnEditorActionListener(ImeDoneActionListener(this))
    binding.mainToolbar.setNavigationOnClickListener(SettingsClickListener(0, this))
  }

  override fun getToolbarMode(): NavigationType = NavigationType.BACK

  override fun observeData() {
    title = stringProvider.resolveText(
      R.string.tag_password_setting_001,
      R.string.def_password_setting_001
    )
    applyStatusBarStyle(R.color.iris)
    binding.mainToolbar.setNavigationIcon(2131231145)

    // Each rule row holds one icon and one label
    for (i in 0..(binding.rowOne.childCount)) {
      val currentView = binding.rowOne.getChildAt(i)
      // If a row held several ImageViews or TextViews, the last of each would win; the null from
      // the index past the end matches neither branch.
      when (currentView) {
        is ImageView -> ivValidate1 = currentView
        is TextView -> tvValidate1 = currentView
      }
    }
    // rowFive fills slot 2, and slot numbers follow the order of the checks in checkValidity
    // rather than the row names: slot 2 is lowercase, 3 digit, 4 length, 5 match.
    for (i in 0..(binding.rowFive.childCount)) {
      val currentView = binding.rowFive.getChildAt(i)
      when (currentView) {
        is ImageView -> ivValidate2 = currentView
        is TextView -> tvValidate2 = currentView
      }
    }
    for (i in 0..(binding.rowTwo.childCount)) {
      val currentView = binding.rowTwo.getChildAt(i)
      when (currentView) {
        is ImageView -> ivValidate3 = currentView
        is TextView -> tvValidate3 = currentView
      }
    }
    for (i in 0..(binding.rowFour.childCount)) {
      val currentView = binding.rowFour.getChildAt(i)
      when (currentView) {
        is ImageView -> ivValidate4 = currentView
        is TextView -> tvValidate4 = currentView
      }
    }
    for (i in 0..(binding.rowThree.childCount)) {
      val currentView = binding.rowThree.getChildAt(i)
      when (currentView) {
        is ImageView -> ivValidate5 = currentView
        is TextView -> tvValidate5 = currentView
      }
    }

    resetIndicators()    // Default icons and colors
    setSubmitEnabled(false)    // Submit button starts disabled

    // Assigning filters replaces any the layout declared, such as a maximum length, so both inputs
    // end up with only this shared filter.
    binding.firstInput.filters = arrayOf<InputFilter>(passwordFilter)
    binding.secondInput.filters = arrayOf<InputFilter>(passwordFilter)
  }

  override fun getToolbar(): Toolbar =
    binding.mainToolbar

  /**
   * Because super is not called, the system back press has no effect on this screen.
   */
  override fun onBackPressed() {
  }

  /**
   * Restores the neutral look. It runs once at setup and again whenever both inputs are empty.
   */
  private fun resetIndicators() {
    listOf(ivValidate1, ivValidate2, ivValidate3, ivValidate4, ivValidate5)
        .forEach { iconView ->
          iconView.setImageResource(2131231169)
        }
    listOf(tvValidate1, tvValidate2, tvValidate3, tvValidate4, tvValidate5)
        .forEach { indicatorText ->
          indicatorText.setTextColor(ContextCompat.getColor(this, R.color.auro_metal_saurus))
        }
  }

  /**
   * The background and the enabled flag change together, so the button never looks active while it
   * ignores clicks, or the reverse.
   */
  fun setSubmitEnabled(enabled: Boolean) {
    if (enabled) {
      binding.submitButton.setBackgroundResource(R.drawable.button_shadow)
    } else {
      binding.submitButton.setBackgroundResource(R.drawable.button_disable)
    }
    binding.submitButton.isEnabled = enabled
  }

  /**
   * Each rule is shown by a pair: the icon and the label color switch together between the pass
   * and fail styles.
   */
  fun setIndicator(
    iconView: ImageView,
    textView: TextView,
    valid: Boolean
  ) {
    if (valid) {
      iconView.setImageResource(2131231376)
      textView.setTextColor(ContextCompat.getColor(this, R.color.yellow_green))
    } else {
      iconView.setImageResource(2131231189)
      textView.setTextColor(ContextCompat.getColor(this, R.color.carmine_pink))
    }
  }

  /**
   * Both layouts get the same one-space error text instead of null.
   */
  fun clearErrors() {
    binding.firstInputLayout.error = " "
    binding.secondInputLayout.error = " "
  }

  /**
   * Recomputes every rule from scratch on each call, so the result depends only on the two strings
   * passed in and not on earlier calls.
   */
  private fun checkValidity(
    password: String,
    confirmPassword: String
  ) {
    // Only the case where both fields are empty resets the rows. Empty password with "a" as
    // confirmation still runs every check, and all five fail.
    if (password == "" &&
      confirmPassword == ""
    ) {
      resetIndicators()
      setSubmitEnabled(false)
    } else {
      var validationCount = 0    // Five steps in total.
      // find() needs just one ASCII capital anywhere in the text, and the + changes nothing for
      // that test. Accented capitals do not count.
      if (Pattern.compile("[A-Z]+")
          .matcher(password)
          .find()
      ) {
        setIndicator(ivValidate1, tvValidate1, true)
        validationCount++
      } else setIndicator(ivValidate1, tvValidate1, false)
      if (Pattern.compile("[a-z]+")
          .matcher(password)
          .find()
      ) {
        setIndicator(ivValidate2, tvValidate2, true)
        validationCount++
      } else setIndicator(ivValidate2, tvValidate2, false)
      if (Pattern.compile("([0-9])")
          .matcher(password)
          .find()
      ) {
        setIndicator(ivValidate3, tvValidate3, true)
        validationCount++
      } else setIndicator(ivValidate3, tvValidate3, false)
      // length counts UTF-16 units, so "Ab1234" reaches exactly 6 and passes.
      if (password.length >= 6) {
        setIndicator(ivValidate4, tvValidate4, true)
        validationCount++
      } else setIndicator(ivValidate4, tvValidate4, false)
      // Two empty strings never reach here because the branch above catches them first.
      if (password == confirmPassword) {
        setIndicator(ivValidate5, tvValidate5, true)
        validationCount++
      } else setIndicator(ivValidate5, tvValidate5, false)
      // Example: "Abc123" with confirmation "Abc123" scores 5 and enables submit. "Abc123" with
      // confirmation "Abc12" scores 4, so submit stays disabled.
      if (validationCount >= 5) {
        setSubmitEnabled(true)
      } else setSubmitEnabled(false)
    }
  }

  private val passwordWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      // Reads the other field's current text so that editing either input re-checks the pair.
      with(editable.toString()) {
        checkValidity(this, binding.secondInput.text.toString())

      }
    }
    override fun beforeTextChanged(
      sequence: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) {}
    override fun onTextChanged(
      sequence: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {}
  }

  private val confirmWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      // Mirror of the password watcher, with the confirmation taken from the edited text and the
      // password read from the first input.
      checkValidity(binding.firstInput
          .text.toString(), editable.toString())
    }
    override fun beforeTextChanged(
      sequence: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) {}
    override fun onTextChanged(
      sequence: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {}
  }


    /**
     * Hands each LiveData value to one of the screen's result handlers (the reset-password
     * calls' state callbacks).
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        /**
         * Forwards every emitted value unchanged to the wrapped function, so the function runs on
         * each LiveData update.
         */
        override fun onChanged(value: T) = function(value)
    }
}
