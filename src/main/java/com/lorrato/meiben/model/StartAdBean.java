/*
 * Holds a single ad entry rather than a list: img and action strings, plus id, display_type,
 * begin_time, end_time and delay as ints.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;

/**
 * 描述：闪屏广告
 */
public class StartAdBean implements Serializable {

    public int code;
    public DataEntity data;
    public String result;
    public int time;

    public static class DataEntity {

        public int id;
        public String img;
        public String action;
        public int display_type;
        public int begin_time;
        public int end_time;
        public int delay;
    }
}
