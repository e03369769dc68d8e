/*
 * Holds a decoded ad list: a status code, result text and time, plus any number of ad entries,
 * each with its own schedule, placement and module ids, and big and small image paths.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：广告信息
 */
public class Adbean implements Serializable {

    public int code;
    public String result;
    public int time;
    public List<DataEntity> data;

    public static class DataEntity implements Serializable {

        public String id;
        public String title;
        public String url;
        public String sort;
        /**
         * Start, end and create times are strings, so any date comparison needs parsing first.
         */
        public String start_time;
        public String end_time;
        public String create_time;
        public String ad_type;
        public String position_id;
        public String module_id;
        public String big_img;
        public String small_img;
    }
}
