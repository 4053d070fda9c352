/*
 * Implements a listener event, a transfer curve and a Bundle factory, and adds static helpers for
 * mode codes, one-entry maps and invoking content followed by composer flags. The factory reads
 * two longs and three booleans, falling back to the fields of the shared defaults object, and
 * validates both longs before building.
 */
package unnamed;

import android.os.Bundle;

import app.analytics.AnalyticsListener;
import app.colorspace.TransferFunction;
import app.compose.ComposerImpl;
import app.functions.Function2;
import app.registry.Binding;
import app.util.Checks;
import app.util.ListenerList;

import java.util.HashMap;

public final class PlayerConfigParser implements ListenerList.Event, TransferFunction, com.google.android.exoplayer2.f_2.a_2 {
   public PlayerConfigParser(final AnalyticsListener.EventTime eventTime, final long value) {
   }

   public static int toModeCode(final int code) {
       if (code != 1) {
           if (code != 2) {
               // Any code other than 1 or 2 ends in throw null, which raises NullPointerException.
               throw null;
           } else {
               return 2;
           }
       } else {
           return 1;
       }
   }

   public static HashMap singletonMap(final Class key, final Binding value) {
      // Returns a new mutable map, so callers can add more entries.
      HashMap response = new HashMap();
      response.put(key, value);
      return response;
   }

   public static void invokeWithFlags(
           final int code,
           final Function2 content,
           final ComposerImpl composer,
           final boolean flag1,
           final boolean flag2) {

       // Content runs first; the two flags are recorded afterwards in argument order.
       content.invoke(composer, code);
       composer.recordFlag(flag1);
       composer.recordFlag(flag2);
   }

   @Override
   public com.google.android.exoplayer2.f_2 c(final Bundle bundle) {
      com.google.android.exoplayer2.q_2.b_2.a_2 builder = new com.google.android.exoplayer2.q_2.b_2.a_2();
      com.google.android.exoplayer2.q_2.b_2 defaults = com.google.android.exoplayer2.q_2.b_2.x;
      long fallback = defaults.s;
      long position = bundle.getLong(com.google.android.exoplayer2.q_2.b_2.y, fallback);
      // A negative first value fails the argument check; a missing key uses the default.
      Checks.checkArgument(position >= 0L);
      builder.a = position;
      fallback = defaults.t;
      position = bundle.getLong(com.google.android.exoplayer2.q_2.b_2.z, fallback);
      boolean valid;
      // The second value may be Long.MIN_VALUE or non-negative; any other negative fails, so -5 is
      // rejected while Long.MIN_VALUE passes.
      if (position != Long.MIN_VALUE && position < 0L) {
         valid = false;
      } else {
         valid = true;
      }

      Checks.checkArgument(valid);
      builder.b = position;
      boolean option = defaults.u;
      // Each boolean falls back to the matching default field when its key is missing.
      option = bundle.getBoolean(com.google.android.exoplayer2.q_2.b_2.A, option);
      builder.c = option;
      option = defaults.v;
      option = bundle.getBoolean(com.google.android.exoplayer2.q_2.b_2.B, option);
      builder.d = option;
      option = defaults.w;
      option = bundle.getBoolean(com.google.android.exoplayer2.q_2.b_2.C, option);
      builder.e = option;
      return new com.google.android.exoplayer2.q_2.c_2(builder);
   }

   @Override
   public double transform(final double value) {
      double magnitude = value;
      if (value < 0.0D) {
         magnitude = -value;
      }

      double divisor;
      if (magnitude >= 0.0031308049535603718D) {
         magnitude = Math.pow(magnitude, 0.4166666666666667D) - 0.05213270142180095D;
         divisor = 0.9478672985781991D;
      } else {
         divisor = 0.07739938080495357D;
      }

      return Math.copySign(magnitude / divisor, value);
   }

   @Override
   public void invoke(final Object listener) {
      ((AnalyticsListener)listener).getClass();
   }

   public PlayerConfigParser() {
   }
}
