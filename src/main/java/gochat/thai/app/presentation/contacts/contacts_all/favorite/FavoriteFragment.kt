/*
 * Shows the favorites list in a recycler view, driven by a view model whose LiveData results and
 * Rx subjects are routed to handler objects that each receive this fragment. loadData wires the
 * adapter and these observers, then either asks the view model for rooms or applies the current
 * query from the activity-scoped search view model. filter and setUserVisibleHint keep the
 * adapter's search state in step with that query. updateFavoriteList replaces or appends rows and
 * toggles the empty view, and onDestroy tears down the subscriptions and, unless the activity is
 * changing configuration, the view model's streams.
 */
package gochat.thai.app.presentation.contacts.contacts_all.favorite

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable

import contacts.ContactsItemPresenter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import contacts.tabs.ContactsViewModel
import app.databinding.RecyclerBinding2
import app.favorite.handlers.CachedRoomListHandler
import app.favorite.handlers.CachedSummaryHandler
import app.favorite.handlers.ChatRoomOpenHandler
import app.favorite.handlers.ErrorMessageHandler
import app.favorite.handlers.FavoriteCacheHandler
import app.favorite.handlers.FavoriteContactsListListener
import app.favorite.handlers.FavoriteItemActionListener
import app.favorite.handlers.FavoriteRoomUpdateConsumer
import app.favorite.handlers.FavoriteScrollListener
import app.favorite.handlers.FavoriteStateDialogHandler
import app.favorite.handlers.FavoriteStateHandler
import app.contacts.group.FragmentTouchListener
import app.chat.ContactsListItem
import gochat.thai.app.presentation.contacts.IContactsItemCover
import app.favorite.handlers.FavoriteUserAddConsumer
import app.favorite.handlers.FavoriteUserRemoveConsumer
import app.favorite.handlers.FavoriteViewModel
import app.favorite.handlers.ResponseErrorHandler
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.ISearchableFragment
import gochat.thai.app.presentation.dialog.OfficialLandingDialog
import model.AddType
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteFragment : BaseFragment<RecyclerBinding2>(), ISearchableFragment {

  val favoriteViewModel: FavoriteViewModel by viewModel()

  /**
   * Activity-scoped, so the search query read here is the one held by the hosting activity.
   */
  private val searchViewModel: ContactsViewModel by activityViewModels()

  /**
   * Lazy because requireContext only succeeds once the fragment is attached.
   */
  val adapter by lazy { ContactsItemPresenter(requireContext()) }

  /**
   * Holds the three subject subscriptions made in loadData and is disposed in onDestroy.
   */
  private val subscriptions = CompositeDisposable()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return createBindingView(R.layout.fragment_favorite, inflater, container)
  }

  /**
   * With isClear the adapter contents are replaced; otherwise rows are appended. The cast is
   * unchecked, so element types are not verified here. For example, a reload with an empty list on
   * an empty adapter shows the empty view.
   */
  fun updateFavoriteList(list: ArrayList<*>, isReload: Boolean = false, isClear: Boolean = false) {
    @Suppress("UNCHECKED_CAST")
    val rows = list as ArrayList<ContactsListItem<IContactsItemCover>>
    if (isClear) adapter.setItems(rows)
    else adapter.addAllItems(rows)

    // The empty view is shown only when a reload or clear leaves nothing to display.
    if ((isReload || isClear) && adapter.items.size == 0 && list.isEmpty()) {
      // Showing the empty view also calls adapter.clearItems().
      setEmptyViewVisible(true)
    } else {
      setEmptyViewVisible(false)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Disposed on every destroy, including configuration changes, because a new fragment instance
    // makes its own subscriptions in loadData.
    subscriptions.dispose()
    // The view model outlives a configuration change and is reused by the recreated fragment.
    if (activity?.isChangingConfigurations == true) return
    // Completing the subjects ends their streams, so they emit nothing further to any subscriber.
    favoriteViewModel.apply {
      contactUpdateSubject.onComplete()
      officialUpdateSubject.onComplete()
      roomUpdateSubject.onComplete()
      disposables.dispose()
    }
  }


  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Re-applies the query when the page becomes visible, so a query changed while it was hidden
    // takes effect.
    if (isVisibleToUser && (adapter.dataLoaded || adapter.isListEmpty())) {
      filter(searchViewModel.searchQuery ?: "")
    }
  }

  /**
   * A new non-empty query is applied to the adapter and pushed to idTrigger. An empty query while
   * the adapter holds a search clears it. Anything else does nothing; for example, "ab" followed
   * by "ab" again makes no call.
   */
  override fun filter(query: String) {
    // Returns before touching the adapter while the fragment is detached.
    if (context == null) return
    if (query.isNotEmpty() && adapter.searchQuery != query) {
      adapter.applySearch(query)
      favoriteViewModel.idTrigger.value = query
    } else if (query.isEmpty() && !adapter.searchQuery.isNullOrEmpty()) {
      adapter.clearSearch()
      // When backupItems is empty after clearing, the rooms are loaded again through roomsTrigger.
      if (adapter.backupItems.isEmpty()) {
        adapter.beginSearch()
        favoriteViewModel.roomsTrigger.value = Unit
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun initView() {
    binding?.let { binding ->
      activity?.also { activity -> binding.recyclerView.setOnTouchListener(FragmentTouchListener(activity)) }
    }
  }

  override fun loadData() {
    // Set before the adapter and observers are wired.
    dataLoaded = true
    activity?.also {
      binding?.recyclerView?.itemAnimator = null
      binding?.recyclerView?.adapter = adapter
    }

    adapter.apply {
      itemActionListener = FavoriteItemActionListener(this@FavoriteFragment)
      attach(this@FavoriteFragment.binding?.recyclerView, FavoriteContactsListListener(this@FavoriteFragment))
      registerAdapterDataObserver(FavoriteScrollListener(this@FavoriteFragment))
    }
    favoriteViewModel.apply {
      // These six observers use the activity as lifecycle owner, so they stay active until the
      // activity is destroyed; the last two follow this fragment's lifecycle.
      rooms.observe(requireActivity(), Observer(FavoriteCacheHandler(this@FavoriteFragment)))
      idResult.observe(requireActivity(), Observer(CachedRoomListHandler(this@FavoriteFragment)))
      contactsByType.observe(requireActivity(), Observer(FavoriteStateHandler(this@FavoriteFragment)))
      oaContactsByType.observe(requireActivity(), Observer(FavoriteStateDialogHandler(this@FavoriteFragment)))
      roomUserResult.observe(requireActivity(), Observer(CachedSummaryHandler(this@FavoriteFragment)))
      roomResult.observe(requireActivity(), Observer(ChatRoomOpenHandler(this@FavoriteFragment)))
      toggleResult.observe(this@FavoriteFragment, Observer(ResponseErrorHandler(this@FavoriteFragment)))
      userIdResult.observe(this@FavoriteFragment, Observer(ErrorMessageHandler(this@FavoriteFragment)))
      // Each subject gets a LambdaObserver with a consumer for onNext, while ON_ERROR_MISSING
      // sends any error on to RxJavaPlugins.
      subscriptions.add(contactUpdateSubject.subscribeWith(LambdaObserver(FavoriteUserRemoveConsumer(this@FavoriteFragment), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())))
      subscriptions.add(roomUpdateSubject.subscribeWith(LambdaObserver(FavoriteRoomUpdateConsumer(this@FavoriteFragment), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())))
      subscriptions.add(officialUpdateSubject.subscribeWith(LambdaObserver(FavoriteUserAddConsumer(this@FavoriteFragment), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())))
    }
    setEmptyViewVisible(false)
    when {

      // With no query and an empty adapter, a rooms load starts; otherwise the current query, or
      // "" when it is null, is filtered.
      searchViewModel.searchQuery.isNullOrEmpty() && adapter.isListEmpty() -> {
        adapter.beginSearch()
        favoriteViewModel.roomsTrigger.value = Unit
      }

      else -> filter(searchViewModel.searchQuery ?: "")
    }
  }

  /**
   * Passes the id, the notify flag and the USER_ID add type name as arguments. fragmentManager!!
   * throws if the fragment has no manager.
   */
  fun showOfficialLanding(id: String) {
    val addType = AddType.USER_ID
    val dialog = OfficialLandingDialog()
    val bundle = Bundle()
    bundle.putString("key_user_id", id)
    bundle.putBoolean("key_is_notify_update", true)
    bundle.putString("key_add_type", addType.name)
    dialog.arguments = bundle
    dialog.showLanding(fragmentManager!!)
  }

  fun setEmptyViewVisible(visible: Boolean) {
    // Hidden views use GONE, so they take no layout space.
    binding?.ln?.visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) adapter.clearItems()
  }
}
