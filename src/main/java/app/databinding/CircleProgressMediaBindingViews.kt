package app.databinding

/**
 * The waiting view of the file row (con_hold_download), shown in place of the ring before any
 * percent arrives; CircleProgressMediaBinding names it lnSub (see FileMessageBinding2).
 */
val CircleProgressMediaBinding.rootLayout get() = lnSub

/** The file row's text views under their layout ids (order as FileMessageBinding2 passes them). */
val CircleProgressMediaBinding.subtitleText get() = tvDuration // tv_file_name

val CircleProgressMediaBinding.timeText get() = tvMessageCount // tv_file_size

val CircleProgressMediaBinding.statusText get() = tvName // tv_sender

val CircleProgressMediaBinding.titleText get() = tvContentSubName // tv_file_exp
