/*
 * Shows a list of options in a RecyclerView, one row each with an icon and English label. Each row
 * is inflated through data binding. Glide loads the icon from a local file path into an animatable
 * target. Clicks go to an OptionClickListener that gets this adapter and the row's position.
 */
package optionlist

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.AnimatableImageTarget
import app.databinding.ImageTextBinding4 as ItemOptionalListBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.snocko.goochat.R
import gochat.thai.app.data.entity.OptionList
import java.io.File
import app.databinding.row
import app.databinding.ivOptional

class OptionListAdapter(private val context: Context, val items: MutableList<OptionList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener holds this adapter, so it can reach this callback when a row is tapped.
     */
    var onItemClick: ((OptionList, Int) -> Unit)? = null

    class OptionViewHolder(val binding: ItemOptionalListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.item_optional_list, parent, false, null
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem = items[position]
        val binding = (holder as OptionViewHolder).binding

        binding.ivOptional.let {

            // A missing icon path becomes an empty string, so Glide is handed File("") instead of
            // null.
            val optionUri = listItem?.optionIcon ?: ""

            // DiskCacheStrategy.ALL caches both the source and the decoded result.
            Glide.with(it)
                .`as`(Drawable::class.java)
                .load(File(optionUri))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(
                    AnimatableImageTarget(it, null, null)
                )
        }
        binding.text.text = listItem?.optionNameEn

        // The position is captured at bind time, so it can go stale if items move without a
        // rebind.
        val listener = OptionClickListener(this,position)
        holder.itemView.setOnClickListener(listener)

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
