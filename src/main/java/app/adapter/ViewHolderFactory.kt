package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.loading.createLoadingViewHolder

/** Row holders shared by the paged lists. */
object ViewHolderFactory {
    /** The "loading more" row at the end of a paged list. */
    @JvmStatic
    fun create(parent: ViewGroup): RecyclerView.ViewHolder = parent.createLoadingViewHolder()
}
