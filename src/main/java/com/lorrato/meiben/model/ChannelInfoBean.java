/*
 * Holds full channel articles: each entry has an id, subject, thumbnail, channel name, body
 * content, summary and a string focus flag.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class ChannelInfoBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String subject;
        public String thumb_img;
        public String channel_name;
        public String content;
        public String summary;
        public String is_focus;
    }
}
