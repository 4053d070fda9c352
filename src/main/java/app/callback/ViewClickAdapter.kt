/*
 * Function object that passes each clicked view, unchanged, to the wrapped lambda.
 */
package app.callback

import android.view.View

class ViewClickAdapter(
    private val onClick: (View) -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }
}
