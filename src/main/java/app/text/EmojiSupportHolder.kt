package app.text

import androidx.emoji2.text.f_2

object EmojiSupportHolder {
    val emojiSupport = EmojiSupport().apply {
        // Stays null when f_2.c() is false; no check runs then.
        emojiSupported = if (f_2.c()) {
            checkEmojiSupport()
        } else {
            null
        }
    }
}
