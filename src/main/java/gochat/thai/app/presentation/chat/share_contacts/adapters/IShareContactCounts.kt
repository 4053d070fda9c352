/*
 * Exposes a single read-only count for share-contact components to implement.
 */
package gochat.thai.app.presentation.chat.share_contacts.adapters

interface IShareContactCounts {
    val count: Int
}
