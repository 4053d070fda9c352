/*
 * Regular expressions for finding URLs, @-mentions and hashtags in text.
 */
package app.linkify

import java.util.regex.Pattern

object LinkPatterns {
  val urlPattern = Pattern.compile(
    "(^|[\\s.:;?\\-\\]<\\(])" +
              "((https?://|www\\.)?[-\\w]+\\.[a-zA-Z]{2,}([-\\w;/?:@&=+$\\|_.!~*\\|'()\\[\\]%#,\u263A]*)?)" +
              "(?=$|[\\s',\\|\\(\\).:;?\\-\\[\\]>\\)])"
  )

  val mentionPattern = Pattern.compile(
    "(?:(?<=^)|(?<=\\s)|(?<=\\.)|(?<=\\A))@\\s*" +
              "[\\p{L}\\p{M}\\p{N}_.!@#\\$%^&*()\\-+=\\[\\]{}|;:'\",<>?/`~\\s]+"
  )

  /**
   * Needs at least one letter after the "#" and no word character before it, so "#abc1" matches
   * but "#123" and "a#bc" do not.
   */
  val hashtagsPattern = Pattern.compile(
    "(?<![a-zA-Z0-9_])#(?=[0-9_]*[a-zA-Z])[a-zA-Z0-9_]+"
  )
}
