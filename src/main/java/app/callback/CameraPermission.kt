package app.callback

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.karumi.dexter.Dexter

/** Asks for the camera; [callback] hears whether it was granted, the settings prompt goes to [manager]. */
fun FragmentActivity.requestCameraPermission(manager: FragmentManager, callback: (Boolean) -> Unit) {
    Dexter.withContext(this).withPermission(Manifest.permission.CAMERA)
        .withListener(SettingsPermissionListener(this, manager, callback))
        .check()
}
