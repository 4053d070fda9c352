package optionlist

import android.view.View

/** An option row: hands the row's entry and position to the adapter's item callback. */
class OptionClickListener(private val adapter: OptionListAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.items.getOrNull(position)?.let { adapter.onItemClick?.invoke(it, position) }
    }
}
