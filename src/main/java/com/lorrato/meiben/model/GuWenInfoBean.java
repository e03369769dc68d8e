/*
 * Holds detail entries with id, name, avatar, description, honor and tags; tags is one string, not
 * a list like major_ranking in SchoolInfoBean.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class GuWenInfoBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String name;
        public String avatar;
        public String description;
        public String honor;
        public String tags;
    }
}
