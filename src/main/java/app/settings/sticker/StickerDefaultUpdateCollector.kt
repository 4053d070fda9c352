/*
 * Refreshes the adapter from each cached database emission after replacing stickerPackages; with
 * refresh false only the full item list is swapped, with refresh true the visible list may be
 * rebuilt as well.
 */
package app.settings.sticker

import app.callback.isValidIndex
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector

typealias StickerDefaultUpdateCollector = FlowCollector<Resource<List<StickerPackage>>>
fun SettingStickerViewModel.StickerDefaultUpdateCollector(refresh: Boolean): StickerDefaultUpdateCollector =
        FlowCollector { resource ->
            if (resource.status == Resource.ResourceStatus.CACHED) {
                // A null list leaves both stickerPackages and the adapter untouched.
                resource.data?.let { stickers ->
                    stickerPackages.clear()
                    stickerPackages.addAll(stickers)
                    if (refresh) {
                        stickerAdapter?.let { adapter ->
                            val packages = stickers.toMutableList()
                            // The visible items are rebuilt only when editMode is 0; in any other
                            // mode only setAllItems runs.
                            if (adapter.editMode == 0) {
                                // Example: if the new first package sits at visible index 3, it is
                                // moved to index 0 before the visible list is replaced by the new
                                // order.
                                val index = adapter.visibleItems.indexOfFirst { item ->
                                    item.packageId == packages.firstOrNull()?.packageId
                                }
                                if (isValidIndex(index, adapter.visibleItems)) {
                                    adapter.moveItem(index, 0)
                                }
                                adapter.visibleItems.clear()
                                adapter.visibleItems.addAll(packages)
                            }
                            adapter.setAllItems(packages)
                        }
                    } else {
                        stickerAdapter?.setAllItems(stickers.toMutableList())
                    }
                }
            }
        }
