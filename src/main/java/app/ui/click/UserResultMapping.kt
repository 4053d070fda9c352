package app.ui.click

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

/**
 * The profile screens' user-action result for calls whose payload wraps the user (an official
 * account's unblock carries DataOA, a friend's profile DataFriend): the same status, message and
 * server code, with the wrapped user as the payload.
 */
fun <D> LiveData<Resource<Containers<D>>>.asUserResult(user: (D) -> User?): LiveData<Resource<Containers<User>>> =
    map { result ->
        val containers = result.data?.let { source ->
            Containers<User>().apply {
                data = source.data?.let(user)
                statusCode = source.statusCode
                code = source.code
                message = source.message
            }
        }
        Resource(result.status, containers, result.message, result.code).also { it.canceled = result.canceled }
    }
