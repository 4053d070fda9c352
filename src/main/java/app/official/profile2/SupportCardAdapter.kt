/*
 * Lists support cards in a RecyclerView. Each card is shown either as an image, when it has an
 * icon, or as its name in text otherwise. Callers fill cards directly. Binding sets the title and
 * icon views to opposite visibility, so only one of the two shows.
 */
package app.official.profile2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.databinding.ImageTextBinding
import gochat.thai.app.data.entity.realm.official.SupportCard
import app.callback.ImageUtils
import app.databinding.icSupport
import app.databinding.tvName

class SupportCardAdapter(context: Context) :
    RecyclerView.Adapter<SupportCardAdapter.SupportCardViewHolder>() {
    class SupportCardViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    val cards: ArrayList<SupportCard> = arrayListOf()

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: SupportCardViewHolder, position: Int) {
        val card = cards[position]
        holder.binding.run {
            title.isVisible = card.icon.isNullOrEmpty()
            icon.isVisible = !card.icon.isNullOrEmpty()
            // Image and text are exclusive. With an icon, only the image is loaded, using white as
            // the placeholder colour. With a null or empty icon, only the name text is set.
            if (!card.icon.isNullOrEmpty())
                card.icon?.let {
                    ImageUtils.loadImageWithSize(
                        icSupport,
                        it,
                        R.color.white
                    )
                }
            else tvName.text = card.name
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SupportCardViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_supported_cards,
            parent,
            false
        )
        return SupportCardViewHolder(binding)
    }
}
