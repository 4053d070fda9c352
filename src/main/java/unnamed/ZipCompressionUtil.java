/*
 * Maps between compression method ordinals and the codes written in zip headers, and includes a
 * helper that puts a fresh list into a map.
 */
package unnamed;

import app.async.SignalListener;
import app.enums.IntEnums;

import gochat.thai.app.presentation.splash.SplashActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.lingala.zip4j.exception.ZipException;

public final class ZipCompressionUtil implements SignalListener {
   public ZipCompressionUtil() {}

   public static ArrayList putNewList(final LinkedHashMap map, final String key) {
      // Any list already stored under key is replaced by the new empty one.
      ArrayList list = new ArrayList();
      map.put(key, list);
      return list;
   }

   public static int findCompressionMethod(final int code) throws ZipException {
      // Returns the first ordinal whose mapped code equals code, so 8 yields 2; an unmatched code
      // throws ZipException.
      for (int method : IntEnums.values(3)) {
         if (mapCompressionMethod(method) == code) {
            return method;
         }
      }

      throw new ZipException("Unknown compression method");
   }

   // Maps a method ordinal to the code stored in the zip header.
   public static int mapCompressionMethod(final int method) {
      // 1 gives 0 and 2 gives 8, which are the zip format's stored and deflate codes, and 3 gives
      // 99. Any other ordinal ends in throw null, which raises NullPointerException.
      if (method != 1) {
         if (method != 2) {
            if (method == 3) {
               return 99;
            } else {
               throw null;
            }
         } else {
            return 8;
         }
      } else {
         return 0;
      }
   }

   @Override
   public void onSignal() {
      int delay = SplashActivity.DEFAULT_DELAY;
   }
}
