/*
 * Holds list entries with id, name, avatar, title and honor; compared with GuWenInfoBean it has a
 * title in place of description and tags.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class GuWenListBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String name;
        public String avatar;
        public String title;
        public String honor;
    }
}
