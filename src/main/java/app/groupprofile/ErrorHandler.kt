/*
 * Forwards a resource to the group profile activity's status dialog without checking its status;
 * both trailing flags are always false.
 */
package app.groupprofile

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import app.network.interceptor.Resource

class ErrorHandler(
    private val activity: GroupProfileActivity,
) : (Resource<Containers<*>>) -> Unit {
    override fun invoke(p1: Resource<Containers<*>>) {
        // A null data gives null for the status code, message and code alike.
        val sn: Int? = p1.data?.statusCode
        val message: String? = p1.data?.message
        val code: String? = p1.data?.code
        activity.showStatusDialog(p1.status, sn, message, code, false, false)
    }
}
