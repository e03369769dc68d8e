/*
 * Holds followed schools with the same entry fields as SchoolRankBean (id, school_name,
 * english_name, sort, admit_rate, img) but without its count header.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class MyFocousSchoolListBean implements Serializable {

        public int code;
        public String result;
        public int time;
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
