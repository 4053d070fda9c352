/*
 * Manages AES-SIV keys for a Tink-style registry: it names the key type, parses and validates
 * serialized keys and key formats, creates new keys, and turns a key into a DeterministicCipher.
 * Key creation goes through keyFactory, where a format declaring the key size is checked and then
 * filled with that many random bytes. Using a key goes through the primitive builder given to the
 * superclass, which builds an AesSivCipher from the key's stored bytes. The two validate methods
 * accept only 64-byte keys.
 */
package app.crypto.siv;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import crypto.DeterministicCipher;
import crypto.ProtoKeyManager;

import cryptoimpl.AesSivCipher;
import cryptoimpl.KeyValidators;
import cryptoimpl.SecureRandomBytes;

import cryptoproto.AesSivKeyFormatProto;
import cryptoproto.AesSivKeyProto;
import cryptoproto.KeyDataProto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class AesSivKeyManager extends ProtoKeyManager<AesSivKeyProto> {
    public AesSivKeyManager() {
        // Registered with the superclass under DeterministicCipher, this builder makes a new
        // AesSivCipher from the proto's key value on every call.
        super(AesSivKeyProto.class, new ProtoKeyManager.PrimitiveBuilder<DeterministicCipher, AesSivKeyProto>(DeterministicCipher.class) {
            @Override
            public final DeterministicCipher getPrimitive(AesSivKeyProto key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
                AesSivKeyProto keyProto = key;
                return new AesSivCipher(keyProto.getKeyValue().T());
            }
        });
    }

    @Override
    public final String getKeyType() {
        // Type URL string naming the AES-SIV key type this manager serves.
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public final ProtoKeyManager.KeyCreator<AesSivKeyFormatProto, AesSivKeyProto> keyFactory() {
        return new ProtoKeyManager.KeyCreator(AesSivKeyFormatProto.class) {
            @Override
            public final AesSivKeyProto createKey(MessageLite message) {
                AesSivKeyFormatProto format = (AesSivKeyFormatProto) message;
                GeneratedMessageLite.Builder builder = AesSivKeyProto.newBuilder();
                // createKey does not check the size itself; it is validateKeyFormat that rejects
                // anything but 64.
                byte[] keyBytes = SecureRandomBytes.generate(format.getKeySize());
                ByteString.f_2 keyValue = ByteString.t(keyBytes, 0, keyBytes.length);
                builder.l();
                AesSivKeyProto.setKeyValue((AesSivKeyProto) builder.t, keyValue);
                AesSivKeyManager.this.getClass();
                builder.l();
                // Clearing sets the version to its protobuf default, which is the value
                // validateKey later hands to KeyValidators.checkVersion.
                AesSivKeyProto.clearVersion((AesSivKeyProto) builder.t);
                return (AesSivKeyProto) builder.j();
            }

            @Override
            public final MessageLite parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
                return AesSivKeyFormatProto.parseFrom(bytes, ExtensionRegistryLite.a());
            }

            @Override
            public final void validateKeyFormat(MessageLite message) throws InvalidAlgorithmParameterException {
                AesSivKeyFormatProto format = (AesSivKeyFormatProto) message;
                // Example: a format asking for 32 bytes is rejected with "invalid key size: 32.
                // Valid keys must have 64 bytes."
                if (format.getKeySize() != 64) {
                    throw new InvalidAlgorithmParameterException("invalid key size: " + format.getKeySize() + ". Valid keys must have 64 bytes.");
                }
            }
        };
    }

    @Override
    public final KeyDataProto.MaterialType keyMaterialType() {
        // The key is secret symmetric bytes, not asymmetric private or public material.
        return KeyDataProto.MaterialType.SYMMETRIC;
    }

    @Override
    public final MessageLite parseKey(ByteString bytes) throws InvalidProtocolBufferException {
        return AesSivKeyProto.parseFrom(bytes, ExtensionRegistryLite.a());
    }

    @Override
    public final void validateKey(MessageLite message) throws GeneralSecurityException {
        AesSivKeyProto key = (AesSivKeyProto) message;
        // The version is checked first, so a key of the right length can still be rejected by
        // KeyValidators.checkVersion.
        KeyValidators.checkVersion(key.getVersion());
        if (key.getKeyValue().size() != 64) {
            throw new InvalidKeyException("invalid key size: " + key.getKeyValue().size() + ". Valid keys must have 64 bytes.");
        }
    }
}
