/*
 * Lists mobile contacts in headed sections with a text filter, and a click on a contact opens its
 * detail action. observeData creates or reuses the adapter, shows progress and calls load. The
 * mobileContacts observer registered in setupViews hides progress and merges rows by id. It then
 * buckets the merged entries under header characters, sorts the buckets and writes the flattened
 * section and contact rows into the adapter's contacts and selectedItems. selectedItems holds the
 * full list, which onQueryTextChange filters into contacts. An EmptyEvent from EventBus finishes
 * the activity, and that subscription is disposed in onDestroy.
 */
package gochat.thai.app.presentation.chat.share_contact_mobile

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

import app.contacts2.MobileContactsAdapter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import app.databinding.FastScrollListBinding
import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.data.entity.realm.MobileContact
import gochat.thai.app.data.entity.realm.MobileContactsData
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.base.ProgressActivity
import io.realm.RealmList
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharecontact.ContactNameComparator
import app.sharecontact.MobileNavigationClickListener
import app.sharecontact.OpenShareContactsInfoAction
import app.sharecontact.load
import app.sharecontact.ShareContactsMobileViewModel
import app.ui.ActivityTouchListener
import app.ui.ViewHelper
import java.util.Locale

class ShareContactsMobileActivity : BaseChatRoomActivity<FastScrollListBinding>(), SearchView.OnQueryTextListener {
    companion object {
        const val initialRequestCode = 0
    }

    private val viewModel: ShareContactsMobileViewModel by viewModel()

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(MobileNavigationClickListener(0, this))

        viewModel.mobileContacts.observe(this, Observer { realmContacts ->
            ProgressActivity.hideProgress(this)

            val newContactsData = ArrayList<MobileContactsData>()

            // Rows sharing an id become one entry named after the first row. For example, three
            // rows with id 7 become one MobileContactsData holding all three.
            val groupedContacts = realmContacts.groupBy { it.id }
            val contactsData = groupedContacts.entries.map {
                val contacts = RealmList<MobileContact>().apply {
                    addAll(it.value)
                }
                MobileContactsData(it.value.firstOrNull()?.contactsName, contacts)
            }
            val sectionedContacts = contactsData
                .groupBy { // Generate section headers
                    val thaiBlock = "0E00".toInt(16).."0E7F".toInt(16)
                    val latinUpper = 65..90
                    val thaiConsonants = 3585..3630
                    val digits = 48..57
                    val name = it.name?.uppercase(Locale.ROOT)
                    var header = '#'
                    if (!name.isNullOrEmpty()) {
                        val first = name[0]
                        val code = first.code
                        if (code !in digits) {
                            if (code in latinUpper) {
                                header = first
                            } else if (code in thaiBlock) {
                                // Thai names are grouped under their first consonant
                                name.firstOrNull { ch -> ch.code in thaiConsonants }?.let { consonant -> header = consonant }
                            }
                        }
                    }
                    it.header = header.toString()
                    header
                }
            val sortedHeaders = sectionedContacts.map { Pair(it.key, it.value) }
                .sortedWith(ContactNameComparator<Any>())
                .toMutableList()

            // send hash to bottom
            val firstHeader = sortedHeaders.firstOrNull()
            // '#' is moved to the end only when the comparator placed it first.
            if (firstHeader?.first == '#') {
                val hash = sortedHeaders.firstOrNull()
                if (hash != null) {
                    sortedHeaders.removeAt(0)
                    sortedHeaders.add(hash)
                }
            }

            // Each bucket emits a section row, whose name and header are the header character,
            // followed by its contacts.
            sortedHeaders.forEach { header ->
                newContactsData.add(MobileContactsData().let {
                    it.isSection = true
                    it.name = header.first.toString()
                    it.header = header.first.toString()
                    it
                })
                newContactsData.addAll(header.second)
            }
            // With no adapter, the loaded data is dropped. selectedItems gets the same full list
            // so that clearing a search can restore it.
            viewModel.contactsSource?.apply {
                contacts.clear()
                contacts.addAll(newContactsData)

                selectedItems.clear()
                selectedItems.addAll(newContactsData)

                notifyDataSetChanged()
            }
            updateEmptyView()
        })

        val rootLayout = binding.rootLayout
        if (rootLayout !is EditText) {
            rootLayout.setOnTouchListener(ActivityTouchListener(this))
        }

        // The range includes childCount, for which getChildAt returns null. The ?.let skips that
        // case.
        for (i in 0..rootLayout.childCount) {
            val innerView = rootLayout.getChildAt(i)

            innerView?.let {
                ViewHelper.attachHideKeyboardListener(this, it)
            }
        }
        // Finishes the activity on any EmptyEvent. The onSubscribe consumer does nothing.
        val subscriber = LambdaObserver<EmptyEvent>(Consumer<EmptyEvent> {
            finish()
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(EmptyEvent::class.java).subscribe(subscriber)
        // Kept so that onDestroy can dispose the event subscription.
        contactsSubscription = subscriber
    }

    private var contactsSubscription: Disposable? = null

    override fun observeData() {
        if (viewModel.contactsSource == null) {
            viewModel.contactsSource = MobileContactsAdapter(this, ArrayList())
        }
        binding.listView.adapter = viewModel.contactsSource
        viewModel.contactsSource?.itemClickListener = OpenShareContactsInfoAction(this)

        showProgress(this)
        viewModel.load()

        binding.searchView.setOnQueryTextListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_share_contacts_mobile)
    }

    override fun onDestroy() {
        super.onDestroy()
        contactsSubscription?.let { it.dispose() }
        // Dropping the adapter makes the next observeData build a new one bound to its own
        // activity.
        viewModel.contactsSource = null
    }

    override val room: Room? get() = null

    override val updateLabels: Map<RoomUpdateType, String>? get() = null

    override fun onQueryTextSubmit(query: String?): Boolean = false

    /**
     * A non-empty query keeps only non-section rows whose name contains it, case-sensitively, so
     * headers vanish while searching. An empty or null query restores the full sectioned list from
     * selectedItems.
     */
    override fun onQueryTextChange(searchText: String?): Boolean {
        viewModel.contactsSource?.apply {
            contacts.clear()
            searchQuery = searchText
            if(!searchText.isNullOrEmpty()) {
                selectedItems.forEach {
                    if(it.name?.contains(searchText) != true || it.isSection) return@forEach

                    contacts.add(it)
                }
            } else {
                contacts.addAll(selectedItems)
            }
            notifyDataSetChanged()
        }
        val e = searchText.isNullOrEmpty()
        viewModel.contactsSource?.apply {
            // When a query matches nothing, emptyText is shown instead of emptyLayout. The early
            // return skips updateEmptyView. Otherwise both views are hidden and updateEmptyView
            // decides.
            if (contacts.isEmpty() && !e) {
                binding.emptyLayout.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
                return false
            }
        }
        binding.emptyLayout.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
        updateEmptyView()
        return false
    }

    /**
     * emptyLayout is visible only when an adapter exists and its contacts list is empty.
     */
    private fun updateEmptyView() {
        binding.emptyLayout.visibility =
            if (viewModel.contactsSource?.contacts?.isEmpty() == true) View.VISIBLE else View.GONE
    }
}
