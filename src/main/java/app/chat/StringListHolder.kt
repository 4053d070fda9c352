/*
 * Pairs a nullable key with a nullable string list, and its private no-argument constructor always
 * throws.
 */
package app.chat

class StringListHolder constructor(
    var key: String? = null,
    var values: List<String>? = null
) {
    private constructor() : this(null, null) {
        throw NullPointerException()
    }
}
