/*
 * Shows stickers from a public mutable list, loading each image from a local file path with Glide.
 * Each cell's container gets a click listener built from the holder and its sticker. Each holder's
 * onStickerClick points at a forwarder that calls the adapter's own onStickerClick. The adapter
 * does not notify itself, so callers that change stickers must do so.
 */
package app.sticker.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.message2.NoteOrStickerClickListener2
import app.databinding.ImageContainerBinding
import app.sticker.holder.StickerViewHolder
import com.bumptech.glide.Glide
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Sticker
import java.io.File

class StickerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val stickers = ArrayList<Sticker>()

    var onStickerClick: ((Sticker) -> Unit)? = null

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ImageContainerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sticker,
            parent,
            false,
            null
        )

        return StickerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // The cast holds because onCreateViewHolder only creates StickerViewHolder instances.
        val viewHolder = holder as StickerViewHolder
        val sticker = stickers[position]
        val pathFile = sticker.pathFile
        val stickerBinding = viewHolder.binding
        // A sticker with no file path gets no image load, only the click wiring below.
        if (pathFile != null) {
            val file = File(pathFile)
            val ivSticker = stickerBinding.ivSticker
            try {
                // Loads the file as a Drawable with no transform or animation and caches all data
                // on disk; an IllegalArgumentException here is ignored.
                Glide
                        .with(ivSticker)
                        .`as`(Drawable::class.java)
                        .load(file)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(ivSticker)

            } catch (e: IllegalArgumentException) {
            }
        }

        val container = stickerBinding.containerLayout

        container.setOnClickListener(
            NoteOrStickerClickListener2(
                viewHolder,
                sticker,
                1
            )
        )

        // The forwarder reads onStickerClick when a click happens, so a listener set after binding
        // still receives clicks.
        viewHolder.onStickerClick = StickerClickForwarder(this)

    }



}
