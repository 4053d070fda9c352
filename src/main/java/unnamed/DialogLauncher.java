package unnamed;

import androidx.fragment.app.g0_2;

import app.analytics.AnalyticsListener;
import app.compose.Composer;
import app.compose.node.ComposeNodeUpdater;
import app.dialogs.DialogHelper;
import app.functions.Function1;
import app.storage.UiTextProvider;
import app.util.ListenerList;
import app.util.Logger;

public final class DialogLauncher implements ListenerList.Event {
   /**
    * The arguments are discarded; no state is kept.
    */
   public DialogLauncher(final AnalyticsListener.EventTime eventTime, final String name, final long start, final long end) {}

   public static void showPickerDialog(final int first, final int second, final g0_2 manager, final Function1 callback) {
      // first and second both go to getString to build the dialog text.
      DialogHelper.showDialog(manager, UiTextProvider.Companion.getInstance().getString(first, second), callback);
   }

   public static void configureRequest(final int key, final Composer composer, final int index, final ComposeNodeUpdater updater) {
      // The group is opened here and left open; the caller has to end it.
      composer.startGroup(key);
      composer.updateNode(index, updater);
   }

   public static void logTagged(final String prefix, final String message, final String tag) {
      // Example: prefix "load: " with message "done" logs "load: done" under tag.
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(message);
      String text = builder.toString();
      Logger.log(tag, text);
   }

   /**
    * Throws ClassCastException unless listener is an AnalyticsListener, and NullPointerException
    * on null.
    */
   @Override
   public void invoke(final Object listener) {
      ((AnalyticsListener)listener).getClass();
   }
}
