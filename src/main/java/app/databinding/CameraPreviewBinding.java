/*
 * Holds eleven view references for a camera screen as final fields set once by the constructor.
 * They include a PreviewView, a RecyclerView and several image views and buttons. It registers no
 * observable local fields and leaves every binding method to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ImageButton firstButton;
    @NonNull
    public final android.widget.ImageButton secondButton;
    @NonNull
    public final android.widget.ImageView thirdImage;
    @NonNull
    public final android.widget.ImageButton thirdButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cornerImage;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.camera.view.PreviewView previewView;

    /**
     * A subclass must pass the views in exactly this order. Neighbouring parameters share types
     * (ImageView, ImageButton), so a swapped pair still compiles but binds the wrong views.
     */
    public CameraPreviewBinding(Object bindingComponent, View root,
            android.widget.ImageView firstImage, android.widget.ImageView secondImage,
            android.widget.ImageButton firstButton, android.widget.ImageButton secondButton,
            android.widget.ImageView thirdImage, android.widget.ImageButton thirdButton,
            androidx.appcompat.widget.AppCompatImageView cornerImage, android.widget.RelativeLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView recyclerList, android.widget.TextView titleText,
            androidx.camera.view.PreviewView previewView) {
        // 0 means this binding registers no observable local fields with the library.
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdImage = thirdImage;
        this.thirdButton = thirdButton;
        this.cornerImage = cornerImage;
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.previewView = previewView;
    }



}
