package app.mediapreview

import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import gochat.thai.app.utils.TimeUtils
import io.reactivex.functions.Consumer

/** Consumer that shows each received time value as formatted text. */
class TimeTextConsumer<T>(private val pager: DialogFullMediaPager) : Consumer<T> {

    override fun accept(i: T) {
        // Anything other than a Long fails this cast. The value reaches formatDuration unchanged.
        val seconds = i as Long
        val timeText = TimeUtils.formatDuration(seconds)
        pager.binding.textFive.text = timeText
    }

}
