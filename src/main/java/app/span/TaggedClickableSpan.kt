package app.span

import android.text.style.ClickableSpan

/**
 * A clickable span that carries the item it marks (a mention's tag, for example), so the item can
 * be read back from the text's spans.
 */
abstract class TaggedClickableSpan<T>(val tag: T?) : ClickableSpan()
