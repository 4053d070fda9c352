/*
 * A bottom sheet with a wheel picker for choosing a self-destruct duration. bindListeners builds
 * one item for each DestructTimeOption with a localized label, selects a start item from
 * destructId, and fills four labels. initViews wires two frames to click listeners and sends
 * picker selections to DestructTimeSelectedListener, all built with this dialog.
 */
package gochat.thai.app.presentation.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.click.ShareImageClickListener
import com.snocko.goochat.R
import app.databinding.ValuePickerBinding
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import app.presentation.listeners.ProfileActionClickDispatcher
import app.storage.UiText2
import model.DestructTimeOption
import picker.DestructTimeSelectedListener
import app.ui.text2.ItemData
import app.ui.text2.Orientation
import app.ui.text2.Size2

/**
 * destructId is an index in DestructTimeOption order, with -1 accepted as a sentinel.
 */
class SelfDestructTimerDialog(private val destructId: Int = 0) : BaseBottomSheetItemMenuDialog<ValuePickerBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var selectedIndex = 0

    @JvmField
    var destructTime: Long = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return inflateDialog(R.layout.bottom_sheet_self_destruct_timer, savedInstanceState)
    }

    override fun initViews() {
        binding?.apply {
            firstFrame.setOnClickListener(ProfileActionClickDispatcher(2, this@SelfDestructTimerDialog))
            secondFrame.setOnClickListener(ShareImageClickListener(1, this@SelfDestructTimerDialog))
            // Changes in the wheel go to DestructTimeSelectedListener, which gets this dialog.
            valuePicker.setOnItemSelectedListener(DestructTimeSelectedListener(this@SelfDestructTimerDialog))
        }
    }

    override fun bindListeners() {
        binding?.valuePicker?.apply {
            setDividersEnabled(true)
            // The wheel wraps around and shows three rows at a time, with dividers between them.
            isInfiniteScrollEnabled = true
            maxVisibleItems = 3

            textSize = context.resources.getDimension(R.dimen.text_xx_large)
            textColor = ContextCompat.getColor(context, R.color.black)

            val fontRoboto = ResourcesCompat.getFont(context, R.font.roboto_regular)
            // If the Roboto font resource cannot be loaded, the wheel falls back to the system
            // sans-serif.
            textTypeface = fontRoboto ?: Typeface.SANS_SERIF

            dividerDrawable = ContextCompat.getDrawable(context, R.drawable.time_picker_divider)

            // Every item has the same size in pixels, taken from the dialog width and height
            // dimens.
            setFixedItemSize(
                Size2(
                    context.resources.getDimensionPixelSize(R.dimen.destruct_time_dialog_width),
                    context.resources.getDimensionPixelSize(R.dimen.destruct_time_dialog_height)
                )
            )
            setOrientation(Orientation.VERTICAL)
            // Each item gets its option's ordinal as its id, so items[i] is always the option with
            // ordinal i. The when has no else branch, so each new DestructTimeOption needs a label
            // here or the code won't compile.
            val items = DestructTimeOption.values().map { item ->
                ItemData(
                    item.ordinal, item, when (item) {
                        DestructTimeOption.ONE_HOUR ->
                            UiText2.instance.getString(R.string.tag_chat_room_053, R.string.def_chat_room_053)
                        DestructTimeOption.EIGHT_HOUR ->
                            UiText2.instance.getString(R.string.tag_chat_room_054, R.string.def_chat_room_054)
                        DestructTimeOption.ONE_DAY ->
                            UiText2.instance.getString(R.string.tag_chat_room_055, R.string.def_chat_room_055)
                        DestructTimeOption.THREE_DAYS ->
                            UiText2.instance.getString(R.string.tag_chat_room_056, R.string.def_chat_room_056)
                        DestructTimeOption.SEVEN_DAYS ->
                            UiText2.instance.getString(R.string.tag_chat_room_057, R.string.def_chat_room_057)
                        DestructTimeOption.SIXTEEN_DAYS ->
                            UiText2.instance.getString(R.string.tag_chat_room_058, R.string.def_chat_room_058)
                        DestructTimeOption.TWENTY_NINE_DAYS ->
                            UiText2.instance.getString(R.string.tag_chat_room_059, R.string.def_chat_room_059)
                        DestructTimeOption.SIX_MONTH_DAYS ->
                            UiText2.instance.getString(R.string.tag_chat_room_060, R.string.def_chat_room_060)
                        DestructTimeOption.ONE_YEAR_DAYS ->
                            UiText2.instance.getString(R.string.tag_chat_room_061, R.string.def_chat_room_061)
                        DestructTimeOption.TWO_YEARS_DAYS ->
                            UiText2.instance.getString(R.string.tag_chat_room_062, R.string.def_chat_room_062)
                        DestructTimeOption.THREE_YEARS_DAYS ->
                            UiText2.instance.getString(R.string.tag_chat_room_063, R.string.def_chat_room_063)
                    }
                )
            }
            setItems(items)
            // -1 and 0 both select the first item (ONE_HOUR). Any other value is used as a list
            // index, so 2 selects items[2], ONE_DAY. With 11 options, values above 10 or below -1
            // throw IndexOutOfBoundsException.
            when (destructId) {
                -1 -> setSelectedItem(items[0], true)
                else -> {
                    setSelectedItem(items[destructId], true)
                }
            }
        }
        // The four captions are set after the picker, each from its tag string with the def string
        // as the fallback.
        binding?.textFour?.text =
            UiText2.instance.getString(R.string.tag_chat_room_051, R.string.def_chat_room_051)
        binding?.textTwo?.text =
            UiText2.instance.getString(R.string.tag_chat_room_052, R.string.def_chat_room_052)
        binding?.textOne?.text =
            UiText2.instance.getString(R.string.tag_chat_room_064, R.string.def_chat_room_064)
        binding?.textThree?.text =
            UiText2.instance.getString(R.string.tag_chat_room_065, R.string.def_chat_room_065)
    }
}
