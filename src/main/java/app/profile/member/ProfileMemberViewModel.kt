package app.profile.member

import androidx.lifecycle.ViewModel

/**
 * This class adds no state or methods beyond ViewModel.
 */
@ax.a_2
class ProfileMemberViewModel: ViewModel()
