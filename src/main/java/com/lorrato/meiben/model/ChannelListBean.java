/*
 * Holds article summaries for a channel list; each entry carries both id and article_id, plus
 * subject, summary, thumbnail and channel name, but no body content.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class ChannelListBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String article_id;
        public String subject;
        public String summary;
        public String thumb_img;
        public String channel_name;
    }
}
