package com.lorrato.meiben.model;

import java.util.List;

/**
 * Unlike the other response beans, this one doesn't implement Serializable.
 */
public class SATBookContent {

    public int code;
    public String result;
    public int time;
    public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String content;
        public String enauther;
        public String cnauther;
        public String bookenname;
        public String bookcnname;
        public String bookstar;
    }
}
