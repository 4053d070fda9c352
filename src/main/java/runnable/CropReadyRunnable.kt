package runnable

import com.bumptech.glide.Glide
import app.profile.AvatarBitmapTarget
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity

/**
 * Posted on the avatar crop view once the screen is set up: loads the chosen photo (photoPath)
 * and hands it to the crop view through AvatarBitmapTarget. [kind] is the caller's code (6, the
 * avatar screen).
 */
class CropReadyRunnable(val kind: Int, private val activity: AvatarSettingActivity) : Runnable {
    override fun run() {
        Glide.with(activity).asBitmap().load(activity.photoPath).into(AvatarBitmapTarget(activity))
    }
}
