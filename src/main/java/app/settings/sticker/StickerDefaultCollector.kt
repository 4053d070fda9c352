/*
 * Collects the local sticker list: each cached emission replaces stickerPackages and then starts
 * getStickerMe, which merges the user's packages into it, while a loading emission shows the
 * progress view.
 */
package app.settings.sticker

import androidx.lifecycle.viewModelScope
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

typealias StickerDefaultCollector = FlowCollector<Resource<List<StickerPackage>>>
fun SettingStickerViewModel.StickerDefaultCollector(): StickerDefaultCollector = FlowCollector { resource ->
    when (resource.status) {
        Resource.ResourceStatus.CACHED -> {
            stickerPackages.clear()
            resource.data?.let { stickers ->
                stickerPackages.addAll(stickers)
            }
            // A new getStickerMe is launched for every cached emission, so each database change
            // starts another network fetch.
            viewModelScope.launch {
                getStickerMe()
            }
        }
        Resource.ResourceStatus.LOADING -> showLoading()
        else -> Unit
    }
}
