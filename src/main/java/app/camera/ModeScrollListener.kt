/*
 * Scroll listener that waits for scrolling to settle, then treats the first visible item as the
 * chosen camera mode. It recolors every holder cached in the adapter, highlighting only that
 * position. If the mode changed, it updates adapter.selectedMode and notifies modeChangeListener.
 */
package app.camera

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.CameraMode
import com.snocko.goochat.R

class ModeScrollListener(
    private val adapter: CameraModeAdapter
) : RecyclerView.OnScrollListener() {


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The cast assumes a LinearLayoutManager; any other manager type throws
        // ClassCastException.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // With nothing visible this is RecyclerView.NO_POSITION (-1), which matches no key, so
            // every cached row turns white.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            for (en in adapter.holders) {

                val position = en.key
                val holder = en.value
                val binding = holder.binding
                if (firstVisibleItemPosition == position) {
                    binding.textView.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.meat_brown
                        )
                    )
                    // Maps the position by enum declaration order, so the adapter's items must
                    // follow CameraMode.values(); for example, position 1 picks the second
                    // constant. A position past the enum's size throws.
                    val newMode = CameraMode.values()[position]
                    // Stops repeated idle events at the same position from firing
                    // modeChangeListener again.
                    if (adapter.selectedMode != newMode) {
                        adapter.selectedMode = newMode
                        adapter.modeChangeListener?.invoke(newMode)
                    }
                } else {
                    binding.textView.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.white
                        )
                    )
                }

            }
        }
    }
}
