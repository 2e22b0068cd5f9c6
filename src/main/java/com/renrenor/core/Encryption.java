/*
 * Reversible string scrambling: encrypt XORs each char with a repeating key and then
 * Base64-encodes the result. decrypt undoes those two steps in the opposite order and must be
 * given the same key.
 */
package com.renrenor.core;

import android.util.Base64;

import javax.annotation.Nonnull;

public class Encryption {

    @Nonnull
    public static String decrypt(@Nonnull String value, @Nonnull String key) {
        String firstResult = new String(Base64.decode(value, Base64.DEFAULT));
        return xor(firstResult, key);
    }

    @Nonnull
    public static String encrypt(@Nonnull String value, @Nonnull String key) {
        String firstResult = xor(value, key);
        return new String(Base64.encode(firstResult.getBytes(), Base64.DEFAULT));
    }

    @Nonnull
    private static String xor(@Nonnull String value, @Nonnull String key) {
        char[] valueCharArray = value.toCharArray();
        int valueCharArraySize = valueCharArray.length;

        char[] keyCharArray = key.toCharArray();
        int keyCharArraySize = keyCharArray.length;

        char[] resultCharArray = new char[valueCharArraySize];

        int charIndex = 0;
        while (charIndex < valueCharArraySize) {
            // The key repeats by index modulo its length. For key "k" and value "ab" this gives
            // 'a'^'k' = 0x0A and 'b'^'k' = 0x09. An empty key throws ArithmeticException here as
            // soon as value has any chars.
            resultCharArray[charIndex] = (char) (valueCharArray[charIndex] ^ keyCharArray[charIndex % keyCharArraySize]);
            charIndex++;
        }

        return new String(resultCharArray);
    }

}
