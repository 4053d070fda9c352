package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member

import android.content.Context
import app.callback.ImageUtils
import com.snocko.goochat.R
import model.GroupPermission
import org.koin.java.KoinJavaComponent

/**
 * The role text of a group member row (ProfileMemberAdapter): owner, admin, member or pending;
 * NONE (no longer in the group) has no label.
 */
fun ImageUtils.getAdminRoleLabel(permission: GroupPermission): String {
    val res = when (permission) {
        GroupPermission.OWNER -> R.string.group_role_owner
        GroupPermission.ADMIN -> R.string.group_role_admin
        GroupPermission.MEMBER -> R.string.group_role_member
        GroupPermission.PENDING -> R.string.group_role_pending
        GroupPermission.NONE -> return ""
    }
    return KoinJavaComponent.get<Context>(Context::class.java).getString(res)
}
