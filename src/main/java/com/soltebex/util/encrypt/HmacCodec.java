package com.soltebex.util.encrypt;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.inject.Inject;

/**
 * Builds HMAC-SHA1 authenticated tokens whose payload is masked with a
 * keyed HMAC-SHA1 stream.
 *
 * <p>A token is a 16-byte prefix, the payload and a 4-byte checksum.</p>
 */
public class HmacCodec {
	private static final int NONCE_LEN = 8;
	private static final int CHECKSUM_LEN = 4;
	private static final int TIMESTAMP_LEN = 8;
	private static final int PREFIX_LEN = NONCE_LEN + TIMESTAMP_LEN; // [time : nonce]
	/**
	 * Every block is at least EXTRA_LEN (20) bytes; shorter arrays give negative MAC and mask
	 * lengths.
	 */
	private static final int EXTRA_LEN = PREFIX_LEN + CHECKSUM_LEN;

	private static final SecureRandom NONCE_RANDOM = new SecureRandom();

	private static Mac newHmacMac() {
		try {
            return Mac.getInstance("HmacSHA1");
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Seconds go in the upper 32 bits, sub-second microseconds in the lower: 1500 ms packs to (1
	 * << 32) | 500000.
	 */
	private static long packTimestamp(long stamp) {
		long secs = stamp / 1000L;
		long msec = stamp % 1000L;
		return (secs << 32) | (msec * 1000L);
	}
	
	private final Keys keys;

	public HmacCodec(Keys keys) {
		this.keys = keys;
	}

	/**
	 * The MAC covers the payload first, then the prefix, never the checksum field; swapping the
	 * order changes every checksum.
	 */
	private int computeChecksum(byte[] data) {
		try {
			Mac mac = newHmacMac();  
			mac.init(keys.getMacKey());
	
	        // Message block excluding checksum and prefix.
			mac.update(data, PREFIX_LEN, data.length - EXTRA_LEN);
			
			// Prefix field (timestamp and nonce).
			mac.update(data, 0, PREFIX_LEN);
			
			return ByteUtils.toInt(mac.doFinal());
		} catch (InvalidKeyException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * XORs the payload with HMAC(encryption key, prefix + counter) in 20-byte blocks; prefix and
	 * checksum are left as they are. The stream depends only on key and prefix, so applying it
	 * again undoes it.
	 */
	private void applyMask(byte[] data) {
		int payloadLen = data.length - EXTRA_LEN; // prefix and last 4 bytes never masked
		// Rounds up: a 45-byte payload needs 3 blocks, the last masking 5 bytes.
		int blockCount = (payloadLen + 20 - 1) / 20;
		int counterLen = 0;  // length of the counter stored after the digest
		Mac mac = newHmacMac();
		// Bytes 0..19 receive each digest; bytes 20..22 hold the counter, which doFinal never
		// overwrites.
		byte[] pad = new byte[23];
		for (int block = 0; block < blockCount; ++block) {
			int blockStart = PREFIX_LEN + block * 20;
			int blockLen = Math.min(payloadLen - block * 20, 20); // bytes masked in this block
			
			try {
                // Seed with prefix and counter.
                mac.reset();
                mac.init(keys.getEncryptionKey());
                mac.update(data, 0, PREFIX_LEN);
                if (counterLen != 0) {
                    mac.update(pad, 20, counterLen);
                }
                mac.doFinal(pad, 0);
            } catch (ShortBufferException | InvalidKeyException e) {
				throw new IllegalStateException(e);
			}

			// Apply mask
			for (int i = 0; i < blockLen; ++i) {
				data[blockStart + i] ^= pad[i];
			}

			// Advance counter. 
			Arrays.fill(pad, 0, 20, (byte) 0);
			// The first block uses no counter, the second the byte 0x00, the third 0x01; when the
			// last counter byte wraps to zero, a further byte is used.
			if (counterLen != 0) {
				if (++pad[20 + counterLen - 1] == 0) {
					++counterLen;
				}
			} else {
				++counterLen;
			}
		}

	}
	
	protected String encodeBase64(byte[] binary) {
		return (binary != null
			?	Base64.encodeToString(binary, Base64.DEFAULT)
			:	null);
	}

	/**
	 * A null prefix gets the packed current time and a random nonce; a given prefix is copied up
	 * to 16 bytes, and a shorter one leaves the rest zero.
	 */
	protected byte[] newBlock(int payloadLen, byte[] prefix) {
		byte[] data = new byte[PREFIX_LEN + payloadLen + CHECKSUM_LEN];
		if (prefix == null) {
			ByteBuffer buffer = ByteBuffer.wrap(data);
			
			// Initialize data. 
			long stamp = System.currentTimeMillis();
			buffer.putLong(0, packTimestamp(stamp));
			buffer.putLong(TIMESTAMP_LEN, NONCE_RANDOM.nextLong());
		} else {
			// Reuse the given prefix.
			System.arraycopy(prefix, 0, data, 0, Math.min(PREFIX_LEN, prefix.length));
		}
		return data;
	}
	
	/**
	 * Works on a copy so the caller's array is untouched; the checksum covers the payload before
	 * it is masked.
	 */
	public byte[] sign(byte[] data) {
		data = data.clone();
		ByteBuffer buffer = ByteBuffer.wrap(data);
		
		// Compute and install digest in the checksum field.
		int digest = computeChecksum(data);
		buffer.putInt(data.length - CHECKSUM_LEN, digest);
		
		// Apply stateless mask.
		applyMask(data);
		
		return data;
	}
	
	/**
	 * Same steps as sign.
	 */
	public byte[] seal(byte[] data) {
		data = data.clone();
		ByteBuffer buffer = ByteBuffer.wrap(data);
		
		// Compute and install digest in the checksum field.
		int digest = computeChecksum(data);
		buffer.putInt(data.length - CHECKSUM_LEN, digest);
		
		// Apply stateless mask.
		applyMask(data);
		
		return data;
	}


	/** A pair of secret keys that are used to generate tokens. */
	public static class Keys {
		private final SecretKey encryptionKey;

		private final SecretKey macKey;

		/**
		 * Initializing a Mac with each key makes unusable keys fail here rather than at first use.
		 */
		public Keys(
			SecretKey encryptionKey,
			SecretKey macKey
		) throws InvalidKeyException {
			this.encryptionKey = encryptionKey;
			this.macKey = macKey;
			
            // Ensure both keys are usable with HmacSHA1.
            Mac mac = newHmacMac();
            mac.init(encryptionKey); 
            mac.reset();
            mac.init(macKey); 
            mac.reset(); 
		}

		/**
		 * @return key used to generate the mask applied to the payload
		 */
		public SecretKey getEncryptionKey() {
			return encryptionKey;
		}

		/**
		 * @return key used to generate the checksum digest
		 */
		public SecretKey getMacKey() {
			return macKey;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this) {
				return true;
			} else if (other instanceof Keys) {
				Keys that = (Keys) other;
				return this.encryptionKey.equals(that.encryptionKey)
					&& (this.macKey.equals(that.macKey));
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			return this.encryptionKey.hashCode() ^ this.macKey.hashCode();
		}
	}

	/** Encodes a single string or scaled number behind a fresh prefix. */
	public static class TokenEncoder extends HmacCodec {
		@Inject
		public TokenEncoder(Keys keys) {
			super(keys);
		}

		public String encryptString(String msg) {
			return encodeBase64(encryptPayload(msg, null));
		}

		public String encryptScaled(double value) {
			// Truncates toward zero after scaling: 1.5 becomes 1500000; NaN becomes 0 and
			// out-of-range values clamp to the long limits.
			long scaled = (long)(value * 1e6);
			return encryptLong(scaled, null);
		}
		
		private byte[] encryptPayload(String payload, byte[] prefix) {
			// [prefix: 16][content: variable][checksum: 4]
			byte[] data = newBlock(payload.getBytes().length, prefix);
			System.arraycopy(payload.getBytes(), 0, data, PREFIX_LEN, payload.getBytes().length);
			data = seal(data);
			return data;
		}

		private String encryptLong(long value, byte[] prefix) {
			return encodeBase64(buildLongBlock(value, prefix));
		}

		private byte[] buildLongBlock(long value, byte[] prefix) {
			// [prefix: 16][long: 8][checksum: 4]
			byte[] data = newBlock(TIMESTAMP_LEN, prefix);
			ByteBuffer buffer = ByteBuffer.wrap(data);

			// Install long in the content field.
			buffer.putLong(PREFIX_LEN, value);

			data = sign(data);
			return data;
		}


	}

}
