package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R

/** The loading row a list shows after its last item while more items are on the way. */
class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): FooterViewHolder =
            FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading_view, parent, false))
    }
}
