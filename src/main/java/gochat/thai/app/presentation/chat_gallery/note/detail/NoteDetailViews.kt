package gochat.thai.app.presentation.chat_gallery.note.detail

import android.widget.LinearLayout
import app.databinding.MainScreenBinding2
import com.snocko.goochat.R

// Views of activity_note_detail that the binding maps without a field (PostBinding only checks
// their type), under the names NoteDetailActivity reads them by.

/** ln_action: the like and comment counts (always in activity_note_detail). */
val MainScreenBinding2.reactionLayout: LinearLayout get() = root.findViewById<LinearLayout>(R.id.ln_action)!!
