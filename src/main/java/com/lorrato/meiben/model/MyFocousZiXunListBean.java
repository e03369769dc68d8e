/*
 * Holds followed articles as article_id and subject pairs, the same keys ChannelListBean entries
 * use for those two values.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class MyFocousZiXunListBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String article_id;
        public String subject;
    }
}
