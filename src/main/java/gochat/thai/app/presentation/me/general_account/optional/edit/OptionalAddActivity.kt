/*
 * Drives the screen for adding or editing an option. onViewBound reads the mode flag and an
 * Options JSON extra from the intent. setupViews hands the toolbar and row clicks to listener
 * objects. observeData subscribes to the view model's edit, delete and validation results and
 * loads the list of option types. It also sets texts and hints and gives both input fields a
 * shared name filter, a length cap and a text watcher. A type picked on another screen returns
 * through resultLauncher. updateSubmitButton then enables the toolbar's end button only when every
 * required field is filled.
 */
package gochat.thai.app.presentation.me.general_account.optional.edit

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import app.callback.ImageUtils
import app.ui.click.ChatClickListener
import app.ui.click.ChatFavoriteClickListener
import app.ui.click.ChatOptionClickListener
import app.ui.click.ProfileSettingClickListener
import app.ui.click.SettingsActionListener
import com.snocko.goochat.R
import app.databinding.EditProfileBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import account.otp.OptionalListCall
import account.otp.OptionalListResult
import app.data.repository.liveData
import gochat.thai.app.data.entity.OptionList
import gochat.thai.app.data.entity.realm.Options
import gochat.thai.app.presentation.base.ProgressActivity
import app.optional.edit.LoadOptionsResultHandler
import app.optional.edit.NameCounterUpdater
import app.optional.edit.NameInputFilter
import app.optional.edit.NameTextWatcher
import app.optional.edit.OptionalAddViewModel
import app.optional.edit.OptionalCounterUpdater
import app.optional.edit.OptionalTextWatcher
import app.optional.edit.SaveOptionalResultHandler
import app.optional.edit.SaveOptionalResultNoProgressHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.edtOptional2
import app.databinding.edtOptionalName

class OptionalAddActivity : ProgressActivity<EditProfileBinding>() {
    /**
     * Resolved through Koin on first access.
     */
    val viewModel by viewModel<OptionalAddViewModel>()

    @JvmField
    var editMode: Boolean? = null
    @JvmField
    var options: Options? = null

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * One filter instance is shared by both text fields below.
     */
    val nameFilter = NameInputFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_optional_edit)
    }

    override fun onViewBound() {
        intent?.extras?.also { b ->
            editMode = b.getBoolean("extra_options_mode")

            // A missing string, an empty string and any parse exception all fall back to a new
            // Options(), so options is non-null whenever extras exist.
            options = (try {
                b.getString("extra_options")?.let {
                    if (it.isEmpty()) null
                    else ImageUtils.getGson()
                        .fromJson(it, Options::class.java)
                }
            } catch (e: Exception) {
                null
            }) ?: Options()
        }
    }

    override fun setupViews() {
        binding.apply {
            toolbarMain.apply {
                setNavigationOnClickListener(ChatOptionClickListener(4, this@OptionalAddActivity))

                endMenuOnClickListener = ChatFavoriteClickListener(4, this@OptionalAddActivity)
            }

            // The type row (ln_optional_1) opens the list of option types.
            linearLayoutContent.setOnClickListener(SettingsActionListener(4, this@OptionalAddActivity))

            imageViewSecond.setOnClickListener(ProfileSettingClickListener(4, this@OptionalAddActivity))

            imageViewFirst.setOnClickListener(ChatClickListener(4, this@OptionalAddActivity))
        }
    }

    override fun observeData() {
        viewModel.apply {
            // Edit results go to SaveOptionalResultHandler, while delete results use the
            // no-progress variant.
            editOptionResult.observe(
                this@OptionalAddActivity,
                SaveOptionalResultHandler(this@OptionalAddActivity))

            deleteOptionResult.observe(
                this@OptionalAddActivity,
                SaveOptionalResultNoProgressHandler(this@OptionalAddActivity))

            // The option-type list is fetched through accRepo, then passed to OptionalListResult
            // before LoadOptionsResultHandler receives it. Each run of observeData builds a new
            // LiveData here.
            liveData(networkCall = { accRepo.OptionalListCall() }, saveCallResult = { accRepo.OptionalListResult(it) }).observe(
                this@OptionalAddActivity,
                Observer(LoadOptionsResultHandler(this@OptionalAddActivity)))
        }

        binding.apply {
            toolbarMain.setTitle(stringProvider.getString(R.string.tag_optional_001, R.string.def_optional_001))
            toolbarMain.setEndMenuButtonText(stringProvider.getString(R.string.tag_optional_004, R.string.def_optional_004))

            editTextSecond.setHint(stringProvider.resolveText(R.string.tag_optional_005, R.string.def_optional_005))
            textViewThird.setHint(stringProvider.getString(R.string.tag_optional_008, R.string.def_optional_008))
            editTextFirst.setHint(stringProvider.resolveText(R.string.tag_optional_009, R.string.def_optional_009))

            // Filters run in array order, so nameFilter sees the input before the
            // max_optional_count length cap trims it.
            edtOptionalName.filters = arrayOf(
                nameFilter,
                InputFilter.LengthFilter(resources.getInteger(R.integer.max_optional_count))
            )

            edtOptional2.filters = arrayOf(
                nameFilter,
                InputFilter.LengthFilter(resources.getInteger(R.integer.max_optional_count))
            )

            // Each watcher pushes edits to the view model, and the matching validation LiveData
            // then drives its counter updater.
            edtOptionalName.addTextChangedListener(NameTextWatcher(viewModel, edtOptionalName))
            viewModel.nameValidationLiveData.observe(
                this@OptionalAddActivity,
                NameCounterUpdater(this@OptionalAddActivity))

            edtOptional2.addTextChangedListener(OptionalTextWatcher(viewModel, edtOptional2))
            viewModel.optionalValidationLiveData.observe(
                this@OptionalAddActivity,
                OptionalCounterUpdater(this@OptionalAddActivity))
        }
    }

    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The option type picked on OptionalListActivity comes back as JSON; a cancel changes nothing.
        val json = result.data?.getStringExtra("extra_optional_list_content") ?: return@registerForActivityResult
        val picked = ImageUtils.getGson().fromJson(json, OptionList::class.java)
        // The picked optionNameEn fills textViewThird, which is one of the checks
        // updateSubmitButton makes just after.
        binding.textViewThird.text = picked.optionNameEn
        viewModel.currentOption = picked
        updateSubmitButton()
    }

    /**
     * The button is enabled only when edtOptionalName, textViewThird and edtOptional2 are all
     * non-empty and textViewFourth is GONE. For example, a picked type with an empty edtOptional2
     * leaves it disabled.
     */
    fun updateSubmitButton() {
        val isValid = binding.run {
            edtOptionalName.text?.isNotEmpty() == true
                    && textViewThird.text.isNotEmpty()
                    && edtOptional2.text?.isNotEmpty() == true
                    && textViewFourth.visibility == View.GONE
        }

        binding.toolbarMain.setEndMenuButtonTextEnabled(isValid)
    }
}
