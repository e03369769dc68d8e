/*
 * Holds followed courses, keyed by course_id rather than the id used in CourseListBean entries,
 * with course_name alongside.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class MyFocousCourseListBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String course_id;
        public String course_name;
    }
}
