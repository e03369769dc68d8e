/*
 * Holds one case record rather than a list: the student's school and major with their ranks, a
 * focus flag, and one nested article with a subject and content.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;

public class AnLiInfoBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public DataEntity data;

    public static class DataEntity implements Serializable {

        public String name;
        public String school_name;
        public String major;
        public String school_rank;
        public String major_rank;
        /**
         * The focus flag is kept as a string, not a boolean.
         */
        public String is_focus;
        public ArticleEntity article;

        public static class ArticleEntity implements Serializable {

            public String subject;
            public String content;
        }
    }
}
