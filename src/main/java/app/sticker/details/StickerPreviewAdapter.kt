/*
 * Shows a package's stickers as a preview grid where a tap selects one sticker, enlarges it and
 * dims the rest. The adapter-wide selectionMode decides how each holder draws: 0 shows every
 * sticker at full size and opacity, and 1 animates the selected sticker and fades the others. Taps
 * reach a callback given to StickerClickListener. That callback flips the selection flags,
 * requests rebinds and, after a delay on the main thread, recomputes selectionMode and turns taps
 * back on.
 */
package app.sticker.details

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.callback.loadStickerImage
import app.databinding.IconLayoutBinding
import app.databinding.ivSticker
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Sticker

class StickerPreviewAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Define variables
    val stickers: MutableList<Sticker> = mutableListOf()
    /**
     * Bound to the main looper so the delayed callback can touch the adapter and its items on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val toggleDelayMs = 300L
    private var isAnimationEnabled = true
    /**
     * 0 means no sticker is selected and 1 means one is. The click callback and its delayed task
     * are the only writers.
     */
    private var selectionMode: Int = 0
    /** A sticker tap is handled only while this is set; StickerClickListener clears it. */
    @JvmField var animationEnabled: Boolean = true

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<IconLayoutBinding>(inflater, R.layout.item_sticker_preview, parent, false, null)!!
        return StickerPreviewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StickerPreviewHolder -> {
                holder.bindStickerItem(position)
            }
        }
    }

    /**
     * Payloads are not inspected. Both branches rebind through bindStickerItem, so a payload
     * change such as the deselect notification redraws the whole item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()){
            when (holder) {
                is StickerPreviewHolder -> {
                    holder.bindStickerItem(position)
                }
            }

        }else {
            when (holder) {
                is StickerPreviewHolder -> {
                    holder.bindStickerItem(position)
                }
            }
            onBindViewHolder(holder, position)
        }

    }

    // View holder here
    inner class StickerPreviewHolder(
        val binding: IconLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bindStickerItem(position: Int) {
            val selectionMode = selectionMode
            val targetView = itemView

            val sticker = stickers[position]

            binding.apply {
                // In mode 1 a selected sticker grows from 1.0 to 1.5 on both axes over 200 ms.
                // When the animation ends, StickerAnimationListener loads the larger image.
                if (selectionMode == 1){
                    if (sticker.isSelected){
                        layout.alpha = 1.0f
                        val scaleXAnimator = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 1.0f, 1.5f)
                        val scaleYAnimator = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 1.0f, 1.5f)

                        val animatorSet = AnimatorSet()
                        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
                        animatorSet.setDuration(200) // Set the animation duration

                        animatorSet.addListener(StickerAnimationListener(this@StickerPreviewHolder, this@StickerPreviewHolder, sticker))
                        // Start the animation
                        animatorSet.start()

                    }else{
                        // Reset to the original size
                        layout.alpha = 0.3f
                        // Holders are recycled, so the scale must be reset explicitly. Otherwise a
                        // view left at 1.5 by another sticker would stay enlarged.
                        targetView.scaleX = 1.0f
                        targetView.scaleY = 1.0f
                    }
                }else{
                    // Reset to the original size
                    layout.alpha = 1.0f
                    targetView.scaleX = 1.0f
                    targetView.scaleY = 1.0f
                }


                ImageUtils.loadStickerImage(ivSticker, sticker)

                val clickListener = StickerClickListener(
                    this@StickerPreviewAdapter,
                    { sticker, clickPosition ->
                        this@StickerPreviewAdapter.selectionMode = 1
                        // Example with A selected and B tapped: A is cleared and rebound with a
                        // payload, B becomes selected, and selectionMode stays 1. Tapping B again
                        // clears it and drops the mode to 0. Rebinds run on a later layout pass,
                        // so they see the mode as this loop leaves it.
                        stickers.forEachIndexed  {index, item ->
                            if (item.stickerId == sticker.stickerId) {
                                item.isSelected = !item.isSelected
                                if (!item.isSelected){
                                    this@StickerPreviewAdapter.selectionMode = 0
                                }
                                notifyItemChanged(index)
                            } else {
                                item.isSelected = false
                                notifyItemChanged(index, "TEST_PAYLOAD")
                            }
                        }
                        // After 300 ms the mode is recomputed from the flags and animationEnabled
                        // is set again, so StickerClickListener ignores taps made during that
                        // window.
                        handler.postDelayed({
                            this@StickerPreviewAdapter.selectionMode = 1
                            if (stickers.none { it.isSelected }) this@StickerPreviewAdapter.selectionMode = 0
                            this@StickerPreviewAdapter.animationEnabled = true
                        }, toggleDelayMs)




                    },
                    sticker,
                    this@StickerPreviewHolder,
                )

                ivSticker.setOnClickListener(clickListener)
            }
        }

    }

}
