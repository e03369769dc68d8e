/*
 * Holds one school's detail rather than a list: names, location, founding year, test-score and
 * tuition figures, admission counts and deadline, tags, type, sort and a focus flag.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class SchoolInfoBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public DataEntity data;

    public static class DataEntity {

        public String school_id;
        public String school_name;
        public String english_name;
        public String city;
        public String province;
        public String founded_year;
        public String act;
        public String sat;
        public String tuition;
        public String character;
        public String admit_rate;
        public String apply_num;
        public String admit_num;
        public String apply_deadline;
        public String toefl;
        public String gpa;
        public String gre;
        public String gmat;
        public String t_s_proportion;
        public String tags;
        public String type;
        public String sort;
        public String is_focus;
        /**
         * Only major_ranking is a list and only apply_level is an int; every other field here is a
         * string, including numeric values such as admit_rate and tuition.
         */
        public List<String> major_ranking;
        public int apply_level;
    }
}
