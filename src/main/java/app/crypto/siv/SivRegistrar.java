/*
 * Loading this class performs the registration once, inside its static initializer.
 */
package app.crypto.siv;

import crypto.CryptoRegistry;

import cryptoproto.RegistryConfigProto;

import java.security.GeneralSecurityException;

public final class SivRegistrar {
    public static final int DEFAULT_VERSION = 0;

    // Registers the AES-SIV key manager and the prefix-aware cipher wrapper.
    static {
        new AesSivKeyManager();
        int configNameField = RegistryConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            CryptoRegistry.registerKeyManager(new AesSivKeyManager(), true);
            CryptoRegistry.registerWrapper(new PrefixedCipherFactory());
        } catch (GeneralSecurityException e) {
            // A registration failure makes class initialisation fail, so later uses of this class
            // raise NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
