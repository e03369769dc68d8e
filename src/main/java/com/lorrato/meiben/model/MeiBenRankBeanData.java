/*
 * Builds fixed two-level ranking menu data in code: getListData returns parents, each with a
 * ranking_name and a list of Chile children that each hold a name and an id.
 */
package com.lorrato.meiben.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：模拟美本排名数据
 */
public class MeiBenRankBeanData implements Serializable {

    public List<Parent> data;

    /**
     * Returns a raw List of two Parent entries, a new one per call. The first has two children
     * with ids "1" and "2", and the second has one child whose id is an empty string. The data
     * field is never filled here.
     */
    public static List getListData(){
        List<Parent> list = new ArrayList<>();
        List<Chile> chileData1 = new ArrayList<>();
        chileData1.add(new Chile("综合大学排名",  "1"));
        chileData1.add(new Chile("文理学院排名",  "2"));
        list.add(new Parent("USnews排名", chileData1));
        List<Chile> chileData2 = new ArrayList<>();
        chileData2.add(new Chile("福布斯大学排名", ""));
        list.add(new Parent("福布斯排名", chileData2));
        return list;
    }

    /**
     * 子item
     */
    public static class Chile {
        public String id;
        public String ranking_name;
        /**
         * Takes the name before the id, the reverse of the field order, so new Chile("综合大学排名",
         * "1") sets id to "1".
         */
        public Chile(String rankName, String id) {
            this.id = id;
            this.ranking_name = rankName;
        }
    }

    /**
     * 父item
     */
    public static class Parent {

        public String ranking_name;
        public List<Chile> chileData;

        public Parent(String rankName,List<Chile> chileData) {
            this.ranking_name = rankName;
            this.chileData = chileData;
        }

    }
}
