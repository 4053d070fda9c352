/*
 * Shows a room's notes in a list and keeps it in step with note events. The room comes from the
 * activity-scoped IxraLixViewModel and is copied into the fragment's own NoteListViewModel, which
 * holds the notes, the adapter and the load state. loadData builds the adapter and hands the
 * fragment to small handler objects for clicks, scrolling and LiveData updates. It also subscribes
 * consumers to EventBus note create, delete and update events, which hold the view model and feed
 * its subjects back to this fragment. Both the adapter and the back-button check read the room set
 * in onViewCreated.
 */
package gochat.thai.app.presentation.chat_gallery.note.list

import app.storage.UiText2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ixralix.ui.IxraLixViewModel
import app.ui.click.GroupSettingsClickListener
import app.ui.click.MenuClickListener
import com.snocko.goochat.R
import app.databinding.ListScreenBinding2
import di.fragmentParameters
import app.event.EventBus
import app.event.OnCreateNoteComplete
import app.event.OnDeleteNote
import app.event.OnUpdateNote
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import notelist.AlertDismissAction
import notelist.LoadingStateHandler
import notelist.ShareDialogHandler
import notelist.scrollToTopAction
import notelist.showUserProfileAction
import notelist.updateEmptyViewAction
import notelist.CreateNoteEventConsumer
import notelist.DeleteNoteEventConsumer
import notelist.FriendClickHandler
import notelist.MediaItemClickHandler
import notelist.MemberProfileHandler
import notelist.NoteChangedConsumer
import notelist.NoteIdConsumer
import notelist.NoteListAdapter
import notelist.NoteListLikeHandler
import notelist.NoteListScrollListener
import notelist.NoteListViewModel
import notelist.NoteMediaConsumer
import notelist.NoteOptionsHandler
import notelist.NoteUpdateConsumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.SessionType

class NoteListFragment : BaseFragment<ListScreenBinding2>() {

	companion object {
		const val DEFAULT_ZERO = 0
	}

	/**
	 * Activity-scoped, so it is shared with the activity and its other fragments, and it is the
	 * only source of the room shown here.
	 */
	private val viewModel: IxraLixViewModel by activityViewModels()
	/**
	 * Resolved through Koin with this fragment as parameters, so each fragment gets its own note
	 * state apart from the shared view model.
	 */
	val noteViewModel by viewModel<NoteListViewModel> { fragmentParameters(this) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return createBindingView(R.layout.fragment_note_list, inflater, container)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// loadData reads room for the adapter and for the back-button rule, so it must be copied
		// here from the shared view model.
		noteViewModel.room = viewModel.room
	}

	override fun initView() {
		binding?.apply {
			itemList?.addOnScrollListener(NoteListScrollListener(this@NoteListFragment))
			backButton?.setOnClickListener(MenuClickListener(1, this@NoteListFragment))
			// A pull reloads the first page in place of the listed notes (as a created note's reload does).
			refreshLayout?.setOnRefreshListener { noteViewModel.run { loadingMore = false; notes.clear(); loadNotes() } }
			titleText?.setOnClickListener(GroupSettingsClickListener(1, this@NoteListFragment))
		}
	}

	override fun loadData() {
		dataLoaded = true
		// The empty view starts hidden and is shown again only by updateEmptyState, once
		// listLoadedEvent fires and no notes were loaded.
		binding?.contentLayout?.visibility = View.GONE
		// With no context attached, no new adapter is made and none of its click handlers are
		// wired, though the event subscriptions below still run.
		context?.let {
			noteViewModel.adapter = NoteListAdapter(it, noteViewModel.room)
			binding?.itemList?.adapter = noteViewModel.adapter
			noteViewModel.adapter?.apply {
				onNoteSelect = NoteListLikeHandler(this@NoteListFragment)
				onNoteIndexClick = NoteOptionsHandler(this@NoteListFragment)
				onMediaClick = MediaItemClickHandler(this@NoteListFragment)
				onMemberClick = MemberProfileHandler(this@NoteListFragment)
				onUserClick = FriendClickHandler(this@NoteListFragment)
			}
		}
		// Each EventBus subscription is kept in the view model's disposables, so whatever clears
		// that container also ends these listeners.
		noteViewModel.apply {
			// Register event listeners
			disposables.add(
				EventBus.observe(OnCreateNoteComplete::class.java).subscribe(
					CreateNoteEventConsumer(this)
				)
			)
			disposables.add(
				EventBus.observe(OnDeleteNote::class.java).subscribe(
					DeleteNoteEventConsumer(this)
				)
			)
			disposables.add(
				EventBus.observe(OnUpdateNote::class.java).subscribe(
					NoteMediaConsumer(this)
				)
			)
			loadNotes()
			// Register Rx Subjects
			createNoteSubject.subscribe(NoteUpdateConsumer(this@NoteListFragment))
			deleteNoteSubject.subscribe(NoteIdConsumer(this@NoteListFragment))
			updateNoteSubject.subscribe(NoteChangedConsumer(this@NoteListFragment))
			// Register LiveData observers
			sectionedNotes.observe(this@NoteListFragment) { ShareDialogHandler(this@NoteListFragment)(it) }
			listLoadedEvent.observe(this@NoteListFragment) { updateEmptyState() }
			profileLoadedEvent.observe(this@NoteListFragment) { showUserProfileAction(this@NoteListFragment, it) }
			initialLoadEvent.observe(this@NoteListFragment) { scrollToTopAction(this@NoteListFragment, it) }
			loadCompleteEvent.observe(this@NoteListFragment) { updateEmptyViewAction(this@NoteListFragment, it) }
			message.observe(this@NoteListFragment) { showAlertDialog(it) }
			loading.observe(this@NoteListFragment) { LoadingStateHandler(this@NoteListFragment)(it) }
		}
		// In a CHAT session the back button hides only when the other user's account is deleted; a
		// null user gives null == true, which is false, so the button stays visible, and other
		// session types always show it.
		if (noteViewModel.room?.sessionType == SessionType.CHAT) {
			this@NoteListFragment.binding?.backButton?.visibility =
				if (noteViewModel.room?.user?.isDeletedAccount == true) View.GONE else View.VISIBLE
		} else {
			this@NoteListFragment.binding?.backButton?.visibility = View.VISIBLE
		}
	}

	/**
	 * contentLayout serves as the empty view: zero notes shows it, one or more hides it, and the
	 * footer is hidden in both cases.
	 */
	fun updateEmptyState() {
		binding?.contentLayout?.visibility = if (noteViewModel.notes.isEmpty()) View.VISIBLE else View.GONE
		binding?.footerLayout?.visibility = View.GONE
	}

	/**
	 * A null message is shown as an empty string, and the right button's label is looked up by tag
	 * with a default string resource as fallback.
	 */
	fun showAlertDialog(message: String?) {
		val dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
			message = message.orEmpty(),
			textRight = UiText2.instance.getString(
				R.string.tag_general_dialog_002,
				R.string.def_general_dialog_002
			),
		)
		// The right button's only action is closing this same dialog.
		dialog.onRightClick = AlertDismissAction(dialog)
		// Shown through the child fragment manager, which ties the dialog to this fragment rather
		// than to the activity.
		dialog.showAlert(childFragmentManager)
	}
}
