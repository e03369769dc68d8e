/*
 * Removes style and script blocks, then inline style attributes, from HTML with case-insensitive
 * regexes.
 */
package com.free.lcc.utils;

import java.util.regex.Pattern;

/**
 * Html 处理
 */
public class HtmlUtil {

	/**
	 * Lazy matching ends each block at its nearest closing tag, so the text between two blocks is
	 * kept.
	 */
	private static final Pattern STYLE_BLOCK = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
	private static final Pattern SCRIPT_BLOCK = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
	/**
	 * Only quoted values after whitespace match: <p style="color:red">a</p> becomes <p>a</p>.
	 */
	private static final Pattern STYLE_ATTR = Pattern.compile("\\sstyle\\s*=\\s*(\"[^\"]*\"|'[^']*')", Pattern.CASE_INSENSITIVE);

	/**
	 * 去掉 style、script 块和行内 style 属性，只留内容和标签
	 */
	public static String delHTMLstyle(String html) {
		if (html == null) {
			return "";
		}
		String s = STYLE_BLOCK.matcher(html).replaceAll("");
		s = SCRIPT_BLOCK.matcher(s).replaceAll("");
		s = STYLE_ATTR.matcher(s).replaceAll("");
		return s;
	}
}
