/*
 * Shows a group's owner and admins in a searchable, pull-to-refresh list, starting from a Room
 * passed in the intent as JSON. onViewBound decodes that Room into the view model. setupViews
 * wires the toolbar, search box and refresh gesture. observeData then sets up permission-dependent
 * controls, creates the list adapter once and starts loading. Every load goes through
 * observeAdminUsers, which asks the repository for the users behind the admin and owner ids and
 * hands the observed result to AdminUsersHandler. The view model holds the Room and the adapter,
 * so the search listener and the handlers all read the same state.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import callbacks.SessionCancelEvent
import com.snocko.goochat.R
import app.databinding.ContactListBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import chat.groupadmin.AddAdminMemberHandler
import groupadmin.AdminUsersHandler
import groupadmin.GroupAdminTouchListener
import chat.groupadmin.GroupAdminViewModel
import chat.groupadmin.MemberIdHandler
import app.chat.handlers.ActionClickListener
import app.chat.handlers.ChatMenuClickListener
import app.chat.handlers.NavigationClickListener
import app.chat.realm.StickerPackRefresher
import app.storage.UiText2
import model.GroupPermission
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.getGson

class GroupAdminSettingsActivity : BaseChatRoomActivity<ContactListBinding>() {

	companion object {
		const val DEFAULT_FLAG = 0

        @JvmStatic
        fun stopRefreshing(activity: GroupAdminSettingsActivity) {
            activity.binding.swipeRefreshLayoutList.apply {
                if (this.isRefreshing) {
                    isRefreshing = false
                }
            }
        }
    }

	val viewModel: GroupAdminViewModel by viewModel()

	/**
	 * Content is visible only when the query is empty and flag is false: query "" with flag false
	 * gives VISIBLE, while query "a", or flag true, gives GONE.
	 */
	fun updateClearVisibility(flag: Boolean) {
		if (binding.searchViewMain.textQuery.isEmpty() && !flag) binding.linearLayoutContent.visibility = View.VISIBLE
		else binding.linearLayoutContent.visibility = View.GONE
	}

	/**
	 * A missing or empty extra sets room to null, and later steps fall back to
	 * GroupPermission.NONE; with no intent at all, room keeps its old value.
	 */
	override fun onViewBound() {
		intent?.let {
			viewModel.room = it
				.getStringExtra("extra_group_model")
				?.takeIf(String::isNotEmpty)
				?.let { json -> getGson().fromJson(json, Room::class.java) }
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun setupViews() {

		binding.toolbarMain.setNavigationOnClickListener(ActionClickListener(1, this))
		binding.toolbarMain.endMenuOnClickListener = ChatMenuClickListener(2, this)
		// Pulling to refresh reruns the same load used by observeData and onResume.
		binding.swipeRefreshLayoutList.setOnRefreshListener { observeAdminUsers() }
		binding.relativeLayoutEmpty.setOnClickListener(NavigationClickListener(3, this))

		binding.searchViewMain.apply {
			setOnQueryTextListener(object : SearchView.OnQueryTextListener {
				override fun onQueryTextSubmit(query: String): Boolean =
					true

				override fun onQueryTextChange(newText: String): Boolean {
					// Until observeData creates the adapter, it is null and typed text is ignored.
					viewModel.adapter?.filterMembers(newText)
					return true
				}
			})
			// One lambda serves both focus changes and the close button, so both apply the same
			// visibility rule.
			val listener: (Boolean) -> Unit = {
				updateClearVisibility(it)
			}
			setOnCloseListener(SessionCancelEvent(this@GroupAdminSettingsActivity))
			setOnFocusChangeListener(listener)
			setOnButtonCloseClickListener(listener)
		}
		binding.swipeRefreshLayoutList.setOnTouchListener(GroupAdminTouchListener(this))
	}

	override fun observeData() {

		// Only OWNER or ADMIN get end-menu text; any other permission, or a null room, gets an
		// empty label.
		val member = viewModel.room?.groupPermission ?: GroupPermission.NONE
		binding.toolbarMain.setEndMenuButtonText(if (member == GroupPermission.OWNER || member == GroupPermission.ADMIN) stringProvider.resolveText(R.string.tag_general_013, R.string.def_general_013) else "")
		val flag = viewModel.room?.groupPermission ?: GroupPermission.NONE
		binding.relativeLayoutEmpty.visibility = if (flag != GroupPermission.OWNER && flag != GroupPermission.ADMIN) View.GONE else View.VISIBLE
		// The adapter is created only when the view model has none, so later calls reuse the
		// existing list.
		viewModel.adapter ?: run {
			viewModel.adapter = ProfileMemberAdapter(this, userPreference.getCurrentUserId(), ArrayList(), ProfileMemberAdapter.Type.EDIT_ADMIN, DEFAULT_FLAG, binding.recyclerViewList)
			binding.recyclerViewList.adapter = viewModel.adapter
		}
		// The handlers are set on every call because they hold this activity instance.
		viewModel.adapter?.onSelectChanged = AddAdminMemberHandler(this)
		viewModel.adapter?.onAvatarClick = MemberIdHandler(this)
		// The spinner is switched on before loading; stopRefreshing switches it off.
		if (!binding.swipeRefreshLayoutList.isRefreshing) binding.swipeRefreshLayoutList.isRefreshing = true
		observeAdminUsers()
		resetFlags()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only result code 4444 is handled. "extra_result_finish" is passed back up with the same
		// code before closing; "extra_result_admin_finish" closes only this screen.
		if (resultCode != 4444) return
		val flag1 = data?.getBooleanExtra("extra_result_finish", false) ?: false
		val flag2 = data?.getBooleanExtra("extra_result_admin_finish", false) ?: false
		if (flag1) {
			Intent()
				.apply { putExtra("extra_result_finish", true) }
				.also { setResult(4444, it) }
			finish()
		} else if (flag2) {
			finish()
		}
	}

	override fun onCreate(flag: Bundle?) {
		super.onCreate(flag)
		bindContentView(R.layout.activity_group_admin_settings)
	}

	public override fun onResume() {
		super.onResume()
		observeAdminUsers()
	}

	public override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
		super.onRoomUpdate(group, updateType)
		// Later loads read the updated Room, so they use its current admin and owner ids.
		viewModel.room = group
	}

	override val room get() =
		viewModel.room

	/**
	 * All four update types map to the same label text.
	 */
	override val updateLabels get() = mapOf(
		RoomUpdateType.DELETE_GROUP to UiText2.getInstance().getString(R.string.tag_group_action_01, R.string.def_group_action_01),
		RoomUpdateType.KICK to UiText2.getInstance().getString(R.string.tag_group_action_01, R.string.def_group_action_01),
		RoomUpdateType.LEAVE to UiText2.getInstance().getString(R.string.tag_group_action_01, R.string.def_group_action_01),
		RoomUpdateType.OWNER_DELETE_GROUP to UiText2.getInstance().getString(R.string.tag_group_action_01, R.string.def_group_action_01)
	)

	fun observeAdminUsers() {
		val group = viewModel.room
		// The owner is loaded together with the admins
		val list: MutableList<String> = group?.adminUserIds ?: mutableListOf()
		list.add(group?.ownerUserId ?: "")
		viewModel.repo.getUsersByIds(list).observe(this, Observer(AdminUsersHandler(this)))
	}
}
