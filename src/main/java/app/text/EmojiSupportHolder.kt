package app.text

import androidx.emoji2.text.EmojiCompat

object EmojiSupportHolder {
    val emojiSupport = EmojiSupport().apply {
        // Stays null when EmojiCompat is not configured; no check runs then.
        emojiSupported = if (EmojiCompat.isConfigured()) {
            checkEmojiSupport()
        } else {
            null
        }
    }
}
