/*
 * Receives the outcome of a PixelCopy request and, when the copy worked, shows the held bitmap
 * blurred behind the video call UI. Only a result code reaches the callback, so the bitmap given
 * to the constructor is the one loaded, and it is expected to hold the copied frame by then. Glide
 * does the loading, caching and blurring off the caller's code path.
 */
package app.call.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.PixelCopy;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import gochat.thai.app.presentation.call.fragment.VideoCallFragment;

import app.databinding.VideoCallBinding;

public final class BlurredPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final VideoCallFragment fragment;
    public final Bitmap originalBitmap;

    public BlurredPixelCopyListener(VideoCallFragment videoCallFragment, Bitmap bitmap) {
        this.fragment = videoCallFragment;
        this.originalBitmap = bitmap;
    }

    // Once the copy succeeded, loads the copied frame blurred into the fragment's background image
    @Override
    public final void onPixelCopyFinished(int i) {
        int initFlag = VideoCallFragment.INIT_FLAG;
        VideoCallFragment videoCallFragment = this.fragment;
        Bitmap bitmap = this.originalBitmap;
        // Zero is PixelCopy.SUCCESS. Any other result code leaves the background image as it was.
        if (i == 0) {
            VideoCallBinding videoCallBinding = videoCallFragment.getBinding();
            // A null binding or image view, for example once the fragment's view is gone, makes
            // this a no-op instead of a crash.
            if (videoCallBinding != null) {
                ImageView imageView = videoCallBinding.imgBlurBackground;
                if (imageView != null) {
                    RequestBuilder<Drawable> request = Glide.with(imageView).as(Drawable.class).load(bitmap);
                    DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
                    // The builder's own diskCacheStrategy call comes after the applied options, so
                    // RESOURCE replaces NONE, and the transformed result is what may be cached on
                    // disk.
                    RequestBuilder<Drawable> cachedRequest = request.apply(new RequestOptions().diskCacheStrategy(strategy)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    // Radius 20 with sampling 3: the frame is scaled down by a factor of 3 before
                    // blurring, so a 1080-wide copy is blurred at 360 wide and scaled back up.
                    jp.wasabeef.glide.transformations.BlurTransformation blur = new jp.wasabeef.glide.transformations.BlurTransformation(20, 3);
                    cachedRequest.apply(new RequestOptions().transform(blur)).into(imageView);
                }
            }
        }
    }
}
