package acfc889b8.d1cb79eca.storage;

import sdk.core.security.crypto.message.envelope.CipherPayload;

import sdk.core.security.crypto.message.envelope.util.ItemValue;

import sdk.core.security.crypto.message.envelope.DecodeException;

/**
 * Contract for turning a {@link CipherPayload} and four {@link ItemValue} parts
 * into a byte array.
 */
public interface PayloadEncryptor extends DecoderBase {
    /**
     * Processes the given payload together with its value parts.
     *
     * @param requestPayload the payload
     * @param apiCertHeader  first value part
     * @param apiCertKid     second value part
     * @param certPrefix     third value part
     * @param secretKey      fourth value part
     * @return the resulting bytes
     * @throws DecodeException if the operation fails
     */
    byte[] encrypt(
            CipherPayload requestPayload,
            ItemValue apiCertHeader,
            ItemValue apiCertKid,
            ItemValue certPrefix,
            ItemValue secretKey
    ) throws DecodeException;
}
