/*
 * Submits the selected ids as exceptions for the current type and routes each result through
 * ExceptionAddCollector.
 */
package app.call.presentation

import androidx.lifecycle.asFlow

suspend fun CallAddExceptionViewModel.callApiAddException() {
    val idx = selectedUserIds.toList()
    callRepository.exceptionAdd(type, idx).asFlow().collect(ExceptionAddCollector(this))
}
