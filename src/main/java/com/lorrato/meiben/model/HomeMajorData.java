/*
 * Builds fixed home-screen major data in code rather than reading a response: getList creates five
 * entries, each with a background drawable id, a category name, tagline and id, and two sub-majors
 * that each have a name, an icon and an id.
 */
package com.lorrato.meiben.model;

import com.lorrato.meiben.R;

import java.util.ArrayList;
import java.util.List;

public class HomeMajorData {

    public int bg;
    public String major;
    public String majorInfo;
    public String major_num1;
    public int bg_num1;
    public String major_num2;
    public int bg_num2;
    public String major_id;
    public String major_num1_id;
    public String major_num2_id;

    /**
     * Arguments come grouped by item, each name followed by its icon and then its id, which is not
     * the order the fields are declared in; the first entry passes "金融", R.mipmap.icon_home1, "7"
     * as major_num1, bg_num1 and major_num1_id.
     */
    private HomeMajorData(int bg, String major, String majorInfo, String major_id, String major_num1, int bg_num1, String major_num1_id, String major_num2, int bg_num2, String major_num2_id) {
        this.bg = bg;
        this.major = major;
        this.major_id = major_id;
        this.majorInfo = majorInfo;
        this.major_num1 = major_num1;
        this.major_num1_id = major_num1_id;
        this.bg_num1 = bg_num1;
        this.major_num2 = major_num2;
        this.major_num2_id = major_num2_id;
        this.bg_num2 = bg_num2;
    }

    /**
     * Returns a raw List, so callers get HomeMajorData elements only through an unchecked cast; a
     * new ArrayList is built on every call, so changing one result leaves the next untouched.
     */
    public static List getList() {
        List<HomeMajorData> list = new ArrayList<>();
        list.add(new HomeMajorData(R.mipmap.home_hot_1, "商科", "平均薪资最高的专业", "26", "金融", R.mipmap.icon_home1, "7", "会计", R.mipmap.icon_home2, "9"));
        list.add(new HomeMajorData(R.mipmap.home_hot_2, "工科", "程序员占领全世界", "27", "计算机", R.mipmap.icon_home3, "19", "电子工程", R.mipmap.icon_home4, "18"));
        list.add(new HomeMajorData(R.mipmap.home_hot_3, "理科", "用大数据发现下一个地球", "28", "统计学", R.mipmap.icon_home5, "16", "经济学", R.mipmap.icon_home6, "14"));
        list.add(new HomeMajorData(R.mipmap.home_hot_4, "文科", "笔杆子里面出真理", "29", "法学", R.mipmap.icon_home7, "11", "传媒", R.mipmap.icon_home8, "13"));
        list.add(new HomeMajorData(R.mipmap.home_hot_5, "艺术", "把创意变成现实", "30", "建筑学", R.mipmap.icon_home9, "24", "服装设计", R.mipmap.icon_home10, "25"));

        return list;
    }

}
