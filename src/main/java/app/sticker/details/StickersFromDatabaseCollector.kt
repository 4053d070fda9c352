package app.sticker.details

import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector

class StickersFromDatabaseCollector(private val viewModel: StickerDetailsDialogViewModel) :
    FlowCollector<Resource<StickerPackage>> {
    override suspend fun emit(resource: Resource<StickerPackage>) {
        // Only CACHED results with data update databasePackage. Other statuses and null data keep
        // the last value.
        if (resource.status == ResourceStatus.CACHED) {
            resource.data?.let { data ->
                viewModel.databasePackage.value = data
            }
        }
    }
}
