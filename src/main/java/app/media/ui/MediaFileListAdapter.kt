package app.media.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.formatFileSize
import app.chat.Media
import app.databinding.FileDownloadBinding
import com.snocko.goochat.R

/**
 * The files attached to a note, one row each with name and size. The row's close button reports
 * the item and its position through onItemClick, which removes it.
 */
class MediaFileListAdapter : RecyclerView.Adapter<MediaFileListAdapter.MediaFileListHolder>() {

    val items = ArrayList<Media>()

    var onItemClick: ((Media, Int) -> Unit)? = null

    fun updateItems(media: List<Media>) {
        items.clear()
        items.addAll(media)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaFileListHolder {
        val binding = DataBindingUtil.inflate<FileDownloadBinding>(
            LayoutInflater.from(parent.context), R.layout.item_file_note, parent, false
        )
        return MediaFileListHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaFileListHolder, position: Int) {
        val item = items[position]
        // tv_title_file and tv_file_size; the download controls stay hidden for a local file.
        holder.binding.subtitleTextView.text = item.name
        holder.binding.titleTextView.text = formatFileSize(item.fileSize ?: 0L)
        holder.binding.frameLayoutOne.visibility = View.GONE
        holder.binding.imageView.visibility = View.GONE
        val callback = onItemClick
        holder.binding.frameLayoutTwo.setOnClickListener(
            if (callback == null) null else ChatClickListener(callback, item, holder, 0)
        )
    }

    class MediaFileListHolder(val binding: FileDownloadBinding) : RecyclerView.ViewHolder(binding.root)
}
