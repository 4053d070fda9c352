/*
 * Plain AutoLinkMode subclass; unlike the singleton modes, each instance is equal only to itself.
 */
package app.linkify

class AutoLinkModeEmpty : AutoLinkMode()
