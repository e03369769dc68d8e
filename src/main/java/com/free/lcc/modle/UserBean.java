/*
 * Serializable user record in which every field, including the token and auth status, is held as a
 * string.
 */
package com.free.lcc.modle;

import java.io.Serializable;

/**
 * 用户类
 */

public class UserBean implements Serializable {
	public String token;
	public String id;
	public String nickname;
	public String head_img;
	public String mobile;
	public String gender;
	public String ucenter_id;
	public String email;
	public String auth_status; //认证状态
}
