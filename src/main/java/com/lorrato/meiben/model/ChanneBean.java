/*
 * Holds a list of channels, each only a channel_id and channel_name pair, under the usual code,
 * result and time header.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class ChanneBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {

        public String channel_id;
        public String channel_name;
    }
}
