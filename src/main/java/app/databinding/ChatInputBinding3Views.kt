package app.databinding

/**
 * The views of item_album_detail_header under the names the album header holder reads.
 * ChatInputBinding3 holds the same views under other names (see AlbumDetailBinding for the id of
 * each field); AlbumMemberBinding is the included inc_album_member row.
 */
val ChatInputBinding3.layoutMembers get() = toolbar
val ChatInputBinding3.layoutProgress get() = actionPanel
val ChatInputBinding3.textProgress get() = labelThree
val ChatInputBinding3.progressMain get() = progressBar
val ChatInputBinding3.imageView2 get() = imageThree
val ChatInputBinding3.imageProgress get() = imageOne
val AlbumMemberBinding.memberCircleOne get() = ivPreview1
val AlbumMemberBinding.memberCircleTwo get() = ivPreview2
val AlbumMemberBinding.memberCircleThree get() = ivPreview3
val AlbumMemberBinding.labelEight get() = tvPhotoCount
/** The filter row (ln_filter): hidden while the album has no media, dimmed while selecting. */
val ChatInputBinding3.gridView get() = bottomPanel
/** The filter button (iv_filter), off while selecting. */
val ChatInputBinding3.sendButton get() = imageTwo
/** The member row (inc_album_member), off while selecting. */
val AlbumMemberBinding.plusButton get() = root
