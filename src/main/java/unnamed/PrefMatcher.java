package unnamed;

import java.util.Objects;

import gochat.thai.app.data.pref.UserInstance;

public final class PrefMatcher {
   public PrefMatcher() {}

   public static boolean isStoredValue(final String value) {
      // True only when value equals the stored user id of the shared UserInstance.
      return Objects.equals(value, UserInstance.PrefManagerHolder.getInstance().getUserId());
   }

   /** The same check under the name the contact lists use: the id is the signed-in user's own. */
   public static boolean matches(final String value) {
      return isStoredValue(value);
   }

   /** A mention of the signed-in user opens nothing, so that id is the one held back. */
   public static boolean isBlacklistUser(final String value) {
      return isStoredValue(value);
   }
}
