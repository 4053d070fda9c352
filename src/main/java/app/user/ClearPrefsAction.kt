/*
 * Clears every entry in the repository's shared preferences when invoked and ignores the Resource
 * it receives.
 */
package app.user

import app.network.interceptor.Resource

class ClearPrefsAction(private val repository: UserRepository) : (Resource<Any>) -> Unit {
    override fun invoke(it: Resource<Any>) {
        repository.localSource.preference.sharedPreferences().edit().clear().apply()
    }

}
