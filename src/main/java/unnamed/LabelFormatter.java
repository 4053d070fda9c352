/*
 * Appends a long and a suffix to the shared builder and returns all of its text.
 */
package unnamed;

public final class LabelFormatter {
   public LabelFormatter() {}

   public static String appendLabelled(StringBuilder builder, long value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
}
