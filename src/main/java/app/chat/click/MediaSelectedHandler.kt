package app.chat.click

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaSelectedHandler(val owner: MediaListViewHolder) :
    Function1<ResultMedia, Unit> {

    /**
     * The passed item is ignored, and the owner's currentMedia() is reported instead.
     */
    override fun invoke(firstItem: ResultMedia) {
        owner.onSelect(firstItem)
    }
}
