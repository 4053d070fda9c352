/*
 * Lets a fragment ask its parent for a Snackbar built from the given text and duration.
 */
package gochat.thai.app.presentation.base

import com.google.android.material.snackbar.Snackbar

interface IFragmentParentBehavior {

    fun snackbar(text: String, duration: Int): Snackbar
}
