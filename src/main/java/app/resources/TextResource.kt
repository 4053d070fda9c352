package app.resources

/** A UI text given by its tag resource (the preference key) and its default resource. */
data class TextResource(val tagRes: Int, val defRes: Int)
