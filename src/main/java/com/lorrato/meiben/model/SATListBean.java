/*
 * Holds sections as two nested lists: each data entry has a title and an item list, and each item
 * carries slid, pic, picname and flg strings.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class SATListBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String title;
        public List<ItemEntity> item;

        public static class ItemEntity {

            public String slid;
            public String pic;
            public String picname;
            public String flg;
        }
    }
}
