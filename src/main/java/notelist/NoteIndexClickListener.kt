package notelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.data.entity.realm.Note

/** A tap on a note row's middle part: reports the note and the row's position in the list. */
class NoteIndexClickListener(
    private val callOnNoteIndexClick: (Note, Int) -> Unit,
    private val note: Note,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callOnNoteIndexClick(note, holder.bindingAdapterPosition)
    }
}
