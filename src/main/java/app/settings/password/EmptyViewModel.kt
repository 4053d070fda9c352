/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package app.settings.password

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
