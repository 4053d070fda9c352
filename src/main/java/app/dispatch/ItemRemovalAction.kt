package app.dispatch

import app.download.DownloadItem

/**
 * Invokes the fragment's item remover for [item].
 *
 * @param owner The fragment whose remover is invoked.
 * @param item  The item to remove.
 */
class ItemRemovalAction(private val owner: PinContentFragment, private val item: DownloadItem) : () -> Unit {

    /**
     * Every invocation asks the remover to remove this same item again.
     */
    override fun invoke() {
        owner.itemRemover.remove(item)
    }
}
