package welcome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.snocko.goochat.R

/**
 * The welcome screen's pages: the four introduction layouts repeated, so the pager can open in
 * the middle and be swiped either way for a long time. Position p shows page p % 4.
 */
class WelcomePagerAdapter(val context: Context, val viewPager: ViewPager2) :
    RecyclerView.Adapter<WelcomePagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    private val pages = intArrayOf(
        R.layout.layout_welcome_page_gochat,
        R.layout.layout_welcome_page_fast,
        R.layout.layout_welcome_page_secure,
        R.layout.layout_welcome_page_powerful,
    )

    override fun getItemViewType(position: Int): Int = pages[position % pages.size]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {}

    override fun getItemCount(): Int = pages.size * 100
}
