/*
 * Holds a token and its disable_time; unlike most other beans, time is a String here rather than
 * an int.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;

public class QiniuToken implements Serializable {

    public String result;
    public String time;
    public DataEntity data;
    public int code;

    public static class DataEntity {
        public String token;
        public String disable_time;
    }
}
