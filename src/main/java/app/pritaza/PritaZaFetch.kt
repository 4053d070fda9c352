/*
 * Searches stickers by keyword through the repository's liveData helper, using only a database
 * query, and publishes cached results to the view model's sticker list.
 */
package app.pritaza

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import app.network.interceptor.Resource
import sticker2.SearchByKeywordLambda
import gochat.thai.app.data.entity.realm.Sticker

class PritaZaFetch(private val viewModel: PritaZaViewModel,
                          private val key: String) {

    suspend fun fetch(){
        val repository = viewModel.stickerRepository
        liveData(databaseQuery = SearchByKeywordLambda(repository, key)).asFlow().collect{
            // Emissions with any other status, or with null data, leave the sticker list
            // unchanged.
            if(it.status== Resource.ResourceStatus.CACHED){
                it.data?.apply {
                    @Suppress("UNCHECKED_CAST") viewModel.stickers.value = this as List<Sticker>
                }
            }
        }
    }
}
