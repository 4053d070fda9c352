/*
 * Holds a Boolean as a Compose State whose value is fixed at construction.
 */
package app.text

import androidx.compose.runtime.State

class BooleanValue(override val value: Boolean) : State<Boolean>
