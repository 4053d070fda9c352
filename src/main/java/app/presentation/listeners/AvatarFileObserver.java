/*
 * LiveData observer that takes a chosen avatar File and uploads it by absolute path through the
 * view model's repository. It observes the upload result with the same activity as lifecycle owner
 * and hands each emission to AvatarUploadObserver, which publishes it into the view model's
 * registerResult.
 */
package app.presentation.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarFileObserver implements Observer {

    public final ProfileRegisterViewModel profileViewModel;
    /**
     * Serves as the LifecycleOwner for the upload observation, so LiveData stops delivering to
     * that observer once the activity is destroyed.
     */
    public final AppCompatActivity activity;

    public AvatarFileObserver(ProfileRegisterActivity profileRegisterActivity, ProfileRegisterViewModel profileRegisterViewModel) {
        this.profileViewModel = profileRegisterViewModel;
        this.activity = profileRegisterActivity;
    }

    @Override
    public final void onChanged(Object value) {
        File file = (File) value;
        ProfileRegisterViewModel profileRegisterViewModel = this.profileViewModel;
        Intrinsics.checkNotNullParameter(profileRegisterViewModel, "this$0");
        AppCompatActivity appCompatActivity = this.activity;
        Intrinsics.checkNotNullParameter(appCompatActivity, "$activity");
        // A null file fails this check with an exception before any upload starts.
        Intrinsics.checkNotNullParameter(file, "file");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        // Each emitted file makes one uploadAvatar call and registers one new AvatarUploadObserver
        // on the LiveData it returns.
        profileRegisterViewModel.repository.uploadAvatar(absolutePath).observe(appCompatActivity, new AvatarUploadObserver(appCompatActivity, profileRegisterViewModel));
    }
}
