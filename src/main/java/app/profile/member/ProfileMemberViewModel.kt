/*
 * A ViewModel with no state or logic of its own.
 */
package app.profile.member

import androidx.lifecycle.ViewModel

class ProfileMemberViewModel: ViewModel()
