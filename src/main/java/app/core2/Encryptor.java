/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and returns the ciphertext Base64-encoded.
 * The key and IV are rebuilt from resources on every call, and any failure surfaces as one of the
 * declared exceptions.
 */
package app.core2;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pl.evdedex.plotek.R;

public final class Encryptor {

    public static String encrypt(Context context, String text)
            throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Key and IV are stored in resources XOR-masked and Base64-encoded.
        String str = context.getString(R.string.key);
        // Each character of the key string is XORed with this resource integer before Base64
        // decoding.
        int valueKey = context.getResources().getInteger(R.integer.obtain_key_value);
        char[] inputKeyBytes = str.toCharArray();
        for (int i = 0; i < inputKeyBytes.length; i++) {
            inputKeyBytes[i] = (char) (inputKeyBytes[i] ^ valueKey);
        }

        // The decoded key must be 16, 24 or 32 bytes long for AES, or init throws
        // InvalidKeyException.
        byte[] keyBytes = Base64.decode(String.valueOf(inputKeyBytes), Base64.DEFAULT);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        String vectorStr = context.getString(R.string.vector);
        int valueVector = context.getResources().getInteger(R.integer.obtain_vector_value);
        char[] inputVectorBytes = vectorStr.toCharArray();
        for (int i = 0; i < inputVectorBytes.length; i++) {
            inputVectorBytes[i] = (char) (inputVectorBytes[i] ^ valueVector);
        }

        // The IV must be 16 bytes, the AES block size, or init throws
        // InvalidAlgorithmParameterException.
        byte[] ivBytes = Base64.decode(String.valueOf(inputVectorBytes), Base64.DEFAULT);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, keySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(text.getBytes("UTF-8"));
        // Base64.DEFAULT wraps lines, so the result can contain newline characters.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }
}
