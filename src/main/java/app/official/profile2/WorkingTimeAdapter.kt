/*
 * Shows opening hours as an expandable list built on ExpandableAdapter. Each WorkingTimeExpandable
 * group header shows only today's day and hours, while its children list every WorkingTime entry.
 * Header and child rows inflate the same item_working_time layout, so child binding hides the
 * avatar and badge. The header keeps the avatar and rotates it in onBind and onUnbind. Both row
 * kinds share the companion helpers, which turn a WorkingTime's flag into display text and a
 * colour.
 */
package app.official.profile2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.databinding.AvatarTextBinding2
import enums.Weekday
import enums.WorkingFlag
import adapters.ExpandableAdapter
import gochat.thai.app.data.entity.realm.official.WorkingTime
import app.chat.Expandable
import java.util.Calendar
import app.storage.UiText2
import app.viewholder.ClickableViewHolder
import app.viewholder.SimpleViewHolder

class WorkingTimeAdapter(
    private val context: Context,
    items: ArrayList<WorkingTimeExpandable>
) : ExpandableAdapter(
    items
) {

    lateinit var workingTimeGroups: List<WorkingTimeExpandable>

    companion object {
        // Closed days use carmine pink, and both open flags use the light text colour. The when is
        // an expression over WorkingFlag, so every flag value needs a branch here.
        fun getHoursColor(workingTime: WorkingTime) = when (workingTime.flag) {
            WorkingFlag.CLOSE -> R.color.carmine_pink
            WorkingFlag.OPEN_BY_THE_TIME -> R.color.light_text
            WorkingFlag.OPEN_ALL_DAY -> R.color.light_text
        }

        // Closed and open-all-day days read localized strings through UiText2, each with a default
        // string id. Timed days join each slot's start and end.
        fun formatWorkingHours(time: WorkingTime): String {
            return when (time.flag) {
                WorkingFlag.CLOSE -> UiText2.getInstance()
                    .getString(R.string.tag_oa_profile_007, R.string.def_oa_profile_007)
                WorkingFlag.OPEN_BY_THE_TIME -> buildString {
                    val slots = time.time
                    slots?.forEachIndexed { index, slot ->
                        val hasMore = index < slots.size - 1
                        // substring(0, 5) keeps hours and minutes. For example, slots
                        // 09:00:00–12:00:00 and 13:00:00–18:00:00 give "09:00 - 12:00 , 13:00 -
                        // 18:00".
                        append(slot.start?.substring(0, 5)).append(" - ").append(slot.end?.substring(0, 5))
                        if (hasMore) append(" , ")
                    }
                }
                WorkingFlag.OPEN_ALL_DAY -> UiText2.getInstance()
                    .getString(R.string.tag_oa_profile_008, R.string.def_oa_profile_008)
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: SimpleViewHolder,
        group: Expandable<*>,
        childPosition: Int
    ) {
        (holder as WorkingTimeChildViewHolder).binding.let {
            // childPosition indexes the group's items directly, and the item is cast to
            // WorkingTime.
            val workingTime = group?.items?.get(childPosition) as WorkingTime
            val timeText = formatWorkingHours(workingTime)
            val color = getHoursColor(workingTime)
            // Child rows label themselves with their own day's text, not with the group title.
            it.nameText.text = workingTime.day.text
            it.timeText.run {
                text = timeText
                setTextColor(ContextCompat.getColor(context, color))
            }
            // The shared layout's avatar and badge serve the header, so children hide both.
            it.badge.isGone = true
            it.avatar.isGone = true
        }
    }

    override fun onBindGroupViewHolder(
        holder: ClickableViewHolder,
        groupPosition: Int,
        group: Expandable<*>
    ) {
        (holder as WorkingTimeHeaderViewHolder).binding.let {
            val workingTimeGroup = group as WorkingTimeExpandable
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is matched against
            // each Weekday's calendarDay. On a Monday, for example, todayIndex is 2.
            val todayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            val today = Weekday.values().find { day -> todayIndex == day.calendarDay }
            // Returns without touching the views when the group holds no entry for today's
            // calendar day.
            val workingTime = workingTimeGroup.items.firstOrNull { todayIndex == it.day.calendarDay } ?: return
            val timeText = today?.text
            val color = getHoursColor(workingTime)
            val hours = formatWorkingHours(workingTime)
            it.nameText.text = timeText
            it.timeText.run {
                text = hours
                setTextColor(ContextCompat.getColor(context, color))
            }
        }
    }

    override fun onCreateGroupViewHolder(parent: RecyclerView): WorkingTimeHeaderViewHolder {
        val binding = DataBindingUtil.inflate<AvatarTextBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_working_time,
            parent,
            false
        )
        return WorkingTimeHeaderViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: RecyclerView): WorkingTimeChildViewHolder {
        val binding = DataBindingUtil.inflate<AvatarTextBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_working_time,
            parent,
            false
        )
        return WorkingTimeChildViewHolder(binding)
    }

    /**
     * Header rows use the avatar view as a rotating indicator.
     */
    class WorkingTimeHeaderViewHolder(val binding: AvatarTextBinding2) : ClickableViewHolder(binding.root) {
        private var animator: ViewPropertyAnimator? = null

        override fun onBind() {
            // Cancelling first keeps a running rotation from competing with the new one when calls
            // follow quickly.
            animator?.cancel()
            animator = binding.avatar.animate().rotation(0.0F)
            animator?.start()
        }

        override fun onUnbind() {
            animator?.cancel()
            // Turns the indicator to -180 degrees; onBind returns it to 0.
            animator = binding.avatar.animate().rotation(-180.0F)
            animator?.start()
        }
    }

    class WorkingTimeChildViewHolder(val binding: AvatarTextBinding2) : SimpleViewHolder(binding.root)
}
