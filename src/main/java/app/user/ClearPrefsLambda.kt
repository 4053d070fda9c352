/*
 * Clears all of the repository's shared preferences when invoked and ignores the Resource
 * argument.
 */
package app.user

import app.network.interceptor.Resource

class ClearPrefsLambda(private val repository: UserRepository) : (Resource<Any>) -> Unit {
    override fun invoke(it: Resource<Any>) {
        repository.localSource.preference.sharedPreferences().edit().clear().apply()
    }

}
