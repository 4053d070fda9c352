package app.linkify

/**
 * Mode ของรูปแบบ Tag
 */
abstract class AutoLinkMode
