/*
 * Implements CallLocalDataSource with no members of its own.
 */
package call.local

import gochat.thai.app.data.repository.call.local.CallLocalDataSource

class CallLocalDataSourceImpl : CallLocalDataSource {
}
