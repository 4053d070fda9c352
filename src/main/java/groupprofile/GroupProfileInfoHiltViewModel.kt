/*
 * A ViewModel with no members, holding no state and adding no behaviour.
 */
package groupprofile

import androidx.lifecycle.ViewModel

class GroupProfileInfoHiltViewModel : ViewModel()
