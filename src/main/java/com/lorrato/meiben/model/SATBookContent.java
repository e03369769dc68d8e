package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the other response beans, only the entries implement Serializable, so that a book page
 * keeps its entry in its fragment's arguments.
 */
public class SATBookContent {

    public int code;
    public String result;
    public int time;
    public List<DataEntity> data;

    public static class DataEntity implements Serializable {

        public String id;
        public String content;
        public String enauther;
        public String cnauther;
        public String bookenname;
        public String bookcnname;
        public String bookstar;
    }
}
