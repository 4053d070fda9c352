/*
 * Mutable holder for a bitmap compression format, a target Uri, a width, a height and a quality
 * value, with no behaviour of its own.
 */
package animation;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSaveParams {
    public Bitmap.CompressFormat format;
    public Uri uri;
    public int width;
    public int height;
    public int quality;
}
