/*
 * Holds a flat list of ranking entries with the same id and parent_id layout as MajorBean, using
 * ranking_name in place of major_name.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class MajorRankBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String ranking_name;
        public String parent_id;
    }
}
