/*
 * Merges the user's packages from the network into stickerPackages and shows the result; errors
 * and an expired token become messageText for the screen, and loading states toggle the progress
 * view.
 */
package app.settings.sticker

import app.callback.isValidIndex
import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector

typealias StickerMeCollector = FlowCollector<Resource<Containers<List<StickerPackage>>>>
fun SettingStickerViewModel.StickerMeCollector(): StickerMeCollector = FlowCollector { resource ->
    when (resource.status) {
        Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.EMPTY -> {
            hideLoading()
            // containers is the same list object as stickerPackages, so the merge changes the view
            // model's list in place.
            val containers = stickerPackages
            resource.data?.let {
                val stickers = it.data
                // A known packageId only takes the new purchase value, while an unknown one is
                // appended; local [A, B] and remote [B, C] give [A, B, C], with B's purchase taken
                // from the network.
                stickers?.forEach { sticker ->
                    val findIndex = containers.indexOfFirst { data ->
                        data.packageId == sticker.packageId
                    }
                    if (isValidIndex(findIndex, containers)) {
                        containers[findIndex].purchase = sticker.purchase
                    } else {
                        containers += sticker
                    }
                }
            }
            // With nothing local and nothing from the network the empty view is shown and the
            // adapter keeps its old items.
            if (containers.isEmpty()) {
                showEmpty.value = true
            } else {
                stickerAdapter?.let { adapter ->
                    adapter.visibleItems.clear()
                    adapter.visibleItems.addAll(containers)
                    // The visible and full lists get the same merged order before refreshItems
                    // redraws.
                    adapter.allItems.clear()
                    adapter.allItems.addAll(containers)
                    adapter.refreshItems()
                }
            }
        }

        Resource.Status.ERROR, Resource.Status.FAILED -> {
            hideLoading()
            messageText.value = resource.message.orEmpty()
        }

        Resource.ResourceStatus.LOADING -> showLoading()

        Resource.ResourceStatus.TOKEN_EXPIRED -> {
            hideLoading()
            messageText.value = UiText2.instance.getString(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034
            )
        }
        else -> Unit
    }
}
