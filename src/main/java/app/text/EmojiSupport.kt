package app.text

import a2.c4_2
import a2.f4_2
import a2.n1_2
import a2.q3_2
import androidx.emoji2.text.f_2

class EmojiSupport {

    var emojiSupported: c4_2<Boolean>? = null

    private class EmojiInitCallback(
        private val emojiState: n1_2<Boolean>,
        private val emojiSupport: EmojiSupport
    ) :
        f_2.f_3() {
        /**
         * a() stores false; b() also sets the returned state to true so its holders see the
         * change.
         */
        override fun a() {
            emojiSupport.emojiSupported = ConstantBooleans.FALSE_VALUE
        }

        override fun b() {
            emojiState.setValue(true)
            emojiSupport.emojiSupported = BooleanValue(true)
        }
    }

    fun checkEmojiSupport(): c4_2<Boolean> {
        val emojiCompat = f_2.a()
        // When b() reports 1, no callback is registered and a fixed true is returned.
        if (emojiCompat.b() == 1) {
            return BooleanValue(true)
        }
        val emojiState = q3_2.e(false, f4_2.a)
        emojiCompat.h(EmojiInitCallback(emojiState, this))
        return emojiState
    }
}
