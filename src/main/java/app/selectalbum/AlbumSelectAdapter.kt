/*
 * Binds the album picker list. Position 0 always draws an "add" header cell, and every later
 * position draws albums[position] with its thumbnail, name and media count. Item count equals
 * albums.size, so albums[0] is never drawn; the update callback puts a dummy album there. Click
 * callbacks are copied from the adapter onto each holder at bind time.
 */
package app.selectalbum

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.AvatarTextBinding
import app.storage.UiText2
import app.terms.ClickHandler
import com.snocko.goochat.R
import app.model.MediaType
import gochat.thai.app.data.entity.realm.Album

class AlbumSelectAdapter : RecyclerView.Adapter<AlbumViewHolder>() {

    /**
     * View type for every row after the first. The first row is always type 0.
     */
    private val viewType: Int = 1

    /**
     * Read by position. Callers mutate it directly and must follow each change with the matching
     * notify call.
     */
    val albums: ArrayList<Album> = ArrayList()

    override fun getItemCount(): Int {
        return albums.size
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 0
        else -> viewType
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        val binding = holder.binding
        when (itemViewType) {
            0 -> {
                binding.run {
                    // 30dp converted to pixels and truncated. At density 3.0 this is 30 × 3 = 90
                    // px; at 1.5 it is 45 px, applied on all four sides.
                    val dimenValue = 30f

                    val context = root.context
                    val displayMetrics = context.resources.displayMetrics
                    val pixelResult = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dimenValue,
                        displayMetrics
                    )
                    val padding: Int = pixelResult.toInt()

                    val tintColor = Color.TRANSPARENT
                    val tintList = ColorStateList.valueOf(tintColor)
                    ImageViewCompat.setImageTintList(ivImage, tintList)
                    // Ends with no tint on the header icon.
                    ImageViewCompat.setImageTintList(ivImage, null)
                    val paddingResult = padding

                    ivImage.setPadding(paddingResult, paddingResult, paddingResult, paddingResult)
                    ivImage.setBackgroundResource(R.drawable.border_round_dash_gray)
                    ivImage.setImageResource(R.drawable.ic_add_contact)

                    // The header caption is fetched through UiText2 from two string resource ids.
                    val album = UiText2.getInstance().getString(R.string.tag_dialog_select_album_002, R.string.def_dialog_select_album_002)
                    footnoteText.text = album
                    tvMediaCount.visibility = View.GONE

                    // The holder gets onAddClick as it is at bind time. If onAddClick is assigned
                    // later, only rows bound afterwards receive it.
                    root.setOnClickListener(ClickHandler(3, holder))
                    holder.onHeaderClick = onAddClick
                }
            }
            else -> {
                // Position 0 never reaches this branch, so albums[0] is skipped.
                val temp = albums.get(position)
                // Only the first media item is used as the thumbnail. It is null when mediaAlbums
                // is null or empty.
                val mediaAlbum = temp.mediaAlbums?.firstOrNull()

                // Clear image resource if need.
                run {
                    // Clears what an earlier binding of this holder may have set (tint, background
                    // colour, image, padding) before the new thumbnail is applied.
                    val tintColor = Color.TRANSPARENT
                    val tintList = ColorStateList.valueOf(tintColor)
                    ImageViewCompat.setImageTintList(binding.ivImage, tintList)
                    ImageViewCompat.setImageTintList(binding.ivImage, null)
                    binding.ivImage.setBackgroundColor(Color.TRANSPARENT)
                    binding.ivImage.setImageResource(0)
                    binding.ivImage.setPadding(0, 0, 0, 0)
                }

                // Load thumbnail.
                run {
                    if (mediaAlbum != null) {
                        if (mediaAlbum.mediaType == MediaType.VIDEO) {
                            binding.lnVideoGradient.visibility = View.VISIBLE
                            binding.headlineText.text = mediaAlbum.durationTimeStr
                            // A null imageSource is passed as an empty string.
                            val url = mediaAlbum.imageSource ?: ""
                            ImageUtils.loadImageNoCache(binding.ivImage, url)
                        } else {
                            binding.lnVideoGradient.visibility = View.GONE
                            val url = mediaAlbum.imageSource ?: ""
                            ImageUtils.loadImageNoCache(binding.ivImage, url)
                        }
                    } else {
                        // An album with no media shows no image, only the solid color_bg_album_1
                        // background.
                        val context = binding.root.context
                        val backColor = ContextCompat.getColor(context, R.color.color_bg_album_1)
                        binding.lnVideoGradient.visibility = View.GONE
                        binding.ivImage.setBackgroundColor(backColor)
                    }
                }

                // Load album info.
                run {
                    binding.footnoteText.text = temp.albumName
                    binding.tvMediaCount.visibility = View.VISIBLE

                    val format = UiText2.getInstance().getString(R.string.tag_dialog_select_album_003, R.string.def_dialog_select_album_003)
                    // Replaces every {count} in the fetched text. For example, a mediaCount of 12
                    // puts "12" in each place.
                    val answer = format.replace("{count}", temp.mediaCount.toString())
                    binding.tvMediaCount.text = answer
                }

                // Set on click listeners.
                run {
                    // AlbumClickListener receives this holder and this album. Like the header
                    // callback, onAlbumClick is copied onto the holder at bind time.
                    binding.root.setOnClickListener(AlbumClickListener(holder, temp))

                    holder.onAlbumClick = onAlbumClick
                }
            }
        }
    }

    /**
     * Both view types inflate item_select_album, so the header and album rows differ only in what
     * onBindViewHolder sets.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val layoutId = R.layout.item_select_album
        val binding = DataBindingUtil.inflate<AvatarTextBinding>(
            inflater,
            layoutId,
            parent,
            false
        )
        return AlbumViewHolder(binding)
    }

    /**
     * Copied onto album rows during binding. It receives a nullable Album.
     */
    var onAlbumClick: ((Album?) -> Unit)? = null

    /**
     * Copied onto the header row during binding.
     */
    var onAddClick: (() -> Unit)? = null
}
