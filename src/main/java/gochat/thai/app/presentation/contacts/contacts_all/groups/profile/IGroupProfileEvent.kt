/*
 * Declares one callback, onJoin, that implementers must provide.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile

interface IGroupProfileEvent {
    fun onJoin()
}
