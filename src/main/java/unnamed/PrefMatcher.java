package unnamed;

import app.lang.Intrinsics;

import gochat.thai.app.data.pref.UserInstance;

public final class PrefMatcher {
   public PrefMatcher() {}

   public static boolean isStoredValue(final String value) {
      // True only when value equals the stored user id of the shared UserInstance.
      return Intrinsics.areEqual(value, UserInstance.PrefManagerHolder.getInstance().getUserId());
   }
}
