/*
 * Rx consumer that casts each received value to OnUpdateNote and forwards it to the view model's
 * updateNote.
 */
package notelist

import app.event.OnUpdateNote
import kotlinx.coroutines.launch

class NoteMediaConsumer<T>(private val viewModel: NoteListViewModel) : io.reactivex.functions.Consumer<T> {

    override fun accept(it: T) {
        val event = it as OnUpdateNote
        viewModel.updateNote(event)
    }
}
