/*
 * A ViewModel with no state and no behavior.
 */
package app.album.viewmodel

import androidx.lifecycle.ViewModel

class StubViewModel : ViewModel()
