/*
 * Forwards upload status updates into the view model's registerResult LiveData, except those whose
 * status ordinal is 4. For ordinal 1 it first deletes the avatar_crop and avatar_crop_compressed
 * files from the avatar path and the camera/avatar folder under the cache directory, then
 * publishes.
 */
package app.presentation.listeners;

import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;


import app.ui.ImageFileUtils;

import app.network.interceptor.Resource;

import gochat.thai.app.data.remote.model.Containers;
import gochat.thai.app.data.remote.model.DataUser;
import gochat.thai.app.utils.MediaManager;

import java.io.File;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarUploadObserver implements Observer {

    public final AppCompatActivity activity;
    public final ProfileRegisterViewModel profileViewModel;

    public AvatarUploadObserver(AppCompatActivity appCompatActivity, ProfileRegisterViewModel profileRegisterViewModel) {
        this.activity = appCompatActivity;
        this.profileViewModel = profileRegisterViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "$activity");
        ProfileRegisterViewModel profileRegisterViewModel = this.profileViewModel;
        Intrinsics.checkNotNullParameter(profileRegisterViewModel, "this$0");
        // Branching on ordinal ties this code to the declaration order of the status enum, so
        // reordering its constants changes which branch runs. Ordinals 0, 2, 3 and any above 4 are
        // published unchanged, and 4 is dropped.
        int ordinal = resource.getStatus().ordinal();
        MutableLiveData<Resource<Containers<DataUser>>> mutableLiveData = profileRegisterViewModel.registerResult;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    mutableLiveData.setValue(resource);
                }
            } else {
                mutableLiveData.setValue(resource);
            }
        } else {
            MediaManager.INSTANCE.getClass();
            // Both cropped variants are removed by name from the avatar directory.
            MediaManager.deleteFileByName(new File(ImageFileUtils.getAvatarPath(context)), "avatar_crop");
            MediaManager.deleteFileByName(new File(ImageFileUtils.getAvatarPath(context)), "avatar_crop_compressed");
            String externalStorageState = Environment.getExternalStorageState();
            // Uses the external cache when storage is mounted or built in, otherwise the internal
            // cache. checkNotNull throws if getExternalCacheDir returns null.
            if (Intrinsics.areEqual("mounted", externalStorageState) || !Environment.isExternalStorageRemovable()) {
                File externalCacheDir = context.getExternalCacheDir();
                Intrinsics.checkNotNull(externalCacheDir);
                externalStorageState = externalCacheDir.getPath();
            } else {
                externalStorageState = context.getCacheDir().getPath();
            }
            // The variable now holds a cache path, e.g. <cache>/camera/avatar, which is deleted
            // with all its contents only if it exists as a directory.
            File file = new File(externalStorageState + File.separator + "camera/avatar");
            if (file.isDirectory()) {
                FilesKt.deleteRecursively(file);
            }
            // Publishing comes last, so observers of registerResult get the result only after the
            // temporary files are removed.
            mutableLiveData.setValue(resource);
        }
    }
}
