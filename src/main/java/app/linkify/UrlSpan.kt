/*
 * A span type built from a URL string, which it passes to BaseTextProcessor.
 */
package app.linkify

class UrlSpan(url: String) : BaseTextProcessor(url)
