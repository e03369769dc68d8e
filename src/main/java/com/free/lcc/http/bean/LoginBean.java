/*
 * Login response user that adds accessors over the id, gender, head_img and mobile fields
 * inherited from UserBean; id has no setter here.
 */
package com.free.lcc.http.bean;

import com.free.lcc.modle.UserBean;

/**
 * 登录返回的用户
 */
public class LoginBean extends UserBean {

	public String getId() {
		return id;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getHead_img() {
		return head_img;
	}

	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
