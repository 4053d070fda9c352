/*
 * Shows country sections as an expandable list. Each section header shows its title and, when the
 * section is selected, a label and dividers. Each child row shows a flag, the dial code and the
 * country name with the filter characters tinted. Child rows get a CountryItemClickListener that
 * forwards the tapped country to onItemClickListener, which must be set for taps to do anything.
 * filterText is read at bind time, so rows pick up a new filter only when they are rebound.
 */
package app.presentation.touch

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.ExpandableAdapter
import app.chat.Expandable
import app.viewholder.ClickableViewHolder
import app.viewholder.SimpleViewHolder
import app.callback.ImageUtils
import app.databinding.DividerTextBinding
import app.databinding.StatusBarBinding
import com.snocko.goochat.R
import app.chat.MobileCountrySection
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.presentation.country_code.CountryMobileCodeActivity
import gochat.thai.app.data.entity.MobileCountryExpandable
import app.databinding.titleText
import app.databinding.label
import app.databinding.bottomDivider
import app.databinding.topDivider
import app.databinding.row

class MobileCountryAdapter(activity: CountryMobileCodeActivity,
                           val groups: ArrayList<MobileCountrySection>
) : ExpandableAdapter(groups) {


    private val context: Context = activity
    /**
     * Null or empty disables highlighting; otherwise its characters are matched in order, ignoring
     * case, against each country name.
     */
    var filterText: String? = null
    /**
     * Filled once in init with the same section objects as groups; later edits to groups do not
     * change this list.
     */
    val allGroups = ArrayList<MobileCountrySection>()
    var onItemClickListener: ((MobileCountry) -> Unit)? = null

    override fun onBindGroupViewHolder(holder: ClickableViewHolder, position: Int, group: Expandable<*>) {
        val sectionHolder = holder as SectionViewHolder
        // position is compared with groups.size here and is also passed to isGroupExpanded, which
        // treats it as a flat adapter position.
        val isLastSection = position >= groups.size - 1
        val section = group as MobileCountryExpandable
        val isFirstSection = position == 0
        val isRemoved = isGroupExpanded(position)
        notifyGroupClick(position)

        val binding = sectionHolder.sectionBinding
        binding.title.text = section.title

        // Unselected sections show only the title. Selected ones show the label and set dividers
        // by where the section sits: the first shows only its bottom divider, the last shows its
        // top divider unless it is expanded, and the rest hide the top divider.
        if (!section.isSelected) {
            binding.label.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
            binding.topDivider.visibility = View.GONE
            return
        }

        binding.label.visibility = View.VISIBLE
        if (isFirstSection) {
            binding.bottomDivider.visibility = View.VISIBLE
            binding.topDivider.visibility = View.GONE
            return
        }

        if (isLastSection) {
            binding.topDivider.visibility = if (isRemoved) View.GONE else View.VISIBLE
            return
        }

        binding.topDivider.visibility = View.GONE

    }

    override fun onBindChildViewHolder(holder: SimpleViewHolder, group: Expandable<*>, position: Int) {
        val countryHolder = holder as CountryViewHolder
        val section = group as MobileCountryExpandable
        val countries = section.items
        val country = countries[position] as MobileCountry
        val isFirst = position == 0
        val isLast = position >= countries.size - 1
        val filter = filterText
        val context = context

        val binding = countryHolder.itemBinding
        binding.titleText.text = country.dialCode

        country.flag?.let { ImageUtils.loadImage(binding.ivFlag, it) }

        // Highlight the filter characters, in order, inside the country name
        val coloredNameSpan = if (!filter.isNullOrEmpty()) {
            val value: String? = country.countryName
            val upperText = value ?: ""
            val coloredName = SpannableString(upperText)
            var lastIndex = 0
            var index = 0
            while (index < upperText.length) {
                if (upperText[index].lowercaseChar() == filter[lastIndex].lowercaseChar()) {
                    val color = androidx.core.content.ContextCompat.getColor(context, R.color.iris)
                    coloredName.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + 1,
                        0
                    )
                    if (lastIndex >= filter.length - 1) {
                        break
                    }
                    lastIndex++
                }
                index += 1
            }
            coloredName
        } else {
            val value: String? = country.countryName
            SpannableString(value ?: "")
        }
        binding.subtitleText.text = coloredNameSpan

        val selected = section.isSelected
        val topDivider: View = binding.topDivider
        val middleDivider: View = binding.middleDivider
        val bottomDivider: View = binding.bottomDivider
        // Whatever isSelected is, the middle divider is hidden, the bottom one is shown, and the
        // top one is shown only on the last row of the section.
        if (!selected) {
            if (isFirst && isLast) {
                bottomDivider.visibility = View.VISIBLE
                middleDivider.visibility = View.GONE
                topDivider.visibility = View.VISIBLE
            } else if (isFirst) {
                bottomDivider.visibility = View.VISIBLE
                middleDivider.visibility = View.GONE
                topDivider.visibility = View.GONE
            } else if (isLast) {
                bottomDivider.visibility = View.VISIBLE
                middleDivider.visibility = View.GONE
                topDivider.visibility = View.VISIBLE
            } else {
                bottomDivider.visibility = View.VISIBLE
                middleDivider.visibility = View.GONE
                topDivider.visibility = View.GONE
            }
        } else if (isFirst && isLast) {
            bottomDivider.visibility = View.VISIBLE
            middleDivider.visibility = View.GONE
            topDivider.visibility = View.VISIBLE
        } else if (isFirst) {
            bottomDivider.visibility = View.VISIBLE
            middleDivider.visibility = View.GONE
            topDivider.visibility = View.GONE
        } else if (isLast) {
            bottomDivider.visibility = View.VISIBLE
            middleDivider.visibility = View.GONE
            topDivider.visibility = View.VISIBLE
        } else {
            bottomDivider.visibility = View.VISIBLE
            middleDivider.visibility = View.GONE
            topDivider.visibility = View.GONE
        }

        /*setup click listener*/
        countryHolder.itemView?.setOnClickListener(
            CountryItemClickListener(
                this,
                group,
                position
            )
        )
    }

    override fun onCreateChildViewHolder(view: RecyclerView): SimpleViewHolder {
        // Inflated with attachToRoot false because the RecyclerView adds the view itself.
        val itemBinding = DataBindingUtil.inflate<StatusBarBinding>(LayoutInflater.from(context), R.layout.item_mobile_country_code, view, false, null)
        return CountryViewHolder(itemBinding)
    }


    override fun onCreateGroupViewHolder(viewse: RecyclerView): ClickableViewHolder {
        val sectionBinding = DataBindingUtil.inflate<DividerTextBinding>(LayoutInflater.from(context), R.layout.item_countrys_section, viewse, false, null)
        return SectionViewHolder(sectionBinding)
    }

    /**
     * Expanded groups report not selectable; collapsed ones defer to the base adapter.
     */
    override fun isSelectable(position: Int): Boolean {
        if (isGroupExpanded(position)) {
            return false
        }
        return super.isSelectable(position)
    }

    /** Whether the section at adapter position [flatPos] (a header or one of its rows) is expanded. */
    fun isGroupExpanded(flatPos: Int): Boolean =
        expandableList.isExpanded(expandableList.positionOf(flatPos).groupIndex)

    fun collapseEmptyGroups() {
        for ((index, group) in getGroups().withIndex()) {
            if (!isExpanded(group)) {
                isSelectable(expandableList.flatPositionOf(index))
            }
        }
    }

    fun c(position: Int, itemSize: Int) {
    }

    fun d(position: Int, itemSize: Int) {
    }

    /**
     * Keeps the row binding so onBindChildViewHolder can set text, flag and dividers without
     * looking the views up again.
     */
    class CountryViewHolder(binding: StatusBarBinding) :
        SimpleViewHolder(binding.root) {
        val itemBinding: StatusBarBinding

        init {
            itemBinding = binding
        }
    }

    /**
     * Keeps the header binding for onBindGroupViewHolder.
     */
    class SectionViewHolder(binding: DividerTextBinding) :
        ClickableViewHolder(binding.root) {
        val sectionBinding: DividerTextBinding

        init {
            sectionBinding = binding
        }

        fun v0() {
        }

        fun w0() {
        }
    }

    init {
        allGroups.addAll(groups)
    }
}
