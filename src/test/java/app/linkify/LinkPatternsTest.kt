/*
 * Tests the regular expressions in LinkPatterns for links, hashtags and mentions by listing every
 * match in order.
 */
package app.linkify

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.regex.Pattern

class LinkPatternsTest {
    /**
     * Gives each find in order, from the chosen group; group 0 is the whole match.
     */
    private fun groups(pattern: Pattern, text: String, group: Int = 0): List<String> {
        val m = pattern.matcher(text)
        val out = ArrayList<String>()
        while (m.find()) out.add(m.group(group))
        return out
    }

    @Test
    fun urlsAreFoundWithOrWithoutSchemeUpToTheNextSpace() {
        // Group 2 is the link itself: the "(" before c.example stays outside it.
        assertEquals(
            listOf("https://a.example/x?y=1", "www.b.example", "c.example"),
            groups(LinkPatterns.urlPattern, "see https://a.example/x?y=1 and www.b.example or (c.example", 2)
        )
        // A bare word with no dot-suffix of two letters is no link.
        assertEquals(emptyList<String>(), groups(LinkPatterns.urlPattern, "version 1.2 is out", 2))
    }

    @Test
    fun hashtagsNeedALetterAndNoWordCharacterBefore() {
        // #123 is skipped because it has no letter, and a#b because a word character comes before
        // the hash.
        assertEquals(listOf("#tag_1", "#2go"), groups(LinkPatterns.hashtagsPattern, "#tag_1 #123 a#b #2go"))
    }

    @Test
    fun mentionsStartAtTheTextStartOrAfterWhitespace() {
        assertEquals(listOf("@Ann"), groups(LinkPatterns.mentionPattern, "@Ann"))
        // The "@" in a@b follows a letter, not whitespace or the start of the text.
        assertEquals(emptyList<String>(), groups(LinkPatterns.mentionPattern, "mail a@b"))
    }
}
