/*
 * Holds a list of case summaries, each naming a student, education, major, school and the school
 * and foreign-major ranks, all as strings.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class AnLiListBean implements Serializable {

        /**
         * code and time are ints while result is text; most beans in this package start with these
         * same three fields.
         */
        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity implements Serializable{

        public String id;
        public String name;
        public String education;
        public String major;
        public String school_name;
        public String school_rank;
        public String foreign_major_rank;
        public String foreign_majork;
    }
}
