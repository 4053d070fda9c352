/*
 * An empty ViewModel with no dependencies and no state.
 */
package app.profile

import androidx.lifecycle.ViewModel

class PlaceholderViewModel(
) : ViewModel() {

}
