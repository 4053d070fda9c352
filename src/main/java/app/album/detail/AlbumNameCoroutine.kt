/*
 * Feeds the album detail title from stored data: run() turns the album query's LiveData into a
 * Flow and suspends collecting it until the coroutine is cancelled, and the collector below
 * handles each emission.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import album.repository.AlbumListLiveData
import app.data.repository.liveData

class AlbumNameCoroutine(private val viewmodel: AlbumDetailViewModel) {

    suspend fun run() {

        liveData(databaseQuery = { AlbumListLiveData(viewmodel.albumRepository, viewmodel.getSessionIdOrEmpty())() })
            .asFlow()
            .collect(AlbumNameCollector(viewmodel))
    }

    private class AlbumNameCollector(private val viewmodel: AlbumDetailViewModel) :
            FlowCollector<Resource<String>> {

        override suspend fun emit(value: Resource<String>) {

            // Only cached results change the title; a null payload sets it to an empty string
            // rather than keeping the previous title.
            if (value.status == Resource.ResourceStatus.CACHED) {
                viewmodel.titleLiveData.value = value.data ?: ""
            }

        }
    }

}
