/*
 * Lists pending group entries with pull-to-refresh and a toolbar title that carries their count.
 * onCreate binds the layout, subscribes to roomListUpdates and observes three LiveData sources
 * through handler objects. observeData requests a refresh and builds the adapter with its join and
 * item handlers. onDestroy ends the Rx subscription and, unless the activity is only being
 * recreated, disposes the view model's disposables.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups

import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable

import app.contacts.ContactsItemBase
import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.RecyclerToolbarBinding
import gochat.thai.app.presentation.base.ProgressActivity
import app.contacts.group.GroupPendingItemListener
import app.contacts.group.GroupPendingJoinAction
import app.contacts.group.GroupPendingListHandler
import app.contacts.group.GroupPendingRefreshHandler
import app.contacts.group.GroupPendingRoomStateHandler
import app.contacts.group.GroupPendingScrollObserver
import app.contacts.group.GroupPendingStatusHandler
import app.contacts.group.GroupPendingViewModel
import app.listener.NavigationClickListener
import extensions.UiExtensions.formatCount

class GroupPendingActivity : ProgressActivity<RecyclerToolbarBinding>() {

    internal val viewModel: GroupPendingViewModel by viewModel()

    /**
     * Assigned in observeData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ContactsItemBase

    /**
     * Kept so that onDestroy can end the roomListUpdates subscription made in onCreate.
     */
    private var roomListDisposable: Disposable? = null


    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_COUNT = 0
    }


    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(2, this))

        // A swipe calls the same refresh handler type that consumes roomListUpdates, passing Unit.
        binding.refreshLayout.setOnRefreshListener { GroupPendingRefreshHandler<Unit>(this).accept(Unit) }
    }


    override fun observeData() {
        // A count of 0 gives the bare title with no suffix.
        updateTitle(INITIAL_COUNT)
        // The refresh is requested before the adapter is created below.
        viewModel.refreshTrigger.value = Unit
        mAdapter = ContactsItemBase(this).apply {
            binding.recyclerView.adapter = this
            registerAdapterDataObserver(GroupPendingScrollObserver(this@GroupPendingActivity))
            onItemSelected = GroupPendingJoinAction(this@GroupPendingActivity)
            itemActionListener = GroupPendingItemListener(this@GroupPendingActivity)

        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_pending)
        // Errors on roomListUpdates go to ON_ERROR_MISSING and are not handled here.
        roomListDisposable = viewModel.roomListUpdates.subscribeWith(LambdaObserver(GroupPendingRefreshHandler(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
        viewModel.roomSource.observe(this, Observer(GroupPendingRoomStateHandler(this)))
        viewModel.pendingSource.observe(this, Observer(GroupPendingListHandler(this)))
        viewModel.membersSource.observe(this, Observer(GroupPendingStatusHandler(this)))
    }


    public override fun onDestroy() {
        super.onDestroy()
        roomListDisposable?.dispose()
        // The view model, with its event-bus subscription, outlives a configuration change.
        if (!isChangingConfigurations) viewModel.disposables.dispose()
    }

    fun updateTitle(count: Int) {
        val t = stringProvider.resolveText(R.string.tag_group_pending_002, R.string.def_group_pending_002)
        // A count of 0 or less shows only the resolved text; a count of 3 appends a space and
        // formatCount(3) inside parentheses.
        binding.toolbar.title = t + if (count <= 0) "" else " (${formatCount(count)})"
    }

}
