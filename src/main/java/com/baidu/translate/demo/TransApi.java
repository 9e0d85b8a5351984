/*
 * Sends one signed translation request per call and returns the raw JSON reply. The signature is
 * an MD5 over appid, query, a millisecond-timestamp salt and the secret key. The endpoint comes
 * from the trans.api system property when set, which the tests use to point the client at a local
 * stub server.
 */
package com.baidu.translate.demo;

import java.math.BigInteger;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Scanner;

// Client for the web translate API's general translate call.
public class TransApi {
    private static final String TRANS_API_HOST = "https://fanyi-api.baidu.com/api/trans/vip/translate";

    private String appid;
    private String securityKey;

    public TransApi(String appid, String securityKey) {
        this.appid = appid;
        this.securityKey = securityKey;
    }

    // Returns the answer's JSON; on an error the trace is printed and null returned.
    public String getTransResult(String query, String from, String to) {
        try {
            String salt = String.valueOf(System.currentTimeMillis());
            byte[] md5 = MessageDigest.getInstance("MD5").digest((appid + query + salt + securityKey).getBytes("UTF-8"));
            // The %032x format pads the unsigned digest to 32 lowercase hex digits, so leading
            // zero bytes are kept in the sign.
            String sign = String.format("%032x", new BigInteger(1, md5));
            // Only the query is URL-encoded; from, to and appid are appended as given, so they
            // must already be URL-safe.
            String url = System.getProperty("trans.api", TRANS_API_HOST) + "?q=" + URLEncoder.encode(query, "UTF-8")
                    + "&from=" + from + "&to=" + to + "&appid=" + appid + "&salt=" + salt + "&sign=" + sign;
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                // With the \A delimiter, next() returns the whole stream as one token. An empty
                // body throws NoSuchElementException, which is caught below and yields null.
                return in.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
