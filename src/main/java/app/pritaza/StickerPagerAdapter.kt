/*
 * Pages stickers: each page is a list of stickers shown in a 12-span grid through its own
 * PritaZaAdapter. Taps in any page reach this adapter's onStickerClick through a relay, so one
 * callback covers every page.
 */
package app.pritaza

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Sticker

class StickerPagerAdapter(val pages: List<List<Sticker>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onStickerClick:((Sticker)->Unit)? =null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sticker_suggest_view_pager, parent, false)
        return StickerPageViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pageHolder = holder as StickerPageViewHolder
        val data = pages[position]
        // A new child adapter is built on every bind, so a recycled page holder replaces its
        // previous grid adapter.
        val childAdapter = PritaZaAdapter(data)
        pageHolder.gridView.adapter = childAdapter
        childAdapter.onStickerClick=StickerPageSelectRelay(this)
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    class StickerPageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        // 12 spans per row, each sticker takes 2 of them
        val gridView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.gridView)!!.apply {
            // With each cell two spans wide, a row fits six stickers.
            this.layoutManager= GridLayoutManager(context, 12).apply {
                spanSizeLookup= StickerSpanSizeLookup()
            }
        }
    }
}
