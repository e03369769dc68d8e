/*
 * Holds ranked school entries plus a count, which is a separate string beside the list and is not
 * derived from the list's size.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class SchoolRankBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public String count;
        public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String school_name;
        public String english_name;
        public String sort;
        public String admit_rate;
        public String img;
    }
}
