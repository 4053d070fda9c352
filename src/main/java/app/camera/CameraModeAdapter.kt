/*
 * Adapter for the camera mode strip. Each bound row shows its mode name, is visible only for PHOTO
 * and VIDEO, and is tinted meat_brown when its position equals selectedIndex, otherwise white.
 * Every bound holder is cached in holders by position. ModeScrollListener later reads that cache,
 * together with context, selectedMode and modeChangeListener, to recolor rows and report the mode
 * that settles first. Row clicks go through a ModeToggleClickListener built with this adapter, the
 * item and its position.
 */
package app.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameTextBinding
import app.media.CameraMode
import com.snocko.goochat.R

class CameraModeAdapter(
    val context: Context,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<CameraModeAdapter.CameraItemHolder>() {
    /**
     * Only read in onBindViewHolder to choose the highlight color, so changing it affects rows
     * bound afterwards.
     */
    @JvmField
    var selectedIndex = 0
    /**
     * Shares this adapter's state: it reads holders and context, and it writes selectedMode and
     * fires modeChangeListener.
     */
    val scrollListener = ModeScrollListener(this)

    override fun getItemCount(): Int = items.size

    /**
     * Listener for item clicks
     */
    @JvmField
    var itemClickListener: ((CameraMode, Int) -> Unit)? = null

    /**
     * ModeScrollListener calls this only when the settled mode differs from selectedMode.
     */
    var modeChangeListener: ((CameraMode) -> Unit)? = null

    @JvmField
    val items = ArrayList<CameraMode>()
    @JvmField
    var selectedMode = CameraMode.PHOTO
    /**
     * Keyed by adapter position. A holder rebound to a new position is stored under the new key,
     * and its old key is not removed.
     */
    val holders = HashMap<Int, CameraItemHolder>()

    override fun onBindViewHolder(holder: CameraItemHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            textView.text = item.name
            // Other modes use INVISIBLE rather than GONE, so they keep their layout space and
            // every position stays in place.
            if (item == CameraMode.PHOTO || item == CameraMode.VIDEO) {
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.INVISIBLE
            }

            holder.itemView.setOnClickListener(ModeToggleClickListener(this@CameraModeAdapter, item, position))

            if (selectedIndex == position) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.meat_brown))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            holders[position] = holder

        }

    }


    /**
     * The !! asserts that inflating item_camera produced a binding; a null result throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraItemHolder =
        CameraItemHolder(
            DataBindingUtil.inflate<FrameTextBinding>(
                LayoutInflater.from(context),
                R.layout.item_camera,
                parent,
                false
            )!!
        )

    inner class CameraItemHolder(val binding: FrameTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
