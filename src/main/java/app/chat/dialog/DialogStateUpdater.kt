/*
 * Function object that ignores the incoming state and returns a new progress state built from the
 * progress and max fixed at construction.
 */
package app.chat.dialog

class DialogStateUpdater(private val _progress: Int, private val max: Int) :
    Function1<DialogProgressTextState, DialogProgressTextState> {

    override fun invoke(state: DialogProgressTextState): DialogProgressTextState {
        return DialogProgressTextState(_progress, max)
    }

}
