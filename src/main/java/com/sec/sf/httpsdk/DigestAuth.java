/*
 * Builds an HTTP Digest Authorization header from the challenge fields set on this object and the
 * inherited username and password. Only MD5 and MD5-sess (or no algorithm) with qop absent, empty
 * or "auth" produce a header; for any other combination generateHeader returns null.
 */
package com.sec.sf.httpsdk;

/******************************************************************************************
 * Internal helper class for HTTP Server authentication Digest type
 *
 *******************************************************************************************/
class DigestAuth extends Auth {

    String realm;

    String nonce;

    String algorithm;

    String opaque;

    String qop;

    DigestAuth() {
        realm = null;
        nonce = null;
        algorithm = null;
        opaque = null;
        qop = null;
    }

    @Override
    String generateHeader(String method, String uri) {

        String header = null;

        // The client nonce is the MD5 of the current time in milliseconds.
        String cnonce = StringUtils.getStringMD5(Long.toString(System
                .currentTimeMillis()));
        long ncValue;
        // The nonce count is a counter shared through SfHttpAuth, read and incremented under its
        // class lock so concurrent headers get distinct values.
        synchronized (SfHttpAuth.class) {
            ncValue = SfHttpAuth.nonceCount++;
        }

        String nc = Long.toHexString(ncValue);
        // Left-pads to eight hex digits, e.g. a count of 26 becomes "0000001a".
        while (nc.length() < 8)
            nc = "0" + nc;

        if ((algorithm == null) || algorithm.equalsIgnoreCase("MD5")
                || algorithm.equalsIgnoreCase("MD5-sess")) {

            // Calculate HA1 value
            String ha1 = StringUtils.getStringMD5(username + ":" + realm + ":"
                    + password);

            // For MD5-sess, HA1 is hashed again together with the server and client nonces.
            if ((algorithm != null) && algorithm.equalsIgnoreCase("MD5-sess"))
                ha1 = StringUtils.getStringMD5(ha1 + ":" + nonce + ":" + cnonce);

            if ((qop == null) || qop.isEmpty() || qop.equalsIgnoreCase("auth")) {
                // Calculate HA2 value
                String ha2 = StringUtils.getStringMD5(method + ":" + uri);
                String response;

                // With qop "auth" the response is MD5(HA1:nonce:nc:cnonce:qop:HA2); with no or
                // empty qop it is MD5(HA1:nonce:HA2).
                if ((qop != null) && (qop.equalsIgnoreCase("auth")
                        || qop.equalsIgnoreCase("auth-int")))
                    response = StringUtils.getStringMD5(ha1 + ":" + nonce + ":"
                            + nc + ":" + cnonce + ":" + qop + ":" + ha2);
                else
                    response = StringUtils.getStringMD5(ha1 + ":" + nonce + ":"
                            + ha2);

                header = "Digest username=\"" + username + "\", " + "realm=\""
                        + realm + "\", " + "nonce=\"" + nonce + "\", " + "uri=\""
                        + uri + "\", " + "nc=" + nc + ", " + "cnonce=\""
                        + cnonce + "\", " + "response=\"" + response + "\"";
                // qop and opaque are appended only when the challenge supplied them.
                if (qop != null)
                    header = header + ", qop=\"" + qop + "\"";
                if (opaque != null)
                    header = header + ", opaque=\"" + opaque + "\"";
            }
        }

        return header;
    }
}
