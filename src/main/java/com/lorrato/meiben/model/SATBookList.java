/*
 * Holds a list of book entries, each a pic, a picname and a slid, the same keys SATListBean items
 * carry apart from flg.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class SATBookList implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String pic;
        public String picname;
        public String slid;
    }
}
