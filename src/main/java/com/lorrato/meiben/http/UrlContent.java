package com.lorrato.meiben.http;

import com.free.lcc.utils.ExceptionPrintUtil;

import java.security.MessageDigest;

/**
 * 接口地址与签名
 */
public class UrlContent {

    /**
     * The one setting that points the app at its server: the system property "meiben.server"
     * (with a trailing slash), or the local server on port 8089. Pictures and Qiniu uploads go to
     * the same server.
     */
    public static final String BASE_URL = System.getProperty("meiben.server", "http://127.0.0.1:8089/");

    private static final String SIGN_KEY = "meiben";

    /**
     * Signs the request's own fields, written "k=v&k=v" with the keys in alphabetical order: the
     * lowercase MD5 hex of that string followed by "&key=meiben".
     */
    public static String getSign(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((s + "&key=" + SIGN_KEY).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
            return "";
        }
    }
}
