/*
 * Holds the group repository and the currently loaded room, and derives the user's role checks
 * from that room's group permission.
 */
package app.groupsettings

import androidx.lifecycle.ViewModel
import model.GroupPermission
import gochat.thai.app.data.entity.realm.Room
import group.GroupRepository

class GroupSettingsViewModel(val repo: GroupRepository) : ViewModel() {
	@JvmField
	var room: Room? = null

	/**
	 * Recomputed on each read. A null room counts as NONE, so both checks return false until room
	 * is set.
	 */
	val isManager: Boolean
		get() {
			val role = room?.groupPermission ?: GroupPermission.NONE
			return role == GroupPermission.OWNER || role == GroupPermission.ADMIN
		}

	val isOwner: Boolean
		get() {
			val role = room?.groupPermission ?: GroupPermission.NONE
			return role == GroupPermission.OWNER
		}
}
