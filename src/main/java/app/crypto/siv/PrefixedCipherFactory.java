/*
 * Wraps a keyed set of deterministic ciphers as one DeterministicCipher. Encryption always uses
 * the set's primary key together with its output prefix. Decryption first tries the keys whose
 * prefix matches the ciphertext's leading bytes and then every key registered without a prefix.
 */
package app.crypto.siv;

import androidx.compose.ui.platform.i2_2;

import crypto.DeterministicCipher;
import crypto.KeyedPrimitiveSet;
import crypto.PrefixFormat;
import crypto.PrimitiveSetWrapper;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class PrefixedCipherFactory implements PrimitiveSetWrapper {
    /**
     * Shared by all instances; records prefix-matched keys that failed to decrypt.
     */
    public static final Logger logger = Logger.getLogger(PrefixedCipherFactory.class.getName());

    public static final class PrefixedCipher implements DeterministicCipher {
        public KeyedPrimitiveSet<DeterministicCipher> primitiveSet;

        @Override
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            KeyedPrimitiveSet<DeterministicCipher> primitives = this.primitiveSet;
            // Only the primary key encrypts; its output prefix and its ciphertext are passed in
            // that order to i2_2.c, and decrypt expects that prefix in the first 5 bytes.
            return i2_2.c(new byte[][]{primitives.primary.getOutputPrefix(), ((DeterministicCipher) primitives.primary.primitive).encrypt(plaintext, associatedData)});
        }

        @Override
        public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // The first 5 bytes identify the key that produced the ciphertext.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                for (KeyedPrimitiveSet.Entry<DeterministicCipher> entry : this.primitiveSet.getPrimitives(prefix)) {
                    try {
                        return entry.primitive.decrypt(payload, associatedData);
                    } catch (GeneralSecurityException e) {
                        // A failure is logged and the next matching key is tried; if all of them
                        // fail, control falls through to the raw keys.
                        PrefixedCipherFactory.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    }
                }
            }
            for (KeyedPrimitiveSet.Entry<DeterministicCipher> rawEntry : this.primitiveSet.getPrimitives(PrefixFormat.RAW_PREFIX)) {
                try {
                    // Raw keys get the whole ciphertext, since no prefix was attached for them.
                    // Example: a 4-byte input that no raw key decrypts ends in
                    // GeneralSecurityException "decryption failed".
                    return rawEntry.primitive.decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException ignored) {
                    // try the next key without a prefix
                }
            }
            throw new GeneralSecurityException("decryption failed");
        }
    }

    @Override
    public final Class<DeterministicCipher> getPrimitiveClass() {
        return DeterministicCipher.class;
    }

    @Override
    public final Class<DeterministicCipher> getInputPrimitiveClass() {
        return DeterministicCipher.class;
    }

    @Override
    public final Object wrap(KeyedPrimitiveSet primitives) {
        PrefixedCipher prefixedCipher = new PrefixedCipher();
        prefixedCipher.primitiveSet = primitives;
        return prefixedCipher;
    }
}
