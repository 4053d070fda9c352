/*
 * Value event carrying a package id; equal ids give equal events.
 */
package app.event

data class StickerCancelDownloadPackage(val packageId : String) {}
