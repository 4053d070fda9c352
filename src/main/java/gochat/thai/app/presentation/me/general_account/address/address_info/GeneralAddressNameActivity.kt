/*
 * Edits an address's name. The address comes from the "extra_address" JSON extra, and its current
 * name fills a count-limited input. The end menu button is enabled only while the input is
 * acceptable, and pressing it returns the typed text with RESULT_OK. The screen also closes on an
 * EmptyEvent from the EventBus, and that subscription is disposed in onDestroy.
 */
package gochat.thai.app.presentation.me.general_account.address.address_info

import android.view.View

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.snocko.goochat.R
import io.reactivex.disposables.Disposable
import app.ui.ViewHelper
import app.event.EventBus
import app.event.EmptyEvent
import app.callback.ImageUtils
import app.databinding.CountLimitToolbarBinding
import navigation.NavigationType
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.presentation.base.ProgressActivity
import app.databinding.countLimitLayout
import app.databinding.toolbar

class GeneralAddressNameActivity : ProgressActivity<CountLimitToolbarBinding>() {

    /**
     * Parsed in onViewBound. It is null only when the intent has no extras, and blank when the
     * extra is missing or fails to parse.
     */
    var address: GeneralAddress? = null
    var subscription: Disposable? = null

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
        ViewHelper.attachHideKeyboardListener(this, binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The count-limit layout reports whether its input is acceptable, and the end button
        // follows that report after each change.
        binding.countLimitLayout.setCallbackSuccessInput { isSuccessInput ->
            binding.toolbar.setEndMenuButtonTextEnabled(isSuccessInput)
        }

        // Only the typed name goes back, under "extra_address_name"; the address object is neither
        // changed nor returned here.
        binding.toolbar.endMenuOnClickListener = View.OnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("extra_address_name", binding.textDescription.text.toString()))
            finish()
        }

        // Close this screen when the address flow is finished elsewhere
        subscription = EventBus.observe(EmptyEvent::class.java)
            .subscribe { finish() }
    }

    override fun getToolbarMode(): NavigationType = NavigationType.BACK

    override fun observeData() {
        binding.toolbar.title = stringProvider.getString(R.string.tag_general_address_004, R.string.def_general_address_004)
        binding.toolbar.setEndMenuButtonText(stringProvider.getString(R.string.tag_general_address_005, R.string.def_general_address_005))

        binding.textDescription.setHint(stringProvider.resolveText(R.string.tag_general_address_006, R.string.def_general_address_006))
        // A null name shows as an empty field.
        binding.countLimitLayout.setText(address?.addressName.orEmpty())

        // Before any edit, the end button is enabled only if the address already has a non-empty
        // name.
        binding.toolbar.setEndMenuButtonTextEnabled(!address?.addressName.isNullOrEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_general_address_name)
    }

    override fun onDestroy() {
        super.onDestroy()

        subscription?.dispose()
    }
}
