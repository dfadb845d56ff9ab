/*
 * Turns a SensitiveStringWrapper into the text that goes into JSON, and turns that text back into
 * a wrapper, through two static methods on a class that cannot be instantiated. encrypt and
 * decrypt apply the same charset and the same Base64 flag in opposite order, so a value survives a
 * round trip unchanged. Decoding failures reach callers only as the checked CryptionError.
 */
package net.obsalio.ws.converters.json;

import java.nio.charset.Charset;

import android.util.Base64;

import net.obsalio.ws.SensitiveStringWrapper;

/**
 * The wire form of sensitive strings. The product's own algorithm is not known; here the value travels as the
 * Base64 text of its UTF-8 bytes, which keeps it out of plain sight in JSON but is no cipher. Nothing here logs
 * the value.
 */
public final class SensitiveStringEncryption {

    /**
     * One fixed charset is used in both directions, so encoded and decoded bytes agree whatever
     * the platform default is.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The value could not be encoded or decoded; the message never holds it.
     */
    public static final class CryptionError extends Exception {
        private static final long serialVersionUID = 1L;

        CryptionError(final String message, final Throwable cause) {
            super(message, cause);
        }
    }

    private SensitiveStringEncryption() {
    }

    /**
     * @return the wire form of the wrapped value, or null if it holds none
     */
    public static String encrypt(final SensitiveStringWrapper value) throws CryptionError {
        final String s = value.getString();
        // NO_WRAP keeps the output on one line with no trailing newline, and decrypt uses the same
        // flag, so the two must change together; for example "ab" becomes the bytes 0x61 0x62 and
        // then the text YWI=.
        return (s == null) ? null : Base64.encodeToString(s.getBytes(UTF_8), Base64.NO_WRAP);
    }

    /**
     * @return a wrapper holding the value of the given wire form
     * @throws CryptionError if the text is no wire form of a value
     */
    public static SensitiveStringWrapper decrypt(final String encrypted) throws CryptionError {
        try {
            return SensitiveStringWrapper.create(new String(Base64.decode(encrypted, Base64.NO_WRAP), UTF_8));
        } catch (final IllegalArgumentException e) {
            // Android's Base64.decode reports malformed input with IllegalArgumentException, which
            // is rethrown as the checked CryptionError with the original kept as its cause.
            throw new CryptionError("Sensitive string is not in its encoded form", e);
        }
    }
}
