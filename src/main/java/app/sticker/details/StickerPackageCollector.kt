/*
 * Sets the view model's isDownloaded from local package reads, acting only on CACHED emissions.
 * Null data counts as not downloaded, and other statuses leave the value unchanged.
 */
package app.sticker.details

import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector

class StickerPackageCollector(private val viewModel: StickerDetailsDialogViewModel) :
    FlowCollector<Resource<StickerPackage>> {
    override suspend fun emit(resource: Resource<StickerPackage>) {
        if (resource.status == ResourceStatus.CACHED) {
            viewModel.isDownloaded.value = resource.data?.isDownloaded == true
        }
    }
}
