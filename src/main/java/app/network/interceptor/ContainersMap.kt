/*
 * Rebuilds a resource with the same status and message around a new Containers holding the
 * transformed payload.
 */
package app.network.interceptor

import gochat.thai.app.data.remote.model.Containers

fun <T, R> Resource<out Containers<T>?>.mapContainers(transform: (T?) -> R?): Resource<Containers<R>> {
    // Captured because inside apply, this means the new Resource.
    val this_ = this
    val result = Resource<Containers<R>>().apply {
        status = this_.status
        message = this_.message
        data = Containers<R>().also {
            it.data = transform(this_.data?.data)
        }

    }

    return result
}
