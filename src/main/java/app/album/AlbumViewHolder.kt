/*
 * Holds one album row's binding, the album it currently shows, its event subscriptions and its
 * click callbacks, and draws the media count and progress frame. The adapter sets album and
 * callbacks on each bind and clears disposables before subscribing again.
 */
package app.album

import app.storage.UiText2

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ProgressItemBinding
import app.model.MediaType

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum

import com.snocko.goochat.R

class AlbumViewHolder(val binding: ProgressItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var album: Album? = null
        internal set

    /**
     * Subscriptions tied to the current album; they are cleared on rebind and when an upload
     * finishes, so events stop reaching this row.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    @JvmField
    var onItemClick: ((Album) -> Unit)? = null
    var onItemLongClick: ((Album) -> Unit)? = null
    var onPlayClick: ((Album) -> Unit)? = null
    var onMoreClick: ((Album) -> Unit)? = null
    /** A failed download's retry (read by AlbumActionClickListener). */
    @JvmField
    var onRetryDownloadClick: ((Album) -> Unit)? = null

    /**
     * Puts mediaCount into the localized template's {count} placeholder, so 12 replaces {count}
     * with 12.
     */
    fun setTitleCount(mediaCount: Int) {
        binding.textSecond.text = UiText2.instance.getString(R.string.tag_album_list_006, R.string.def_album_list_006)
                .replace("{count}", mediaCount.toString())
    }

    /**
     * Makes the progress frame visible and shows count/totalCount, e.g. 3/10, with percent on the
     * bar; isError picks between the two icons.
     */
    fun showProgress(count: Int, totalCount: Int, percent: Int, isError: Boolean) {
        val binding = this.binding
        binding.frmUpload.visibility = View.VISIBLE
        binding.textThird.text = "$count/$totalCount"
        binding.progressBar.progress = percent.toFloat()
        if (isError)
            binding.imageThird.setImageResource(2131231396)
        else
            binding.imageThird.setImageResource(2131231152)
    }

    companion object {

        /**
         * Hides the frame and duration first so recycled views reset; only video media show them
         * again, with the duration text.
         */
        fun bindMediaThumb(frame: View, tvDuration: TextView?, album: MediaAlbum) {
            frame.visibility = View.GONE
            if (tvDuration != null)
                tvDuration.visibility = View.GONE
            val mediaType = album.mediaType
            if (mediaType == MediaType.VIDEO) {
                frame.visibility = View.VISIBLE
                if (tvDuration != null) {
                    tvDuration.visibility = View.VISIBLE
                }
                if (tvDuration != null) {
                    tvDuration.text = album.durationTimeStr
                }
            }
        }
    }
}
