/*
 * Creates the directory and any missing parents if it is absent, and returns the given path; null
 * or empty input returns an empty string.
 */
package com.free.lcc.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

	/**
	 * 目录不存在时创建，返回原路径
	 */
	public static String checkDirPath(String dirPath) {
		if (dirPath == null || dirPath.length() == 0) {
			return "";
		}
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dirPath;
	}
}
