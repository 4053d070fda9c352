/*
 * Holds one note row's binding plus per-row state set from outside. That state is the media click
 * callback, the selected note, the media adapters, the media type and the room.
 */
package notelist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatMediaMessageBinding
import app.model.MediaType
import app.media.ui.MediaFileAdapter
import app.media.ui.MediaPreviewAdapter
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance

class NoteViewHolder(
    @JvmField
    val binding: ChatMediaMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onMediaClick: ((ResultMedia, Note, MediaType, Int) -> Unit)? = null
    @JvmField
    var selectedNote: Note? = null

    var imageLoader: MediaPreviewAdapter? = null
    var videoLoader: MediaFileAdapter? = null

    /**
     * This stays as image until it is set.
     */
    var mediaType: MediaType = MediaType.IMAGE

    var room: Room? = null

    @JvmField
    val currentUserId = UserInstance.getInstance().getUserId()

    /**
     * Created with this holder, so each row has its own listener.
     */
    val menuListener = ExpandableContentLayoutListener(this)

}
