/*
 * Continues the group avatar flow after the crop view saves its region. The saved file is measured
 * and compressed to JPEG in the group avatar folder. CompressedFileObserver turns each resulting
 * File into its path on a fresh LiveData, and GroupAvatarResultObserver then uploads that path or
 * hands it back to the caller.
 */
package app.contacts.group;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.steelkiwi.cropiwa.CropIwaView;

import app.callback.ImageUtils;
import app.ui.ImageFileUtils;

import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity;
import gochat.thai.app.utils.MediaManager;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class GroupAvatarCropListener implements CropIwaView.CropSaveCompleteListener {
    public final GroupAvatarSettingActivity activity;

    public GroupAvatarCropListener(GroupAvatarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCroppedRegionSaved(Uri uri) {
        GroupAvatarSettingActivity.Companion companion = GroupAvatarSettingActivity.Companion;
        GroupAvatarSettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null URI means nothing was saved, so the flow stops without any message.
        if (uri != null) {
            GroupAvatarViewModel viewModel = activity.getViewModel();
            String path = uri.getPath();
            if (path == null) {
                // A URI without a path falls back to an empty string, so the File below is built
                // from an empty path.
                path = "";
            }
            viewModel.getClass();
            // A new LiveData is made for each saved crop, so each save gets its own path stream.
            MutableLiveData _result = new MutableLiveData();
            MediaManager mediaManager = MediaManager.INSTANCE;
            File file = new File(path);
            mediaManager.getClass();
            // Read only the image bounds so the original size can be passed on to compression
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // The width and height just read are passed to the compressor together with a fixed
            // base name, the JPEG format and the group avatar folder.
            LiveData compressedFile = MediaManager.compressImage(activity, file, "group_avatar_crop_compressed", options.outWidth, options.outHeight, Bitmap.CompressFormat.JPEG, ImageFileUtils.getGroupAvatarPath(activity), 1280, false);
            // The path observer on _result only fires after CompressedFileObserver posts the path
            // of a compressed file.
            ImageUtils.observeLiveData(compressedFile, activity, new CompressedFileObserver(_result));
            ImageUtils.observeLiveData(_result, activity, new GroupAvatarResultObserver(activity));
        }
    }
}
