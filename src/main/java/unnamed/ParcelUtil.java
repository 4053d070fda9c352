/*
 * Implements a transfer curve, a Bundle factory and an options callback, and adds static helpers
 * for copying a map and recording composer flags. The factory rebuilds a
 * com.google.android.exoplayer2.q_2.d_2 from bundle entries through its builder, applying defaults
 * for missing entries and copying mutable data.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import app.colorspace.TransferFunction;
import app.compose.ComposerImpl;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.y0_2;
import io.sentry.b4_2;
import io.sentry.n2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ParcelUtil implements TransferFunction, com.google.android.exoplayer2.f_2.a_2, n2_2.a_2 {
   public ParcelUtil() {}

   public static Map unmodifiableCopy(final HashMap map) {
      // Copying into a new HashMap first means later changes to the argument do not show through;
      // the returned view rejects writes.
      Map copy = Collections.unmodifiableMap(new HashMap(map));
      return copy;
   }

   public static void applyFlags(
           final ComposerImpl composer,
           final boolean flag1,
           final boolean flag2,
           final boolean flag3,
           final boolean flag4) {

      // The four flags are recorded in argument order.
      composer.recordFlag(flag1);
      composer.recordFlag(flag2);
      composer.recordFlag(flag3);
      composer.recordFlag(flag4);
   }

   @Override
   public void a(final b4_2 options) {
      // Fails with ClassCastException unless options is a SentryAndroidOptions.
      SentryAndroidOptions androidOptions = (SentryAndroidOptions)options;
      int value = y0_2.b;
   }

   @Override
   public com.google.android.exoplayer2.f_2 c(final Bundle bundle) {
      String uuidText = bundle.getString(com.google.android.exoplayer2.q_2.d_2.A);
      // The UUID entry is required: a missing value throws NullPointerException here, and a
      // malformed one makes fromString throw IllegalArgumentException.
      uuidText.getClass();
      UUID uuid = UUID.fromString(uuidText);
      Uri uri = (Uri)bundle.getParcelable(com.google.android.exoplayer2.q_2.d_2.B);
      Bundle empty = Bundle.EMPTY;
      // A missing nested bundle is treated as Bundle.EMPTY.
      Bundle stored = bundle.getBundle(com.google.android.exoplayer2.q_2.d_2.C);
      Bundle extras = stored;
      if (stored == null) {
         extras = empty;
      }

      com.google.common.collect.g_2 extrasMap;
      // This is an identity check against Bundle.EMPTY; a present but empty bundle still takes the
      // copying branch.
      if (extras == empty) {
         extrasMap = com.google.common.collect.l_2.y;
      } else {
         HashMap map = new HashMap();
         if (extras != empty) {
            for (String key : extras.keySet()) {
               // Bundle.getString returns null for non-string values, so only string entries are
               // kept.
               String value = extras.getString(key);
               if (value != null) {
                  map.put(key, value);
               }
            }
         }

         extrasMap = com.google.common.collect.g_2.c(map);
      }

      boolean firstOption;
      // Each missing boolean reads as false.
      if (bundle.getBoolean(com.google.android.exoplayer2.q_2.d_2.D, false)) {
         firstOption = true;
      } else {
         firstOption = false;
      }

      boolean secondOption;
      if (bundle.getBoolean(com.google.android.exoplayer2.q_2.d_2.E, false)) {
         secondOption = true;
      } else {
         secondOption = false;
      }

      boolean thirdOption;
      if (bundle.getBoolean(com.google.android.exoplayer2.q_2.d_2.F, false)) {
         thirdOption = true;
      } else {
         thirdOption = false;
      }

      ArrayList values = new ArrayList();
      // A missing list becomes an empty one.
      ArrayList<Integer> storedValues = bundle.getIntegerArrayList(com.google.android.exoplayer2.q_2.d_2.G);
      if (storedValues != null) {
         values = storedValues;
      }

      com.google.common.collect.e_2 valueList = com.google.common.collect.e_2.T(values);
      byte[] storedBytes = bundle.getByteArray(com.google.android.exoplayer2.q_2.d_2.H);
      com.google.android.exoplayer2.q_2.d_2.a_2 builder = new com.google.android.exoplayer2.q_2.d_2.a_2(0);
      builder.a = uuid;
      // c and g are first set to shared constants and then overwritten below with values from the
      // bundle; only the later writes reach the built object.
      builder.c = com.google.common.collect.l_2.y;
      builder.g = com.google.common.collect.k_2.w;
      builder.b = uri;
      builder.c = com.google.common.collect.g_2.c(extrasMap);
      builder.d = firstOption;
      builder.f = thirdOption;
      builder.e = secondOption;
      builder.g = com.google.common.collect.e_2.T(valueList);
      byte[] bytes;
      if (storedBytes != null) {
         // The bytes are copied so the built object does not share the bundle's array; a missing
         // array stays null.
         bytes = Arrays.copyOf(storedBytes, storedBytes.length);
      } else {
         bytes = null;
      }

      builder.h = bytes;
      return new com.google.android.exoplayer2.q_2.d_2(builder);
   }

   /**
    * Maps an encoded value to a linear one: below 0.04045 it scales by 0.0774, above it raises to
    * the power 2.4, and the sign is put back afterwards. For example 0.5 maps to about 0.214 and
    * -0.02 to about -0.00155.
    */
   @Override
   public double transform(final double value) {
      double magnitude = value;
      if (value < 0.0D) {
         magnitude = -value;
      }

      double result;
      if (magnitude >= 0.04045D) {
         result = Math.pow(0.9478672985781991D * magnitude + 0.05213270142180095D, 2.4D);
      } else {
         result = magnitude * 0.07739938080495357D;
      }

      return Math.copySign(result, value);
   }
}
