package app.sticker.details

import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector

class StickersFromDatabaseCollector(private val viewModel: StickerDetailsDialogViewModel, private val packageId: String) :
    FlowCollector<Resource<StickerPackage>> {
    override suspend fun emit(resource: Resource<StickerPackage>) {
        // Only CACHED results with data update databasePackage; a package that isn't stored (null
        // data) is read from the server instead.
        if (resource.status == ResourceStatus.CACHED) {
            resource.data?.let { data ->
                viewModel.databasePackage.value = data
            } ?: viewModel.fetchStickerPackage(packageId)
        }
    }
}
