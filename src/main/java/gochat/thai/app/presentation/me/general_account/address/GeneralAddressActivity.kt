/*
 * Lists the current user's general addresses. observeData resets the mode, creates the adapter
 * once and keeps it in the view model, and points the adapter's callbacks at this activity. It
 * then observes the view model's fetch result, subscribes to address-update events and loads the
 * list from the locally stored user record. showAddresses rebuilds the adapter's lists with a
 * leading null add row, and resetMode returns the adapter to NORMAL mode. The event subscription
 * lasts until onDestroy disposes it.
 */
package gochat.thai.app.presentation.me.general_account.address

import io.reactivex.disposables.Disposable

import android.view.View

import android.os.Bundle
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import app.callback.ImageUtils
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressMapActivity
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import app.event.EventBus
import app.event.GeneralAddressUpdate
import app.generaladdress.AddAddressClickAction
import app.generaladdress.AddressListConsumer
import app.generaladdress.AddressListResultHandler
import app.generaladdress.EditAddressAction
import app.generaladdress.GeneralAddressViewModel
import app.generaladdress.SelectAddressAction
import navigation.NavigationType
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.customview.GcToolbar
import app.clicks.ToolbarClickListener
import app.ui.click.OfficialShareClickListener
import app.ui.click.ProfileClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.jvm.internal.FunctionAdapter
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import app.databinding.ListToolbarBinding

class GeneralAddressActivity : ProgressActivity<ListToolbarBinding>() {

    /**
     * Null until observeData subscribes.
     */
    private var subscription: Disposable? = null

    /**
     * Obtained through Koin's viewModel delegate, so the view model and the adapter it holds
     * outlive configuration changes of this activity.
     */
    val viewModel: GeneralAddressViewModel by viewModel()

    /** The address being added or edited, while its name screen is open. */
    var pendingAddress: GeneralAddress? = null

    /** The name screen's result: the named address goes on to the map, whose confirm hands it to the note screen that sends it. */
    val nameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val address = pendingAddress
        // On a cancelled result, or with no pending address, the flow ends here and nothing is
        // launched.
        if (result.resultCode == Activity.RESULT_OK && address != null) {
            // A result without the name extra sets the name to null.
            address.addressName = result.data?.getStringExtra("extra_address_name")
            // The address is put on the intent as a JSON extra under extra_address.
            startActivity(ImageUtils.putJsonIntentExtra(Intent(this, GeneralAddressMapActivity::class.java), "extra_address", address))
        }
    }

    override fun getToolbarMode(): NavigationType = NavigationType.BACK

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_general_address)
    }

    override fun observeData() {

        // Each title is looked up by a tag resource, with a default resource as the fallback.
        val title = stringProvider.resolveText(R.string.tag_general_address_003, R.string.def_general_address_003)
        binding.toolbar.setTitle(title)

        // On the first run the adapter does not exist yet, so this only sets the end-menu text.
        resetMode()

        // The adapter lives in the view model, so it is built and attached only when absent. It
        // starts empty and is filled by loadAddresses.
        if (viewModel.adapter == null) {

            val initItems = arrayListOf<GeneralAddress?>()
            initItems.add(null)
            viewModel.adapter = AddressListAdapter(this, arrayListOf())
            val adapter = viewModel.adapter
            binding.list.setAdapter(adapter)
        }

        // The callbacks are reassigned on every run because each action is built with this
        // activity instance.
        viewModel.adapter?.onAddClick = AddAddressClickAction(this)
        viewModel.adapter?.onItemClick = EditAddressAction(this)
        viewModel.adapter?.onDeleteClick = SelectAddressAction(this)

        // FunctionObserver wraps the handler as a LiveData Observer, and the observation is tied
        // to this activity's lifecycle.
        viewModel.userFetchResult.observe(this, FunctionObserver(AddressListResultHandler(this)))

        // 住所更新イベントを購読
        val updates = EventBus.observe(GeneralAddressUpdate::class.java)
        // Kept so onDestroy can dispose it.
        subscription = updates.subscribe(AddressListConsumer(this))

        // Fills the list right away from the locally stored user record.
        loadAddresses()
    }

    override fun setupViews() {

        binding.toolbar.setNavigationOnClickListener(OfficialShareClickListener(3, this))

        binding.toolbar.endMenuOnClickListener = ProfileClickListener(4, this)

        val toolbar: GcToolbar = binding.toolbar
        toolbar.binding.bodyLayout.setOnClickListener(ToolbarClickListener(1, toolbar))
    }

    override fun onDestroy() {

        super.onDestroy()

        // Disposing stops update events from reaching this destroyed activity.
        if (subscription != null) {

            subscription!!.dispose()
        }
    }

    /**
     * Restores the end-menu label and NORMAL mode, then rebinds every row so the mode read at bind
     * time changes. A null adapter is skipped.
     */
    fun resetMode() {

        val titleRes = R.string.tag_general_address_010
        val defValue = R.string.def_general_address_010
        val title = stringProvider.resolveText(titleRes, defValue)
        binding.toolbar.setEndMenuButtonText(title)

        val adapter = viewModel.adapter
        if (adapter != null) {

            adapter.mode = AddressListAdapter.Mode.Companion.NORMAL
            adapter.notifyDataSetChanged()
        }
    }

    fun loadAddresses() {

        // If no user is stored for the current id, nothing is shown and the previous list stays.
        val uid = UserInstance.instance.getUserId()
        val user = viewModel.userRepo.findUser(uid)

        if (user != null) {

            // Missing general data or a null address list both give an empty list, which still
            // produces the add row.
            val list =
                user.general?.addresses?.let { list -> list.toList() } ?: arrayListOf()

            showAddresses(list)
        }
    }

    /**
     * Prepends the null placeholder: two addresses give [null, a1, a2], which is three rows. Both
     * adapter lists are cleared and refilled, so they stay identical.
     */
    fun showAddresses(list: List<GeneralAddress>) {

        val items = arrayListOf<GeneralAddress?>()
        items.add(null)
        items.addAll(list)

        viewModel.adapter?.let { adapter ->

            adapter.items.clear()
            adapter.displayItems.clear()
            adapter.items.addAll(items)
            adapter.displayItems.addAll(items)
            adapter.notifyDataSetChanged()
        }

        // The end-menu button is enabled only when at least one address exists.
        binding.toolbar.setEndMenuButtonTextEnabled(list.isNotEmpty())
    }

    /**
     * Adapts an AddressListResultHandler to a LiveData Observer, and through FunctionAdapter
     * reports that handler as its function delegate.
     */
    private class FunctionObserver(

        val function: AddressListResultHandler

    ) : Observer<Resource<Containers<DataFriend>>>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equal to any Observer that is also a FunctionAdapter with an equal delegate. hashCode
         * uses the same handler, so equals and hashCode stay consistent.
         */
        override fun equals(other: Any?): Boolean {

            var result = false
            if (other is Observer<*> && other is FunctionAdapter) {
                result = function == other.getFunctionDelegate()
            }
            return result
        }

        override fun hashCode(): Int = function.hashCode()

        /**
         * Passes each emitted result straight to the handler.
         */
        override fun onChanged(t: Resource<Containers<DataFriend>>) {

            function.invoke(t)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
