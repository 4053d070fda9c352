package app.chat.click

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MediaSelectedHandler(val owner: MediaListViewHolder) :
    Function1<ResultMedia, Unit> {

    /**
     * The long-pressed item goes to the owner's onSelect: its popup, or its selection.
     */
    override fun invoke(firstItem: ResultMedia) {
        owner.onSelect(firstItem)
    }
}
