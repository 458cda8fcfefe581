/*
 * Reopens HmacCodec tokens independently to check their layout. Each token is Base64-decoded and
 * its time stamp checked. The payload is unmasked by XOR with an HMAC-SHA1 of the 16-byte prefix
 * under the encryption key. Finally the first 4 bytes of an HMAC-SHA1 over the payload and prefix,
 * under the integrity key, must equal the token's last 4 bytes.
 */
package com.soltebex.util.encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HmacCodecTest {

    private final SecretKeySpec encryptionKey = new SecretKeySpec("encryption-key-0123".getBytes(StandardCharsets.UTF_8), "HmacSHA1");
    private final SecretKeySpec macKey = new SecretKeySpec("mac-key-0123456789".getBytes(StandardCharsets.UTF_8), "HmacSHA1");

    /**
     * HMAC-SHA1 over the parts in the given order, as if they were concatenated.
     */
    private static byte[] hmac(SecretKeySpec key, byte[]... parts) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(key);
        for (byte[] part : parts) {
            mac.update(part);
        }
        return mac.doFinal();
    }

    /** Checks [8 B time | 8 B nonce | masked payload | 4 B checksum] and returns the unmasked payload. */
    private byte[] open(String token, int payloadLength) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(token);
        // 16 prefix bytes, the payload and a 4-byte checksum; for "user-42", 7 payload bytes give
        // 27 in all.
        assertEquals(16 + payloadLength + 4, data.length);
        // The first 8 bytes are read as a big-endian long whose upper 32 bits are whole seconds,
        // and the token must be within a minute of now.
        long seconds = ByteBuffer.wrap(data).getLong() >>> 32;
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 60);
        byte[] prefix = Arrays.copyOfRange(data, 0, 16);
        byte[] payload = Arrays.copyOfRange(data, 16, 16 + payloadLength);
        // HMAC-SHA1 yields 20 bytes, so this mask covers payloads up to 20 bytes; the two used
        // here have 7 and 8.
        byte[] mask = hmac(encryptionKey, prefix);
        for (int i = 0; i < payload.length; i++) {
            payload[i] ^= mask[i];
        }
        byte[] checksum = Arrays.copyOf(hmac(macKey, payload, prefix), 4);
        assertArrayEquals(checksum, Arrays.copyOfRange(data, data.length - 4, data.length));
        return payload;
    }

    @Test
    public void tokensHaveTheDocumentedLayoutAndChecksum() throws Exception {
        HmacCodec.TokenEncoder encoder = new HmacCodec.TokenEncoder(new HmacCodec.Keys(encryptionKey, macKey));
        assertEquals("user-42", new String(open(encoder.encryptString("user-42"), 7), StandardCharsets.UTF_8));
        // encryptScaled(1.5) is expected as the 8-byte big-endian long 1500000, the value times
        // one million.
        assertEquals(1500000L, ByteBuffer.wrap(open(encoder.encryptScaled(1.5), 8)).getLong());
    }
}
