/*
 * Single callback with no parameters and no result.
 */
package gochat.thai.app.presentation.contacts.search.official_account.list_account

interface CallBackInterface {
    fun callBackMethod()
}
