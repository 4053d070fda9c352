package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Started once from MainApplication.onCreate: keeps the application's ConnectivityManager for the
 * network helpers of this package.
 */
object NetworkInitializer {
    var connectivityManager: ConnectivityManager? = null
        private set

    fun initialize(context: Context) {
        connectivityManager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
