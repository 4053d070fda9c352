package callmodel

/**
 * Which side placed the call. Stored and passed between screens by name (valueOf).
 */
enum class CallDirection {
    NONE,
    INCOMING,
    OUTGOING
}
