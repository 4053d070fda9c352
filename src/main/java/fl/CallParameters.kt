package fl

/**
 * The two call-privacy exception lists; the name is sent to the server as the list type.
 */
enum class CallParameters {
    NEVER,
    ALWAYS
}
