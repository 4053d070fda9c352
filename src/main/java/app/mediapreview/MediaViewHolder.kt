/*
 * Row holder around a DownloadProgressBinding, with an optional hook that runs on recycle when it
 * is set.
 */
package app.mediapreview

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadProgressBinding

class MediaViewHolder(val binding: DownloadProgressBinding) : RecyclerView.ViewHolder(binding.root){

    var onRecycled : (() -> Unit)? = null

}
