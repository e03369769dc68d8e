/*
 * Holds major introductions: a list of entries, each with an id, a c_name, description, occupation
 * and apply texts and a focus flag, all strings.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：专业介绍
 */
public class CategoryInfoBean implements Serializable {

    public int code;
    public String result;
    public int time;
    public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String c_name;
        public String description;
        public String occupation;
        public String apply;
        public String is_focus;
    }
}
