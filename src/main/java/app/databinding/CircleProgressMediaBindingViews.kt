package app.databinding

/**
 * The waiting view of the file row (con_hold_download), shown in place of the ring before any
 * percent arrives; CircleProgressMediaBinding names it lnSub (see FileMessageBinding2).
 */
val CircleProgressMediaBinding.rootLayout get() = lnSub
