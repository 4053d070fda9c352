/*
 * Edits an address's note text before it is saved. The address is read from the "extra_address"
 * JSON extra, and its addressInformation prefills the input. A "length/limit" counter and the end
 * button's enabled state follow every edit. Saving is handed to AddressNoteSaveListener, and the
 * view model's two results go to AddressNoteResultHandler and AddressNoteStatusHandler. The back
 * arrow is handled by ActivityClickListener rather than a plain finish.
 */
package gochat.thai.app.presentation.me.general_account.address.address_info

import android.view.View

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.ImageUtils
import app.databinding.SearchToolbarBinding
import app.address.AddressViewModel
import app.address.AddressNoteResultHandler
import app.address.AddressNoteStatusHandler
import app.account.password.ActivityClickListener
import app.address.AddressNoteSaveListener
import navigation.NavigationType
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.base.ProgressActivity

class GeneralAddressNoteActivity : ProgressActivity<SearchToolbarBinding>() {

    /**
     * Null only when the intent has no extras; a missing or unreadable extra gives a blank
     * GeneralAddress.
     */
    var address: GeneralAddress? = null

    /**
     * A Koin lazy delegate, so the view model is created on first access.
     */
    val viewModel: AddressViewModel by viewModel()

    override fun onViewBound() {
        intent?.extras?.run {
            val addressValue = try {
                val json = this.getString("extra_address")
                if (!json.isNullOrEmpty()) {
                    ImageUtils.gson.fromJson(json, GeneralAddress::class.java)
                } else null
            } catch (e: Exception) {
                null
            }

            address = addressValue ?: GeneralAddress()
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(
            ActivityClickListener(
                5,
                this
            )
        )

        binding.searchInput.addTextChangedListener(object : TextWatcher {

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString()

                // The counter shows the typed length over the limit resource: 12 characters show
                // as "12/" followed by that limit. A null editable counts as 0.
                val countText = "${(text?.length ?: 0)}/${resources.getInteger(R.integer.max_status_message_count)}"
                binding.titleText.text = countText

                // Any non-empty text enables saving, and an empty field disables it.
                val isSuccessInput = text != null && text.length > 0
                binding.toolbar.setEndMenuButtonTextEnabled(isSuccessInput)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.toolbar.endMenuOnClickListener = AddressNoteSaveListener(this)
    }

    override fun getToolbarMode(): NavigationType = NavigationType.BACK

    override fun observeData() {
        binding.toolbar.title = stringProvider.getString(R.string.tag_general_address_004, R.string.def_general_address_004)
        binding.toolbar.setEndMenuButtonText(stringProvider.getString(R.string.tag_general_address_011, R.string.def_general_address_011))

        // The field is prefilled only when the address has information. setText also fires
        // afterTextChanged, which works out the same counter and button state.
        address?.run {
            addressInformation?.let { information ->
                binding.searchInput.setText(information)

                val countText = "${information.length}/${resources.getInteger(R.integer.max_status_message_count)}"
                binding.titleText.text = countText

                val isSuccessInput = information.length > 0
                binding.toolbar.setEndMenuButtonTextEnabled(isSuccessInput)
            }
        }

        // Both results are observed with this activity as lifecycle owner, so the handlers only
        // get results while it is active and are removed when it is destroyed.
        viewModel.mapAddressResult.observe(this, Observer(AddressNoteResultHandler(this)))
        viewModel.noteAddressResult.observe(this, Observer(AddressNoteStatusHandler(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_general_address_note)
    }

}
