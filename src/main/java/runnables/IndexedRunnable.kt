package runnables

import app.contacts.group.AvatarBitmapTarget
import com.bumptech.glide.Glide
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity

/**
 * Posted on the group photo's crop view once the screen is set up: loads the chosen photo
 * (photoPath) and hands it to the crop view through the group's AvatarBitmapTarget. [kind] is the
 * caller's code (3, the group photo screen).
 */
class IndexedRunnable(val kind: Int, private val activity: GroupAvatarSettingActivity) : Runnable {
    override fun run() {
        Glide.with(activity).asBitmap().load(activity.photoPath).into(AvatarBitmapTarget(activity))
    }
}
