/*
 * Joins text fields, answers decoder queries by handing them straight to MediaCodecUtil, and
 * receives pending results.
 */
package unnamed;

import app.async.PendingResult;
import app.async.ResultListener;
import app.lang.Intrinsics;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import gochat.thai.app.presentation.splash.SplashActivity;

import java.util.List;

public final class DecoderInfoProvider implements MediaCodecSelector, ResultListener {
   public DecoderInfoProvider() {}

   public static String joinFields(final String prefix, final int first, final String separator, final int second, final String suffix) {
      // joinFields("w=", 3, "x", 4, ";") returns "w=3x4;".
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(first);
      builder.append(separator);
      builder.append(second);
      builder.append(suffix);
      String result = builder.toString();
      return result;
   }

   @Override
   public List getDecoderInfos(final String mimeType, final boolean secure, final boolean tunneling)
           throws MediaCodecUtil.DecoderQueryException {
      // Decoder query exceptions from MediaCodecUtil pass through unchanged.
      return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
   }

   @Override
   public void onResult(final PendingResult result) {
      int delay = SplashActivity.DEFAULT_DELAY;
      // Only the result is checked, under the parameter name "it"; nothing else is done with it.
      Intrinsics.checkNotNullParameter("it", result);
   }
}
