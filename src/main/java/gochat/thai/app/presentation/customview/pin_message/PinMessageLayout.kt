/*
 * Shows a bar of pinned chat messages: the selected pin is drawn as a subtitle, a preview text or
 * icon and an optional thumbnail, while a ScrollPinAdapter list mirrors all pins and marks the
 * selected one. Callers set pinMessages, which refills the adapter, then pick a pin through
 * showPinAt, scrollToMessage, scrollToChangedPin, scrollToLastPin or scrollToIndex. Each of these
 * stores currentPosition, rebinds through bindPinItem and updates the adapter's selectedIndex and
 * scroll position. Taps and delayed runnables report back only through the nullable callback
 * properties, each reading pinMessages and currentPosition at the moment it fires.
 */
package gochat.thai.app.presentation.customview.pin_message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callback.isValidIndex
import app.callback.loadCircleImageFile
import app.callback.loadImageDefault
import app.chatroom.pin.MediaIndexComparator
import app.chatroom.pin.MediaIndexComparator2
import app.databinding.RecyclerCardBinding
import enums.ContentType
import app.model.MediaType
import app.sticker.pin.ScrollPinAdapter
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import app.databinding.row
import app.databinding.cardView
import app.databinding.lnPinMessage
import app.databinding.rvScrollPinView

/**
 * A RelativeLayout that inflates the pin bar into itself; its state is the pin list and
 * currentPosition, the index of the selected pin, which every bind and selection path reads.
 */
class PinMessageLayout(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs){

