package app.clickhandlers

/**
 * The selection bar's action button (kind 1 of ActionClickListener2): the delete options in the
 * delete mode; the share, note and album modes check the chosen messages' media first.
 */
typealias FragmentClickHandler = app.official.profile.ActionClickListener2
