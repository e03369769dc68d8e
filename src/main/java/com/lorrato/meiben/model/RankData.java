/*
 * Builds a flat list of three rankings in code, with the same name and id pairs as the children in
 * MeiBenRankBeanData; the two sets of literals are separate, so editing one leaves the other
 * unchanged.
 */
package com.lorrato.meiben.model;

import java.util.ArrayList;
import java.util.List;

public class RankData {

    public String rankName;
    public String id;

    private RankData(String rankName, String id) {
        this.rankName = rankName;
        this.id = id;
    }

    public static List getList() {
        List<RankData> list = new ArrayList<>();
        list.add(new RankData("综合大学排名", "1"));
        list.add(new RankData("文理学院排名", "2"));
        // This id is an empty string, not a number like the two above.
        list.add(new RankData("福布斯大学排名", ""));
        return list;
    }

}
