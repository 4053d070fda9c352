package app.event

/**
 * Posted when the welcome screen sets "key_is_start_chat": a call that arrived before then shows
 * its screen now.
 */
class StartChatEvent
