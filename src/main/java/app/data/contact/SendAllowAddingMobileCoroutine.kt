package app.data.contact

import app.contact.remote.sendAllowAddingMobile

class SendAllowAddingMobileCoroutine(private val repository: ContactsRepository,
                                     private val allow: Boolean) {

    /**
     * Returns getResult's result unchanged. The local user isn't updated here.
     */
    suspend operator fun invoke() = repository.remoteSource.getResult {
        repository.remoteSource.sendAllowAddingMobile(allow) }
}
