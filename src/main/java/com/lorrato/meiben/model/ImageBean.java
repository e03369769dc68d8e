/*
 * Holds a list of image entries, each with content and title strings and with width and height as
 * ints rather than strings.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.List;

public class ImageBean implements Serializable {

        public int code;
        public String result;
        public int time;
        public List<DataEntity> data;

    public static class DataEntity {
        public String content;
        public String title;
        public int height;
        public int width;
    }
}
