/*
 * Serializable step that turns a bitmap into its cropped form and returns the result.
 */
package cropoverlay;

import android.graphics.Bitmap;

import java.io.Serializable;

public interface Cutout extends Serializable {

	Bitmap applyTo(Bitmap bitmap);

}
