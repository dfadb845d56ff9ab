package com.sec.sf.httpsdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class StringUtils {
    public static final Charset CHARSET;
    /**
     * This array is a lookup table that translates 6-bit positive integer
     * index values into their "Base64 Alphabet" equivalents as specified
     * in "Table 1: The Base64 Alphabet" of RFC 2045 (and RFC 4648).
     */
    private static final char[] BASE64_ALPHABET = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'
    };

    static {
        //-----------=[ CHARSET: UTF-8 ]=------------
        Charset charset;
        try {
            charset = Charset.forName("UTF-8");
        } catch (Exception e) {
            // If UTF-8 cannot be obtained, the platform default charset is used for all encoding
            // in this class.
            charset = Charset.defaultCharset();
        }
        CHARSET = charset;
    }

    //-----------=[ URL encoding ]=------------

    /**
     * Translates a string into <code>application/x-www-form-urlencoded</code> format.
     * This method uses the utf-8 encoding scheme to obtain the bytes for unsafe characters.
     *
     * @param value String value to encode
     * @see URLEncoder#encode(java.lang.String)
     */
    public static String UrlEncode(String value) {
        String ret;
        // Null input yields null rather than an exception.
        if (value == null) {
            ret = null;
        } else {
            try {
                ret = URLEncoder.encode(value, CHARSET.name());
                //replace '+' characters to '%20' URL sequence
                if (ret != null)
                    ret = ret.replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                //if system loose default charset
                throw new RuntimeException(
                        "Failed to get UTF-8 encoding and system default encoding");
            }
        }
        return ret;
    }

    //-----------=[ BASE64 ENCODE ]=------------

    /**
     * String to Base64 encoding. Encoding of string is made by {@link StringUtils#CHARSET}
     * RFC 4648 implementation.
     */
    public static String EncodeBase64(String str) {
        // A null str throws here.
        byte in[] = str.getBytes(CHARSET);
        int iLen = in.length;
        // For example, 5 input bytes give 7 data chars and 8 total, so one '='. 4 bytes give 6 and
        // 8, so two '='. Empty input gives "".
        int oDataLen = (iLen * 4 + 2) / 3;// output length without padding
        int oLen = ((iLen + 2) / 3) * 4;// output length including padding
        char out[] = new char[oLen];
        int ip = 0;
        int op = 0;
        while (ip < iLen) {
            int i0 = in[ip++] & 0xff;
            // Missing trailing bytes count as zero; their output positions at or past oDataLen
            // become '='.
            int i1 = ip < iLen ? in[ip++] & 0xff : 0;
            int i2 = ip < iLen ? in[ip++] & 0xff : 0;
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3f;
            out[op++] = BASE64_ALPHABET[o0];
            out[op++] = BASE64_ALPHABET[o1];
            out[op] = op < oDataLen ? BASE64_ALPHABET[o2] : '=';
            op++;
            out[op] = op < oDataLen ? BASE64_ALPHABET[o3] : '=';
            op++;
        }
        return new String(out);
    }

    public static String getStringMD5(String text) {
        String ret;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            byte[] bytes = text.getBytes(CHARSET);

            // calculate md5 of the bytes in the stream.
            byte[] digest = md5.digest(bytes);
            ret = "";
            for (byte b : digest) {
                int val = (int) b & 0xff;
                // Pads each byte to two hex digits so the result is always 32 characters. For
                // example, 0x0a gives "0a".
                if (val < 0x10) {
                    ret += "0";
                }
                ret += Integer.toHexString(val);
            }
        } catch (Exception e) {
            // Any failure, including a null text, yields null.
            ret = null;
        }
        return ret;
    }

}
