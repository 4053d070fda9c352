/*
 * Holds two int helpers, one combining a hash and one summing serialized sizes.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

public final class HashAndSizeUtils {
   public HashAndSizeUtils() {}

   public static int combineHash(final int value, final int offset, final int multiplier) {
      int hash = Integer.hashCode(value);
      // Integer.hashCode returns the value itself, so combineHash(7, 31, 31) is (31 + 7) * 31 =
      // 1178; overflow wraps silently.
      return (offset + hash) * multiplier;
   }

   public static int computeSerializedSize(final int fieldNumber, final int first, final int second, final int third) {
      int tagSize = CodedOutputStream.B(fieldNumber);
      // Adds the three given sizes to the result of CodedOutputStream.B for fieldNumber.
      return first + second + third + tagSize;
   }
}
