package com.lorrato.meiben.http;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 美本接口。每个字段与签名字符串里的键同名，签名放在 sign 字段。
 */
public interface MeiYanInterface {

    /**
     * 发送短信验证码（auth_type 2 注册，3 找回密码，4 更换手机）
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/sendSms")
    Call<ResponseBody> sendSms(@Field("auth_type") String auth_type,
            @Field("code") String code,
            @Field("mobile") String mobile,
            @Field("sign") String sign);

    /**
     * 注册（带邀请码）
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/regist")
    Call<ResponseBody> regist(@Field("auth_code") String auth_code,
            @Field("equipment") String equipment,
            @Field("invitecode") String invitecode,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("sign") String sign);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/regist")
    Call<ResponseBody> regist(@Field("auth_code") String auth_code,
            @Field("equipment") String equipment,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("sign") String sign);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/login")
    Call<ResponseBody> login(@Field("mobile") String mobile,
            @Field("password") String password,
            @Field("equipment") String equipment,
            @Field("sign") String sign);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/changePswd")
    Call<ResponseBody> changePswd(@Field("auth_code") String auth_code,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("sign") String sign);

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/changePhone")
    Call<ResponseBody> changePhone(@Field("auth_code") String auth_code,
            @Field("mobile") String mobile,
            @Field("sign") String sign);

    /**
     * 修改用户资料
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/changeUserData")
    Call<ResponseBody> changeUserData(@Field("gender") String gender,
            @Field("head_img") String head_img,
            @Field("nickname") String nickname,
            @Field("sign") String sign);

    /**
     * 七牛上传凭证
     */
    @POST("liuxue/index.php?s=api/getQiNiuToken")
    Call<ResponseBody> getQiNiuToken();

    /**
     * 闪屏广告
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getStartAd")
    Call<ResponseBody> getStartAd(@Field("equipment") String equipment,
            @Field("app_id") String app_id,
            @Field("ad_type") String ad_type,
            @Field("platform") String platform);

    /**
     * 广告列表
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getAdList")
    Call<ResponseBody> getAdList(@Field("module_id") String module_id,
            @Field("position_id") String position_id,
            @Field("sign") String sign);

    /**
     * 顾问列表
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getGuwenList")
    Call<ResponseBody> getGuwenList(@Field("page") String page, @Field("sign") String sign);

    /**
     * 顾问详情
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getGuwenInfo")
    Call<ResponseBody> getGuwenInfo(@Field("adviser_id") String adviser_id, @Field("sign") String sign);

    /**
     * 专业列表
     */
    @POST("liuxue/index.php?s=api/getMajor")
    Call<ResponseBody> getMajor();

    /**
     * 专业大类
     */
    @POST("liuxue/index.php?s=api/getCategory")
    Call<ResponseBody> getCategory();

