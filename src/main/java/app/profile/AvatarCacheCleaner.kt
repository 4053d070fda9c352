/*
 * Observes the avatar upload result. On CACHED it deletes the avatar_crop and
 * avatar_crop_compressed files from the avatar path and removes the camera/avatar folder under a
 * cache directory. For every status it forwards the resource to resultData. AvatarFileHandler
 * attaches it as the observer of uploadAvatar.
 */
package app.profile

import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.network.interceptor.Resource
import app.ui.ImageFileUtils
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.utils.MediaManager
import java.io.File

class AvatarCacheCleaner(
    private val context: AppCompatActivity,
    private val resultData: MutableLiveData<Resource<Containers<DataUser>>>,
    private val viewModel: AvatarSettingViewModel
) : (Resource<Containers<DataUser>>) -> Unit {
    override fun invoke(resource: Resource<Containers<DataUser>>) {
        when (resource.status) {
            // Only CACHED triggers cleanup; SUCCESS falls into the else branch and leaves the
            // files in place.
            Resource.ResourceStatus.CACHED -> {
                MediaManager.deleteFileByName(File(ImageFileUtils.getAvatarPath(context)), "avatar_crop")
                MediaManager.deleteFileByName(File(ImageFileUtils.getAvatarPath(context)), "avatar_crop_compressed")

                // Falls back to the internal cache when external storage is unavailable and removable
                val path = if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && Environment.isExternalStorageRemovable()) {
                    context.cacheDir.path
                } else{
                    context.externalCacheDir!!.path
                }

                val folder = File("$path${File.separator}camera/avatar")
                if (folder.isDirectory) {
                    folder.deleteRecursively()
                }
            }
            else -> {}
        }
        // Runs after any cleanup for every status. Because it uses postValue, observers may
        // receive the value after this call returns.
        resultData.postValue(resource)
    }
}
