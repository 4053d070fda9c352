package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for eleven views, including a CameraX PreviewView. Each view is set once in the
 * constructor.
 */
public abstract class CameraPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.ImageView btnFlash;
    @NonNull
    public final android.widget.ImageButton btnPauseRecord;
    @NonNull
    public final android.widget.ImageButton btnRecordVideo;
    @NonNull
    public final android.widget.ImageView btnSwitchCamera;
    @NonNull
    public final android.widget.ImageButton btnTakePhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStatusRecord;
    @NonNull
    public final android.widget.RelativeLayout rlRecordDuration;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCameraOptionalMode;
    @NonNull
    public final android.widget.TextView tvRecordingDuration;
    @NonNull
    public final androidx.camera.view.PreviewView viewFinder;

    public CameraPreviewBinding(Object bindingComponent, View root,
            android.widget.ImageView firstImage, android.widget.ImageView secondImage,
            android.widget.ImageButton firstButton, android.widget.ImageButton secondButton,
            android.widget.ImageView thirdImage, android.widget.ImageButton thirdButton,
            androidx.appcompat.widget.AppCompatImageView cornerImage, android.widget.RelativeLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView recyclerList, android.widget.TextView titleText,
            androidx.camera.view.PreviewView previewView) {
        // 0 local fields, so nothing observable is tracked.
        super(bindingComponent, root, 0);
        // Fields are assigned in parameter order. Adding a view needs a new parameter, an
        // assignment and a final field together.
        this.btnClose = firstImage;
        this.btnFlash = secondImage;
        this.btnPauseRecord = firstButton;
        this.btnRecordVideo = secondButton;
        this.btnSwitchCamera = thirdImage;
        this.btnTakePhoto = thirdButton;
        this.ivStatusRecord = cornerImage;
        this.rlRecordDuration = rootLayout;
        this.rvCameraOptionalMode = recyclerList;
        this.tvRecordingDuration = titleText;
        this.viewFinder = previewView;
    }



}
