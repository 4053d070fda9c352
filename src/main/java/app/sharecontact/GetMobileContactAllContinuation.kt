/*
 * Posts every stored mobile contact to mobileContacts; postValue works off the main thread.
 */
package app.sharecontact

suspend fun ShareContactsMobileViewModel.getMobileContactAll() {
    mobileContacts.postValue(contactRepository.userStore.getMobileContactAll())
}
