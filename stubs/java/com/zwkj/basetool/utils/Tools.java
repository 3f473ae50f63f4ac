// Stand-in for the com.zwkj.basetool library's Tools, written from its callers in this app.
package com.zwkj.basetool.utils;

public class Tools {

    /** The 4 bytes of src from offset as a big-endian int. */
    public static int bytesToInt(byte[] src, int offset) {
        return ((src[offset] & 0xFF) << 24)
                | ((src[offset + 1] & 0xFF) << 16)
                | ((src[offset + 2] & 0xFF) << 8)
                | (src[offset + 3] & 0xFF);
    }

    /** The bytes as upper-case hex digits, two per byte, no separators. */
    public static String toHex(byte[] src) {
        if (src == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(src.length * 2);
        for (byte b : src) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }
}
