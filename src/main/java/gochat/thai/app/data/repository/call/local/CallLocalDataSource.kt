/*
 * Empty contract for a call-related local data source; it declares no members.
 */
package gochat.thai.app.data.repository.call.local

interface CallLocalDataSource {
}
