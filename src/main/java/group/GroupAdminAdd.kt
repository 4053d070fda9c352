package group

import app.data.repository.liveData

/**
 * Makes the given members admins of the group (the request's user ids as given); the returned
 * room is stored.
 */
fun GroupRepository.addGroupAdmins(groupId: String, userIds: List<String>) = liveData(
    networkCall = { GroupAdminAddRequest(this, groupId, userIds)() },
    saveCallResult = { GroupAdminAddCollector(it, this).collect() },
)
