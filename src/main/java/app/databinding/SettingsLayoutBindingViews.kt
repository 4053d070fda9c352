package app.databinding

/** The auto-add-friend switch under its layout's constructor name. */
val SettingsLayoutBinding.privacySwitch get() = swtAutoAddFriend