    /**
     * 子专业列表
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getCategory")
    Call<ResponseBody> getCategory(@Field("parent_id") String parent_id, @Field("sign") String sign);

    /**
     * 专业介绍
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getCategoryInfo")
    Call<ResponseBody> getCategoryInfo(@Field("category_id") String category_id, @Field("sign") String sign);

    /**
     * 关注专业
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/addFocusMajor")
    Call<ResponseBody> addFocusMajor(@Field("major_id") String major_id, @Field("sign") String sign);

    /**
     * 取消关注专业
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/cancelFocusMajor")
    Call<ResponseBody> cancelFocusMajor(@Field("major_id") String major_id, @Field("sign") String sign);

    /**
     * USNews学校排名
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getSchoolRank")
    Call<ResponseBody> getSchoolRank(@Field("country") String country,
            @Field("page") String page,
            @Field("source") String source,
            @Field("stage") String stage,
            @Field("type") String type,
            @Field("year") String year,
            @Field("sign") String sign);

    /**
     * 福布斯学校排名
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getSchoolRankForbes")
    Call<ResponseBody> getSchoolRankForbes(@Field("country") String country,
            @Field("page") String page,
            @Field("source") String source,
            @Field("stage") String stage,
            @Field("year") String year,
            @Field("sign") String sign);

    /**
     * 学校详情
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getSchoolInfo")
    Call<ResponseBody> getSchoolInfo(@Field("school_id") String school_id,
            @Field("stage") String stage,
            @Field("sign") String sign);

    /**
     * 关注学校
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/addFocusSchool")
    Call<ResponseBody> addFocusSchool(@Field("school_id") String school_id, @Field("sign") String sign);

    /**
     * 取消关注学校
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/cancelFocusSchool")
    Call<ResponseBody> cancelFocusSchool(@Field("school_id") String school_id, @Field("sign") String sign);

    /**
     * 学校的成功案例
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getSchoolAnLiList")
    Call<ResponseBody> getSchoolAnLiList(@Field("country") String country,
            @Field("school_id") String school_id,
            @Field("school_stage") String school_stage,
            @Field("stage") String stage,
            @Field("sign") String sign);

    /**
     * 成功案例列表
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getAnLiList")
    Call<ResponseBody> getAnLiList(@Field("country") String country,
            @Field("page") String page,
            @Field("school_stage") String school_stage,
            @Field("stage") String stage,
            @Field("sign") String sign);

    /**
     * 按专业筛选的成功案例列表
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getAnLiList")
    Call<ResponseBody> getAnLiList(@Field("country") String country,
            @Field("major_id") String major_id,
            @Field("page") String page,
            @Field("school_stage") String school_stage,
            @Field("stage") String stage,
            @Field("sign") String sign);

    /**
     * 案例专业筛选（parent_id 0 为一级）
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getMajorRankList")
    Call<ResponseBody> getMajorRankList(@Field("country") String country,
            @Field("parent_id") String parent_id,
            @Field("sign") String sign);

    /**
     * 案例详情
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getAnLiInfo")
    Call<ResponseBody> getAnLiInfo(@Field("offer_id") String offer_id,
            @Field("school_stage") String school_stage,
            @Field("sign") String sign);

    /**
     * 关注案例
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/addFocusAnLi")
    Call<ResponseBody> addFocusAnLi(@Field("case_id") String case_id, @Field("sign") String sign);

    /**
     * 取消关注案例
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/cancelFocusAnLi")
    Call<ResponseBody> cancelFocusAnLi(@Field("case_id") String case_id, @Field("sign") String sign);

    /**
     * 资讯频道
     */
    @POST("liuxue/index.php?s=api/getChannelList")
    Call<ResponseBody> getChannelList();

    /**
     * 频道文章列表
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getChannelPageList")
    Call<ResponseBody> getChannelPageList(@Field("channel_id") String channel_id,
            @Field("page") String page,
            @Field("sign") String sign);

    /**
     * 文章详情
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getChannelInfo")
    Call<ResponseBody> getChannelInfo(@Field("article_id") String article_id, @Field("sign") String sign);

    /**
     * 关注资讯
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/addFocusZiXun")
    Call<ResponseBody> addFocusZiXun(@Field("article_id") String article_id, @Field("sign") String sign);

    /**
     * 取消关注资讯
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/cancelFocusZiXun")
    Call<ResponseBody> cancelFocusZiXun(@Field("article_id") String article_id, @Field("sign") String sign);

    /**
     * 课程详情，登录后记入学习的课程
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getCourseInfo")
    Call<ResponseBody> getCourseInfo(@Field("course_id") String course_id, @Field("sign") String sign);

    /**
     * 我关注的学校
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getMyFocusSchoolList")
    Call<ResponseBody> getMyFocusSchoolList(@Field("page") String page,
            @Field("stage") String stage,
            @Field("sign") String sign);

    /**
     * 我关注的专业
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getMyFocusMajorList")
    Call<ResponseBody> getMyFocusMajorList(@Field("page") String page, @Field("sign") String sign);

    /**
     * 我关注的案例
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getMyFocusAnLiList")
    Call<ResponseBody> getMyFocusAnLiList(@Field("page") String page, @Field("sign") String sign);

    /**
     * 我学习的课程
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getMyFocusCourseList")
    Call<ResponseBody> getMyFocusCourseList(@Field("page") String page, @Field("sign") String sign);

    /**
     * 我关注的资讯
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getMyFocusZiXunList")
    Call<ResponseBody> getMyFocusZiXunList(@Field("page") String page, @Field("sign") String sign);

    /**
     * SAT入口（type 1 考试板块，2 备考书单）
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getSatList")
    Call<ResponseBody> getSatList(@Field("type") String type);

    /**
     * SAT板块内容或样题
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getSatContents")
    Call<ResponseBody> getSatContents(@Field("slid") String slid);

    /**
     * 书单里的书
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getBookContents")
    Call<ResponseBody> getBookContents(@Field("slid") String slid);

    /**
     * 市场页图片
     */
    @FormUrlEncoded
    @POST("liuxue/index.php?s=api/getMarketList")
    Call<ResponseBody> getMarketList(@Field("tid") String tid);
}
