/*
 * Dispatches a click to one of five actions chosen by the code given at construction, casting the
 * shared target to the type that branch needs. Code 0 handles the camera flash: in photo mode it
 * cycles the flash mode, otherwise it flips the flash icon with a 200 ms rotation. Code 1 opens
 * group status settings with the room as JSON, code 2 closes the reply bar, code 3 opens the QR
 * code screen, and any other code opens privacy settings from an Activity.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.camera.core.ImageCapture;


import callback.FlipBackwardImageTask;
import callback.FlipBackwardListener;
import callback.FlipForwardImageTask;
import callback.FlipForwardListener;
import app.callback.ImageUtils;

import app.media.CameraMode;

import com.snocko.goochat.R;

import app.databinding.CameraPreviewBinding;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.camera.CameraFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.status.GroupStatusMessageSettingsActivity;
import gochat.thai.app.presentation.customview.ReplyChatLayout;
import gochat.thai.app.presentation.me.account.AccountSettingActivity;
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity;


public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values other than 0 to 3 fall to the default, which treats
     * the target as an Activity.
     */
    public final int action;
    /**
     * Must be the type the chosen branch casts to, or the click throws ClassCastException.
     */
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        View view2 = null;
        switch (i) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) obj;
                CameraMode cameraMode = cameraFragment.cameraMode;
                CameraMode cameraMode2 = CameraMode.PHOTO;
                int i3 = R.drawable.ic_flash_off_white;
                if (cameraMode == cameraMode2) {
                    // Cycles the flash mode 0 -> 1 -> 2 -> 0 and shows it on the flash icon.
                    cameraFragment.cycleFlashMode();
                    return;
                }
                CameraPreviewBinding cameraPreviewBinding2 = cameraFragment.binding;
                // Without a binding or a second image the click is ignored.
                if (cameraPreviewBinding2 != null) {
                    view2 = cameraPreviewBinding2.secondImage;
                }
                ImageView imageView2 = (ImageView) view2;
                if (imageView2 != null) {
                    // Flash off plays the forward flip to the on icon, and any other value
                    // plays the backward flip to the off icon. This branch never changes the flash
                    // mode itself.
                    boolean z2 = cameraFragment.getFlashMode() == ImageCapture.FLASH_MODE_OFF;
                    FlashModeHandler mediaPickerDialog2 = new FlashModeHandler(cameraFragment);
                    if (z2) {
                        // The icon is moved to 360 degrees first, so that animating to 0 makes a
                        // full turn. Without this step, an icon already at 0 would not move.
                        if (imageView2.getRotationY() == 0.0f) {
                            imageView2.setRotationY(360.0f);
                        }
                        ViewPropertyAnimator animate = imageView2.animate().rotationY(0.0f);
                        animate.setListener(new FlipForwardListener(mediaPickerDialog2, z2));
                        animate.setDuration(200);
                        new FlipForwardImageTask(imageView2, R.drawable.ic_flash_on_white).launch();
                        return;
                    }
                    // The backward turn mirrors the forward one: the icon is moved back to 0 first
                    // so that rotating to 360 still spans a full turn.
                    if (imageView2.getRotationY() == 360.0f) {
                        imageView2.setRotationY(0.0f);
                    }
                    ViewPropertyAnimator animate2 = imageView2.animate().rotationY(360.0f);
                    animate2.setListener(new FlipBackwardListener(mediaPickerDialog2, z2));
                    animate2.setDuration(200);
                    new FlipBackwardImageTask(imageView2, R.drawable.ic_flash_off_white).launch();
                    return;
                }
                return;
            case 1:
                GroupSettingsActivity groupSettingsActivity = (GroupSettingsActivity) obj;
                // The change flag is reset before leaving. The result returns under request code
                // 4444, which the other group settings entries also use.
                groupSettingsActivity.isSettingChanged = false;
                Room room = groupSettingsActivity.getGroupViewModel().room;
                // A missing room is replaced by an empty Room so that the extra is always
                // attached.
                if (room == null) {
                    room = new Room();
                }
                Intent intent = new Intent(groupSettingsActivity, GroupStatusMessageSettingsActivity.class);
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                groupSettingsActivity.startActivityForResult(intent, 4444);
                return;
            case 2:
                ReplyChatLayout replyChatLayout = (ReplyChatLayout) obj;
                replyChatLayout.close();
                return;
            case 3:
                AccountSettingActivity accountSettingActivity = (AccountSettingActivity) obj;
                accountSettingActivity.startActivity(new Intent(accountSettingActivity, QRCodeActivity.class));
                return;
            default:
                // Any code other than 0 to 3 lands here, so the target must be an Activity.
                Activity activity = (Activity) obj;
                activity.startActivity(new Intent(activity, PrivacyAndSecurityActivity.class));
                return;
        }
    }
}
