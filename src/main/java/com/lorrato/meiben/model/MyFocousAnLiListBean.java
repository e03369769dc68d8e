/*
 * Holds followed case entries with the fields of AnLiListBean entries, except that education is
 * absent and foreign_majork appears as foreign_major.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class MyFocousAnLiListBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity implements Serializable {

        public String id;
        public String name;
        public String school_name;
        public String major;
        public String school_rank;
        public String foreign_major;
        public String foreign_major_rank;
    }
}
