/*
 * Holds course detail as a list of entries whose only field is video_url.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class CourseInfoBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String video_url;
    }
}
