package album.member

import android.view.View

/** A tap on a member row hands that row's item to the adapter's onItemSelected. */
class AlbumMemberClickListener(
    private val adapter: MemberAlbumAdapter,
    private val item: AlbumMemberItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemSelected?.invoke(item)
    }
}
