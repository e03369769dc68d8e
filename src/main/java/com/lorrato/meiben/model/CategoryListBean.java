/*
 * Holds the short major list, with only an id and a c_name per entry, the same two keys that
 * CategoryInfoBean entries start with.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：专业介绍列表
 */
public class CategoryListBean implements Serializable {

    public int code;
    public String result;
    public int time;
    public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String c_name;
    }
}
