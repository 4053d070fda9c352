/*
 * Holds two static helpers and a listener event; its constructor ignores both arguments.
 */
package unnamed;

import app.analytics.AnalyticsListener;
import app.compose.MutableValue;
import app.compose.MutationPolicy;
import app.compose.StateFactory;
import app.graphics.PackedValue;
import app.util.ListenerList;

public final class PlaybackLabelFormatter implements ListenerList.Event {
   public PlaybackLabelFormatter(final AnalyticsListener.EventTime eventTime, final boolean flag) {
   }

   public static MutableValue createWithTimeout(final long value, final MutationPolicy policy) {
      // The long is wrapped in a PackedValue before the state object is created with the given
      // mutation policy.
      PackedValue packed = new PackedValue(value);
      return StateFactory.create(packed, policy);
   }

   public static String appendIntLabel(final StringBuilder builder, final int value, final String suffix) {
      // Returns the builder's whole text, not only the part appended here.
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   @Override
   public void invoke(final Object listener) {
      ((AnalyticsListener)listener).getClass();
   }
}
