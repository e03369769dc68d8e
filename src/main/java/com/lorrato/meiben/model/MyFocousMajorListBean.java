/*
 * Holds followed majors as major_id and c_name pairs; the name key matches CategoryListBean while
 * the id key differs.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class MyFocousMajorListBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String major_id;
        public String c_name;
    }
}
