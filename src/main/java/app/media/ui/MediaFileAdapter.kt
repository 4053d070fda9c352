package app.media.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.formatFileSize
import app.databinding.FileDownloadBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * The files of a saved note, one row each with name and size. A tap on a row reports its file.
 * With readOnly set (the note list), the rows take no taps.
 */
class MediaFileAdapter : RecyclerView.Adapter<MediaFileAdapter.FileMediaHolder>() {

    val items = ArrayList<ResultMedia>()

    var onItemClick: ((ResultMedia) -> Unit)? = null

    var readOnly = false

    fun updateItems(media: List<ResultMedia>) {
        items.clear()
        items.addAll(media)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileMediaHolder {
        val binding = DataBindingUtil.inflate<FileDownloadBinding>(
            LayoutInflater.from(parent.context), R.layout.item_file_note, parent, false
        )
        return FileMediaHolder(binding)
    }

    override fun onBindViewHolder(holder: FileMediaHolder, position: Int) {
        val item = items[position]
        // tv_title_file and tv_file_size; no remove button on a saved note.
        holder.binding.subtitleTextView.text = item.fileName
        holder.binding.titleTextView.text = formatFileSize(item.fileSize ?: 0L)
        holder.binding.frameLayoutTwo.visibility = View.GONE
        holder.binding.imageView.visibility = View.GONE
        holder.binding.root.post(HideViewsRunnable(holder))
        val callback = onItemClick
        holder.binding.root.setOnClickListener(
            if (readOnly || callback == null) null else ItemClickListener(item, callback)
        )
    }

    class FileMediaHolder(@JvmField val binding: FileDownloadBinding) : RecyclerView.ViewHolder(binding.root)
}
