/*
 * Holds one question rather than a list: the problem text, four options satA to satD, the answer
 * and an introduce text, with both the bean and the entry Serializable.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;

public class SATContent implements Serializable {

        public int code;
        public String result;
        public int time;
        public DataEntity data;

    public static class DataEntity implements Serializable {

        public String problem;
        public String satA;
        public String satB;
        public String satC;
        public String satD;
        public String answer;
        public String introduce;
    }
}
