/*
 * Counts down letTime seconds in one-second ticks, posting each tick as a "prefix time suffix"
 * Spannable with the time part colored red. Observers read it through the text LiveData, and null
 * is posted when the countdown ends so they can clear the label. Nothing is posted until start()
 * is called.
 */
package app.ui

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import java.text.DecimalFormat
import java.text.NumberFormat

class ProgressCountdownTimer(
    activity: ProgressActivity<*>,
    private val prefix: String,
    letTime: Double,
    private val suffix: String,
    private val unit: String,
) : CountDownTimer((letTime * 1000).toLong(), 1000) {

    private val context: Context = activity
    val text: MutableLiveData<Spannable?> = MutableLiveData()

    override fun onFinish() {
        text.postValue(null)
    }

    override fun onTick(leftTimeInMilliseconds: Long) {
        val formatter: NumberFormat = DecimalFormat("0")
        val formatterTwoDigits: NumberFormat = DecimalFormat("00")
        // Minutes wrap at 60, so hours are dropped: 3,725,000 ms gives 2 minutes and 5 seconds.
        val timeLeftMinutes = leftTimeInMilliseconds / 60000 % 60
        val timeLeftSeconds = leftTimeInMilliseconds / 1000 % 60

        val minutes = formatter.format(timeLeftMinutes).toInt()
        val seconds = formatterTwoDigits.format(timeLeftSeconds).toInt()

        // The minute part is left out when it is zero, and %2d pads a single digit with a leading
        // space.
        val minuteUnit = if (minutes > 0) "${"%2d".format(minutes)} ${unit} " else ""

        val timeLeft = minuteUnit + "${"%02d".format(seconds)} ${suffix}"
        val textString = "$prefix $timeLeft"

        val spannable = SpannableString(textString)
        // The span covers only the time part. With prefix "Wait" and timeLeft "05 s", it runs from
        // index 5 to 9.
        val spanStart = textString.length - timeLeft.length
        val spanEnd = textString.length
        spannable.setSpan(RelativeSizeSpan(1.0f), spanStart, spanEnd, 0)

        val color = ContextCompat.getColor(context, R.color.red)
        spannable.setSpan(ForegroundColorSpan(color), spanStart, spanEnd, 0)

        text.postValue(spannable)
    }
}
