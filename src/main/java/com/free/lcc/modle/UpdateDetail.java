/*
 * Update check result: the server's status code and the APK download URL.
 */
package com.free.lcc.modle;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UpdateDetail implements Serializable {

	public String code;

	public String url;
}
