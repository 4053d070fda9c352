/*
 * Contract for one cipher transform over a byte array, where opmode selects the mode. The throws
 * list matches the checked exceptions of javax.crypto Cipher.getInstance, init and doFinal, so an
 * implementation can call them without wrapping.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherOperation {
    /**
     * Transforms the input bytes using the given mode.
     */
    public byte[] transform(int opmode, byte[] input)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException;
}
