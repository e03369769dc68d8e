/*
 * Holds a course list, each entry an id, a course_name and an is_auth flag kept as a string rather
 * than a boolean.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class CourseListBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String course_name;
        public String is_auth;
    }
}
