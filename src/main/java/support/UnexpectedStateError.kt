/*
 * An Error carrying an optional message. A catch(Exception) block does not catch it.
 */
package support

class UnexpectedStateError(message: String?) : Error(message);
