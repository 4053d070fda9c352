package app.databinding

/**
 * The views of item_album_member under the names the member row reads. ImageTextBinding3 holds the
 * same views under other names (see SelectableMemberItemBinding for the id of each field).
 */
val ImageTextBinding3.textView get() = tvCall
val ImageTextBinding3.imageSecond get() = ivProfile