    /**
     * Source-only marker for the direction argument of scrollToChangedPin, where DOWN is 0 and UP
     * is 1; scrollToChangedPin treats any value other than DOWN as UP.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Direction {
        companion object {
            const val DOWN = 0
            const val UP = 1
        }
    }
    companion object {
        /**
         * DEFAULT_INDEX is the first pin's index and the start of every adapter range notify.
         */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
    }
    //region var/val ---------------------------------------------------------------------------------------------------
    lateinit var binding: RecyclerCardBinding
    /**
     * Each getString call on this provider passes a tag resource and a default resource.
     */
    private val stringProvider = UiText2.UiTextProvider.getInstance()
    /**
     * Set to true by showPinAt before being passed as bindPinItem's scroll flag; no code here sets
     * it false.
     */
    private var scrollOnUpdate = true
    /**
     * Index into pinMessages of the selected pin, exposed to Java as a plain field; a direct write
     * does not rebind anything until a selection method runs.
     */
    @JvmField
    var currentPosition = 0
    /**
     * The setter replaces the adapter's items and notifies rows 0 to size-1 as changed, but leaves
     * the bar and currentPosition alone, so a selection call must follow. The initial empty list
     * is written to the backing field, so the not-yet-created adapter is not touched during
     * construction.
     */
    var pinMessages: List<MessageContent> = arrayListOf()
        set(items) { field = items
            pinScrollAdapter.items.clear()
            pinScrollAdapter.items.addAll(items)
            pinScrollAdapter.notifyItemRangeChanged(DEFAULT_INDEX, items.size)
        }
    //endregion ---------------------------------------------------------------------------------------------------
    //region Event Callback
    var pinViewCallback: ((List<MessageContent>) -> Unit)? = null
    var closePinViewCallback: ((List<MessageContent>) -> Unit)? = null
    var pinContentCallback: ((MessageContent?, Int?) -> Unit)? = null
    var findItemPositionCallback: ((MessageContent?) -> Unit)? = null
    var errorNextPinCallback: ((String?) -> Unit)? = null
    /** The pin shown now (null without pins); a tap on it goes to findItemPositionCallback. */
    val pinnedMessage: MessageContent?
        get() = pinMessages.getOrNull(currentPosition)
    //endregion ---------------------------------------------------------------------------------------------------
    //region Handler
    private val autoScrollRunnable = Runnable {
        pinMessages.getOrNull(currentPosition)?.let { findItemPositionCallback?.invoke(it) }
    }
    /**
     * Posted by checkPinVisible; reports the reference key of the pin selected when it runs, or
     * null when there is none.
     */
    private val showRunnable = Runnable {
        errorNextPinCallback?.invoke(pinMessages.getOrNull(currentPosition)?.referenceKey)
    }
    //endregion ----------------------------------------------------------------------------------------------------
    //region view
    lateinit var pinScrollAdapter: ScrollPinAdapter
    //endregion ---------------------------------------------------------------------------------------------------
    //region init
    init { binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),  R.layout.widget_pin_message_layout, this@PinMessageLayout, false
    )
        // The binding was inflated without attaching, so it is added here at full width and
        // content height. initView must run before any pinMessages assignment because the setter
        // uses pinScrollAdapter.
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initEvent()
        initView()
    }
    //endregion ------------------------------------------------------------------------------------------------------
    //region initEvent
    private fun initEvent(){
        // The close and list taps pass the whole pin list. A tap on the pin body passes the
        // selected pin and its index, and does nothing when currentPosition is out of range.
        binding.lnClose.setOnClickListener { closePinViewCallback?.invoke(pinMessages) }
        binding.lnPinList.setOnClickListener { pinViewCallback?.invoke(pinMessages) }
        binding.lnPinMessage.setOnClickListener {
            pinMessages.getOrNull(currentPosition)?.let { pinContentCallback?.invoke(it, currentPosition) }
        }
    }
    //endregion ------------------------------------------------------------------------------------------------------
    //region initView
    private fun initView(){
        // The adapter keeps the RecyclerView, whose layout manager the selection methods scroll.
        // Item animations are switched off so the frequent range-change notifies redraw rows in
        // place.
        pinScrollAdapter = ScrollPinAdapter(context, binding.rvScrollPinView)
        binding.rvScrollPinView
            .adapter = pinScrollAdapter
        binding.rvScrollPinView.itemAnimator = null
    }
    //endregion ------------------------------------------------------------------------------------------------------
    //region func default
    fun showPinAt(index:Int,updatePin:Boolean) {
        // The list button shows only with two or more pins and the close button only with exactly
        // one; with none, both are hidden.
        binding.lnPinList.visibility = if (pinMessages.size > 1) View.VISIBLE else View.GONE
        binding.lnClose.visibility = if (pinMessages.size == 1) View.VISIBLE else View.GONE
        scrollOnUpdate = true
        currentPosition = index
        // The index is shifted back by one, wrapping to the last pin for 0: with three pins, index
        // 2 selects pin 1 and index 0 selects pin 2. scrollToMessage relies on this by passing its
        // found index plus one.
        currentPosition = if (currentPosition > DEFAULT_INDEX) (currentPosition-1) else (pinMessages.size-1)
        bindPinItem(currentPosition,pinMessages,scrollOnUpdate)
        pinScrollAdapter.selectedIndex = currentPosition
        pinScrollAdapter.notifyItemRangeChanged(DEFAULT_INDEX, pinMessages.size)
        // The list scrolls to the row after the selection, except on the last row, where that
        // index would not exist.
        if (currentPosition == (pinScrollAdapter.items.size-1))
            pinScrollAdapter.recyclerView.layoutManager?.scrollToPosition(pinScrollAdapter.items.size-1)
        else pinScrollAdapter.recyclerView.layoutManager?.scrollToPosition(currentPosition + 1)
        // Removing before posting makes a quick run of calls yield a single
        // findItemPositionCallback, 200 ms after the last call.
        if (updatePin) handler.run { removeCallbacks(autoScrollRunnable);postDelayed(autoScrollRunnable,200) }
    }

    /**
     * Fills the bar for items[currentPosition] in three steps: the subtitle from the list size,
     * the thumbnail card when scroll is set, then the preview text and icon. The parameter shadows
     * the field, so it can render an index other than the stored one.
     */
    fun bindPinItem(currentPosition:Int,items:List<MessageContent>,scroll:Boolean) {
        when {
            // With more than two pins, the subtitle numbers the pin from one, except the last:
            // with four pins, index 1 puts "# 2" into {count} and index 3 leaves {count} empty.
            items.size > 2
                -> {
                val nextNumber = currentPosition+1
                if (items.size == nextNumber)
                   binding.subtitleText.text =
                       stringProvider.getString(R.string.tag_pin_message_003, R.string.def_pin_message_003)
                           .replace("{count}","")
                else binding.subtitleText.text =
                    stringProvider.getString(R.string.tag_pin_message_003, R.string.def_pin_message_003)
                        .replace("{count}","# $nextNumber")
            }
            // With two pins, the first uses its own string and the second the uncounted one; zero
            // or one pin also uses the uncounted one.
            items.size == 2 -> {
                if (currentPosition == DEFAULT_INDEX)
                   binding.subtitleText.text =
                       stringProvider.getString(R.string.tag_pin_message_004, R.string.def_pin_message_004)
                else
                    binding.subtitleText.text =
                        stringProvider.getString(R.string.tag_pin_message_003, R.string.def_pin_message_003)
                            .replace("{count}","")
            }
            else -> binding.subtitleText.text =
                stringProvider.getString(R.string.tag_pin_message_003, R.string.def_pin_message_003)
                    .replace("{count}","")
        }
        // The card and the body row are only handled on this path. A deleted or recalled pin hides
        // the card but leaves lnPinMessage as it was.
        if (scroll && currentPosition.isValidIndex(items) && items.isNotEmpty()) {
            val item = items[currentPosition]
            if (item.isDelete || item.cancelMessage) {
                binding.cardView.visibility = View.GONE
            }
            else {
                when (item.contentType) {
                    ContentType.TEXT,ContentType.MENTIONS,ContentType.MENTIONS_ALL,
                    ContentType.SHARE_CONTACT,ContentType.FILE,ContentType.NOTE,
                    ContentType.ALBUM -> binding.cardView.visibility = View.GONE
                    // Stickers show their local file as a circle; a missing sticker or path loads
                    // an empty string.
                    ContentType.STICKER -> {
                        binding.cardView.visibility = View.VISIBLE
                        val image = item.sticker?.pathFile.orEmpty()
                        binding.ivPinMedia.loadCircleImageFile(image)
                    }
                    else -> {
                        // Any other type shows the card. When media exists, the first usable item
                        // in MediaIndexComparator order gives the thumbnail, and the adapter's
                        // first row is notified with the media count as payload. Null media keeps
                        // the card visible without loading an image.
                        binding.cardView.visibility = View.VISIBLE
                        val numberOFImages = item.media?.size
                        if (numberOFImages != null){
                            val image = item.media?.sortedWith(MediaIndexComparator())?.firstOrNull {
                                it.isCanUseMedia
                            }?.imageThumbnail.orEmpty()
                            binding.ivPinMedia.loadImageDefault(image)
                            pinScrollAdapter.notifyItemRangeChanged(DEFAULT_INDEX,1,item.media?.size)
                        }
                    }
                }
                binding.lnPinMessage.visibility = View.VISIBLE
            }
        }
        else{ binding.lnPinMessage.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE }
        // All four preview views are hidden before the type branch so nothing from the previous
        // pin remains; each branch then shows only its own.
        binding.ivPinVideo.visibility = View.GONE
        binding.tvPinMessage.visibility = View.GONE
        binding.tvPinContentName.visibility = View.GONE
        binding.icPinContent.visibility = View.GONE
        if (currentPosition.isValidIndex(items)){
            val item = items[currentPosition]
            // The preview uses MediaIndexComparator2 order, so it can pick a different item than
            // the thumbnail; only its file name and type are read.
            val media: ResultMedia? = item.media?.sortedWith(MediaIndexComparator2())?.firstOrNull {
                    it.isCanUseMedia
                }
            // Deleted or recalled pins show a grey fixed text instead of their content, whatever
            // their type.
            if (item.isDelete || item.cancelMessage) {
                binding.tvPinMessage.visibility = View.VISIBLE
                binding.tvPinMessage.setTextColor(ContextCompat.getColor(context, R.color.cool_grey))
                binding.tvPinMessage.text = UiText2.UiTextProvider.getInstance()
                    .getString(R.string.tag_chat_room_007, R.string.def_chat_room_007)
            }
            else {
                // Other pins set the text colour back to white, undoing the grey left by a deleted
                // pin bound earlier.
                binding.tvPinMessage.setTextColor(ContextCompat.getColor(context, R.color.white))
                when(item.contentType){
                    ContentType.TEXT,ContentType.MENTIONS,ContentType.MENTIONS_ALL-> {
                        binding.tvPinMessage.visibility = View.VISIBLE
                        binding.tvPinMessage.text = item.getContentMsg(context)
                    }
                    ContentType.SHARE_CONTACT -> {
                        binding.tvPinMessage.visibility = View.VISIBLE
                        binding.tvPinMessage.text =
                            stringProvider.getString(R.string.tag_mobile_contact_type_006,
                                R.string.def_mobile_contact_type_006)
                        binding.icPinContent.visibility = View.VISIBLE
                        binding.icPinContent.setImageResource(R.drawable.ic_user_add_contact)
                    }
                    ContentType.FILE -> {
                        // A file without usable media puts an empty name into {file}.
                        val fileName = media?.fileName ?: ""
                        binding.tvPinMessage.visibility = View.VISIBLE
                        binding.tvPinMessage.text =
                            UiText2.UiTextProvider.getInstance()
                                .getString(R.string.tag_file_message_type_012, R.string.def_file_message_type_012)
                                .replace("{file}",fileName)
                        binding.icPinContent.visibility = View.VISIBLE
                        binding.icPinContent.setImageResource(R.drawable.ic_pin_file)
                    }
                    ContentType.NOTE -> {
                        binding.tvPinMessage.visibility = View.VISIBLE
                        binding.tvPinMessage.text =
                            stringProvider.getString(R.string.tag_mobile_contact_type_008,
                                R.string.def_mobile_contact_type_008)
                        binding.icPinContent.visibility = View.VISIBLE
                        binding.icPinContent.setImageResource(R.drawable.ic_note_pin_message)
                    }
                    ContentType.ALBUM -> {
                        binding.tvPinMessage.visibility = View.VISIBLE
                        binding.tvPinMessage.text = UiText2.UiTextProvider.getInstance()
                            .getString(R.string.tag_album_message_type_001, R.string.def_album_message_type_001)
                        binding.icPinContent.visibility = View.VISIBLE
                        binding.icPinContent.setImageResource(R.drawable.ic_album)
                    }
                    ContentType.STICKER -> {
                        binding.tvPinMessage.visibility = View.VISIBLE
                        binding.tvPinMessage.text =
                       stringProvider.getString(R.string.tag_sticker_message_type_001,
                           R.string.def_sticker_message_type_001)
                    }
                    // Image and video use the name line instead of the message text; video also
                    // shows the video marker.
                    ContentType.IMAGE -> {
                        binding.tvPinContentName.visibility = View.VISIBLE
                        binding.tvPinContentName.text =
                            stringProvider.getString(R.string.tag_pin_message_018, R.string.def_pin_message_018)
                    }
                    ContentType.VIDEO -> {
                        binding.ivPinVideo.visibility = View.VISIBLE
                        binding.tvPinContentName.visibility = View.VISIBLE
                        binding.tvPinContentName.text =
                            stringProvider.getString(R.string.tag_pin_message_019, R.string.def_pin_message_019)
                    }
                    // Mixed media shows the video marker only when its chosen item is a video.
                    ContentType.MEDIA -> {
                        binding.ivPinVideo.visibility =
                            if (media?.type == MediaType.VIDEO) View.VISIBLE else View.GONE
                        binding.tvPinContentName.visibility = View.VISIBLE
                        binding.tvPinContentName.text =
                            stringProvider.getString(R.string.tag_pin_message_021, R.string.def_pin_message_021)
                    }
                    else -> {}

                }
            }
        }
    }

    /**
     * Returns false for pins hidden in chat, deleted or recalled, and then posts showRunnable 100
     * ms later, replacing any pending post. Other messages return true with no side effect.
     */
    fun checkPinVisible(message: MessageContent): Boolean {
        if (message.isHideInChat || message.isDelete || message.cancelMessage) {
            handler.run { removeCallbacks(showRunnable); postDelayed(showRunnable,100) }
            return false
        }
        return true
    }

     /**
      * Returns the pin body row, the view whose visibility bindPinItem toggles.
      */
     fun getPinLayout(): RelativeLayout = binding.lnPinMessage

    /** The pinned messages shown, by the name the chat room reads them with. */
    val messages: List<MessageContent> get() = pinMessages

    /** A scroll of the message list past [item]: see [scrollToChangedPin]. */
    fun update(direction: Int, item: MessageContent?, visible: Boolean) = scrollToChangedPin(direction, item, visible)

     /**
      * Finds the pin with item's reference key and acts only when visible is true and the pin is
      * found. DOWN selects the pin before it, unless it is the first pin or the selection is
      * already 0. Any other direction selects the pin itself unless the selection is already the
      * last. With pins 0..3 and currentPosition 2, DOWN at position 2 selects 1.
      */
     fun scrollToChangedPin(direction:Int,item: MessageContent?,visible:Boolean) {
         val mediaIndex = item?.media?.firstOrNull()?.mediaRefKey
         val position = pinMessages.indexOfFirst { messageContent ->
             messageContent.referenceKey == item?.referenceKey
         }

        if (visible && position > -1){
            if (direction == Direction.DOWN) {
                // The first pin has no pin before it to select.
                if (position == DEFAULT_INDEX) return
                if (currentPosition > DEFAULT_INDEX) scrollToIndex(position-1)
            }
            else{
                if (currentPosition < (pinMessages.size - 1))
                    scrollToIndex(position)
            }
        }
    }

    /**
     * Selects the adapter's last row, if there is one; after each pinMessages assignment the
     * adapter's items mirror that list.
     */
    fun  scrollToLastPin() {
        val item = pinScrollAdapter.items.lastOrNull()
        if (item != null){
            val mediaIndex = item.media?.firstOrNull()?.mediaRefKey
            scrollToIndex(pinScrollAdapter.items.size-1)
        }
    }

    /**
     * With a null fromPinList, it selects the pin matching item's reference key, passing its index
     * plus one so that showPinAt's shift lands on it, with no delayed callback; no match does
     * nothing. Otherwise fromPinList goes to showPinAt unchanged, so the shift applies and
     * findItemPositionCallback is scheduled.
     */
    fun scrollToMessage(item: MessageContent?, fromPinList:Int?){
        if (fromPinList == null) {
            val index = pinMessages.firstOrNull {
                it.referenceKey == item?.referenceKey
            }
            if (index != null) {
                val myIndex = pinMessages.indexOf(index)
                val index2 = pinMessages[myIndex]
                val mediaIndex = index2.media?.firstOrNull()?.mediaRefKey
                showPinAt(myIndex+1,false)
            }
        }
        else{
            if (pinMessages.isNotEmpty()){
                val mediaIndex = item?.media?.firstOrNull()?.mediaRefKey
                showPinAt(fromPinList,true)
            }
        }
    }

    /**
     * These setters only assign the matching public callback property; passing null stops that
     * event.
     */
    fun setCallbackPinContent(block:((MessageContent?,Int?) -> Unit)?) {
        this.pinContentCallback = block
    }

    fun setCallbackPinView(block:((List<MessageContent>) -> Unit)?) {
        this.pinViewCallback = block
    }

    fun setCallbackErrorNextPin(block:((String?) -> Unit)?) {
        this.errorNextPinCallback = block
    }

    fun setCallBackFindItemPosition(block: ((MessageContent?) -> Unit)?) {
        this.findItemPositionCallback = block
    }

    fun setCallbackClosePinView(block:((List<MessageContent>) -> Unit)?) {
     this.closePinViewCallback = block
    }

     /**
      * Unlike showPinAt, it uses the index unshifted, always binds with the scroll flag and
      * scrolls to the selected row itself. An out-of-range index still sets the subtitle, but
      * leaves the preview views hidden.
      */
     fun scrollToIndex(index:Int) {
         currentPosition = index
         bindPinItem(currentPosition,pinMessages,true)
         pinScrollAdapter.selectedIndex = currentPosition
         pinScrollAdapter.notifyItemRangeChanged(DEFAULT_INDEX, pinMessages.size)
         pinScrollAdapter.recyclerView.layoutManager?.scrollToPosition(currentPosition)
     }
    //endregion ------------------------------------------------------------------------------------------------------
}
