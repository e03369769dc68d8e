/*
 * Builds fixed offer showcase data in code: getList returns eight entries, each with a school
 * name, a student label, a rank string and a major.
 */
package com.lorrato.meiben.model;

import java.util.ArrayList;
import java.util.List;

public class OfferData {

    public String schoolName;
    public String offerName;
    public String rankNum;
    public String majorName;
    public String id;

    private OfferData(String schoolName, String offerName, String rankNum, String majorName, String id) {
        this.schoolName = schoolName;
        this.offerName = offerName;
        this.rankNum = rankNum;
        this.majorName = majorName;
        this.id = id;
    }

    /**
     * Builds a new raw List on each call, and every entry gets an empty id. rankNum joins a
     * ranking label and a number, e.g. "综合3", so it is text and won't sort numerically without
     * parsing. Two entries share the label "D同学", so offerName is not unique.
     */
    public static List getList() {
        List<OfferData> list = new ArrayList<>();
        list.add(new OfferData("芝加哥大学", "Z同学", "综合3","语言学", ""));
        list.add(new OfferData("耶鲁大学", "X同学", "综合4","物理", ""));
        list.add(new OfferData("哥伦比亚大学", "F同学", "综合5","高级商务", ""));
        list.add(new OfferData("宾夕法尼亚大学", "G同学", "综合8","数字媒体设计", ""));
        list.add(new OfferData("杜克大学", "D同学", "综合9","生物医学工程", ""));
        list.add(new OfferData("约翰霍普金斯大学", "C同学", "综合11","声乐", ""));
        list.add(new OfferData("加州大学伯克利分校", "D同学", "综合21","数学", ""));
        list.add(new OfferData("韦尔斯利学院", "H同学", "文理学院3","生化", ""));

        return list;
    }

}
