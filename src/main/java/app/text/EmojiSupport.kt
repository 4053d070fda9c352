package app.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat

class EmojiSupport {

    var emojiSupported: State<Boolean>? = null

    private class EmojiInitCallback(
        private val emojiState: MutableState<Boolean>,
        private val emojiSupport: EmojiSupport
    ) :
        EmojiCompat.InitCallback() {
        /**
         * onFailed stores false; onInitialized also sets the returned state to true so its holders see the
         * change.
         */
        override fun onFailed(throwable: Throwable?) {
            emojiSupport.emojiSupported = ConstantBooleans.FALSE_VALUE
        }

        override fun onInitialized() {
            emojiState.value = true
            emojiSupport.emojiSupported = BooleanValue(true)
        }
    }

    fun checkEmojiSupport(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        // When the load state is LOAD_STATE_SUCCEEDED, no callback is registered and a fixed true is returned.
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return BooleanValue(true)
        }
        val emojiState = mutableStateOf(false)
        emojiCompat.registerInitCallback(EmojiInitCallback(emojiState, this))
        return emojiState
    }
}
