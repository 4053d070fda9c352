package callmodel

/**
 * Voice or video call. Stored and passed between screens by name (valueOf).
 */
enum class CallMode {
    VOICE,
    VIDEO
}
