package tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexKit {

	/**
	 * 判断字符串是否完全匹配正则表达式
	 * 
	 * @param str
	 *            String
	 * @param regexExpression
	 *            String - 正则字符串
	 * @return boolean
	 */
	public static boolean regexEquals(String str, String regexExpression) {
		Pattern pattern = Pattern.compile(regexExpression);
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}
	
	/**
	 * 判断是否是数值
	 * @param str
	 * @return
	 */
	public static boolean isNumber(String str){
		if(StringKit.isNull(str)){
			return false;
		}
		if(str.equals("-") || str.equals(".") || str.equals("-.")){
			return false;
		}
		return regexEquals(str,"[-]{0,1}[0-9]*[.]{0,1}[0-9]*");
	}
}
