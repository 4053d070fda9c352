package groupprofile

import androidx.lifecycle.ViewModel

/**
 * Declares no members; only the annotation and the ViewModel base apply.
 */
@ax.a_2
class GroupProfileInfoHiltViewModel : ViewModel()
