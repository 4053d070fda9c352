package app.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R

/** The "loading more" row at the end of a paged list. */
class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

fun ViewGroup.createLoadingViewHolder(): RecyclerView.ViewHolder =
    LoadingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loading_view, this, false))
