/*
 * Shows a list of stickers as grid cells, loading each sticker's image into its bound view and
 * attaching a click listener. Every holder gets a relay that calls back into this adapter's
 * onStickerClick, so whoever sets that field receives the tapped sticker.
 */
package app.pritaza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.callback.loadStickerImage
import app.databinding.ImageBinding
import app.media.ui.StickerClickListener
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Sticker
import app.databinding.ivSticker

class PritaZaAdapter(private val items: List<Sticker> ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner of the adapter; stays null until assigned, and then taps reach no one.
     */
    var onStickerClick:((Sticker)->Unit)? =null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cell =
            DataBindingUtil.inflate<ImageBinding>(
                inflater,
                R.layout.item_sticker_suggest,
                parent,
                false
            )
        return StickerViewHolder(
            cell
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates StickerViewHolder.
        val viewHolder = holder as StickerViewHolder
        // getItemCount reports items.size, so position is always within the list.
        val data = items[position]
        viewHolder.binding.apply {
            ImageUtils.loadStickerImage(ivSticker,data)
            ivSticker.setOnClickListener(
                StickerClickListener(
                    viewHolder,
                    data,1
                )
            )
        }.also {
            // The relay reads the adapter's onStickerClick each time it fires, so a callback
            // assigned after binding is still reached.
            viewHolder.onStickerClick = StickerSelectRelay(this@PritaZaAdapter)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }



    class StickerViewHolder(val binding:ImageBinding): RecyclerView.ViewHolder(binding.root) {

        @JvmField
        var onStickerClick:((Sticker)->Unit)? =null

        companion object{
            const val DEFAULT_VIEW_TYPE=0
        }

    }
}
