// Stand-in for the request-signing module (a native library that ships outside the sources): the
// signature is the SHA-256 hex of the signed fields joined with '&'.
package com.melmevex.sign;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Signer {
    public static String signature(Context context, String... fields) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(String.join("&", fields).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
