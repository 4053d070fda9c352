/*
 * Exposes Dispatchers.Main under one name for code that needs the main dispatcher.
 */
package app.text

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object CoroutineScopes {

    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
