/*
 * Static string helpers. Blank checks treat whitespace-only text as empty, and most other methods
 * use them as their guard. Other helpers extract substrings around marker strings, recursively
 * wrap every match with start and end text, split text into ints, trim lists and capitalise.
 * encrypt writes each character as an arithmetic code offset by a random key, disguises the codes
 * with character substitutions and adds a version prefix; deciphering reads that prefix, undoes
 * the substitutions for that version and inverts the arithmetic. Many methods return null or the
 * input unchanged when an argument is blank.
 */
package tools;

import java.util.List;

/**
 * String字符串工具包
 */
public class StringKit {

	String stringCode = "GBK";
	
	
	/**************************************************************** 判断字符串为空 ****************************************************************/
	
	
	/**
	 * 判断字符串是否为空 如果是" "空格也算为空
	 * 
	 * @param str
	 * @return true:true 字符串为空 false:字符串不为空
	 */
	public static boolean isNull(String str) {
		if (str == null) {
			return true;
		}
		// Trimming first makes " " and a lone tab count as empty, unlike a plain length check.
		str = str.trim();
		if (str == null || str.length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * 判断字符串是否为空 如果是" "空格也算为空
	 * 
	 * @param str
	 * @return true:true 字符串为空 false:字符串不为空
	 */
	public static boolean isNull(StringBuilder str) {
		if (str == null) {
			return true;
		}
		return isNull(str.toString());
	}

	/**
	 * 增强的字符串为空的判断
	 * 不仅判断它的null值和" "空格
	 * 还判断它是不是一个数字类型值，且值为0，即判为空
	 * 
	 * @param str
	 * @return
	 */
	public boolean isNullHaveZero(String str) {
		// Blank text counts as empty; otherwise "0.00" and "-0" are empty because negative zero
		// equals 0, while "abc" is not. Unlike its neighbours, this is an instance method.
		if (isNull(str)) {
			return true;
		}
		double number = 1;
		try {
			number = Double.parseDouble(str);
		} catch (NumberFormatException e) {
			return false;
		}
		if (number == 0) {
			return true;
		}
		return false;
	}
	

	/**************************************************************** 字符转串常用方法 ****************************************************************/
	

	/**
	 * 提取文件路径中的文件名
	 * 以最后一个"\"作为分隔符
	 * 
	 * @param filePath - 文件路径
	 * @return
	 */
	public static String getFileNameFromPath(String filePath) {
		if (isNull(filePath)) {
			return null;
		}
		// Only backslash separates, so "C:\a\b.txt" gives "b.txt". With no backslash, lastIndexOf
		// is -1 and the whole path comes back, including forward-slash paths.
		String fileSeparator = "\\";
		int lastSeparator = filePath.lastIndexOf(fileSeparator);
		return filePath.substring(lastSeparator + 1);
	}
	
	/**
	 * 从目标字符串targetString中，搜索surroundString,判断此字符串的存在
	 * 并根据参数包围它，其他的所有以surroundString而前后包裹字符串均一样包围他
	 * @param targetStr
	 * @param surroundStr
	 * @param startStr
	 * @param endStr
	 * @return
	 */
	public static String findAndSurround(String targetStr, String surroundStr, String startStr,
			String endStr) {
		if (isNull(targetStr) || isNull(surroundStr) || (isNull(startStr) && isNull(endStr))) {
			return targetStr;
		}
		StringBuffer resultStr = new StringBuffer(targetStr);
		int startIndex = resultStr.indexOf(surroundStr);
		if (startIndex < 0) {
			return targetStr;
		}
		int endIndex = startIndex + surroundStr.length();
		// Whitespace-only start or end text counts as absent and is not inserted. The end text
		// goes in first, so startIndex still points at the match when the start text is inserted
		// in front of it.
		if (!isNull(endStr)) {
			resultStr.insert(endIndex, endStr);
		}
		if (!isNull(startStr)) {
			resultStr.insert(startIndex, startStr);
		}
		
		
		// 只计入实际插入的部分
		int insertedLength = (isNull(startStr) ? 0 : startStr.length()) + (isNull(endStr) ? 0 : endStr.length());
		// For "a-b-c" with "-", "[" and "]", the first pass gives "a[-]b-c", the tail "b-c" is
		// wrapped recursively into "b[-]c", and the result is "a[-]b[-]c".
		int otherStrStartIndex = endIndex + insertedLength;
		String otherStr = resultStr.substring(otherStrStartIndex);
		if (!isNull(otherStr) && otherStr.indexOf(surroundStr) >= 0) {
			otherStr = StringKit.findAndSurround(otherStr, surroundStr, startStr, endStr);
			resultStr.replace(otherStrStartIndex, resultStr.length(), otherStr);
		}
		return resultStr.toString();
	}
	
	/**
	 * 从targetString中以surroundStart开始、以surroundEnd结束的范围,用startStr和endStr包围它
	 * 之后的其余部分同样处理
	 * 如果surroundStart为空或找不到,则从0开始
	 * 如果surroundEnd为空,则到targetStr.length()结束
	 * @param targetStr
	 * @param surroundStart
	 * @param surroundEnd
	 * @param startStr
	 * @param endStr
	 * @return
	 */
	public static String findAndSurround(String targetStr, String surroundStart, String surroundEnd, String startStr,
			String endStr) {
		if (isNull(targetStr) || (isNull(surroundStart) && isNull(surroundEnd))
				|| (isNull(startStr) && isNull(endStr))) {
			return targetStr;
		}
		StringBuffer resultStr = new StringBuffer(targetStr);
		int startIndex = 0;
		if(!isNull(surroundStart)){
			int index = resultStr.indexOf(surroundStart);
			// A missing start marker leaves startIndex at 0, so wrapping begins at the head of the
			// text.
			if(index > 0){
				startIndex = index;
			}
		}
		int endIndex = targetStr.length();
		if(!isNull(surroundEnd)){
			// The end marker is searched from startIndex and included in the range; if it is
			// missing, the range runs to the end.
			int index = resultStr.indexOf(surroundEnd, startIndex);
			if(index >= 0){
				endIndex = index + surroundEnd.length();
			}
		}
		if (!isNull(endStr)) {
			resultStr.insert(endIndex, endStr);
		}
		if (!isNull(startStr)) {
			resultStr.insert(startIndex, startStr);
		}
		
		
		// 只计入实际插入的部分
		int insertedLength = (isNull(startStr) ? 0 : startStr.length()) + (isNull(endStr) ? 0 : endStr.length());
		// For "x(a)y(b)" with "(", ")", "<" and ">", the first range is "(a)", giving
		// "x<(a)>y(b)"; the tail "y(b)", starting at index 6, becomes "y<(b)>".
		int otherStrStartIndex = endIndex + insertedLength;
		String otherStr = resultStr.substring(otherStrStartIndex);
		// Recursion happens only while the tail still holds every non-blank marker.
		if (!isNull(otherStr) && (isNull(surroundStart) || otherStr.indexOf(surroundStart) >= 0)
				&& (isNull(surroundEnd) || otherStr.indexOf(surroundEnd) >= 0)) {
			otherStr = StringKit.findAndSurround(otherStr, surroundStart, surroundEnd, startStr, endStr);
			resultStr.replace(otherStrStartIndex, resultStr.length(), otherStr);
		}
		return resultStr.toString();
	}
	

	/**
	 * 去掉字符串中所有的空格内容，包括缝隙空格部分
	 * @param str
	 * @return
	 */
	public static String trimAll(String str){
		// Only U+0020 spaces are removed; tabs and newlines stay, and a null argument throws
		// NullPointerException.
		return str.replace(" ", "");
	}
	
	
	/**
	 * 加密方法
	 * @param str
	 * @return
	 */
	public static String encrypt(String str){
		if(isNull(str)){
			return null;
		}
		StringBuilder strEncrypted = new StringBuilder();
		strEncrypted.append("v3咩");
		// randCode becomes (r + 508) * 2 for r in 1..100, that is 1018..1216, and is added to
		// every character code.
		int randCode = NumberKit.getRandomInt(1, 100);
		randCode = (randCode + 508) * 2;
		for(int i=0;i<str.length();i++){
			char strChar = str.charAt(i);
			int strCode = strChar;
			// Every code is positive and starts with a nonzero digit, the smallest being 2034. So
			// each "s" separator is followed by 1-9 and is consumed by the letter replacements
			// below.
			strCode = (strCode + 508) * 2 + randCode;
			if(i != 0){
				strEncrypted.append("s");
			}
			strEncrypted.append(strCode);
			// The key is stored as the seventh token, right after the sixth character, or as the
			// last token for inputs under seven characters.
			if(i == 5 && str.length() >= 7 || i == str.length() - 1 && str.length() < 7){
				strEncrypted.append("s" + randCode);
			}
		}
		
		
		// For "A" with r = 1, the key is 1018 and the code is (65 + 508) * 2 + 1018 = 2164. The
		// text is "v3咩2164s1018", and the letter step turns it into "v3咩2164d018".
		String strResult = strEncrypted.toString();
		strResult = strResult.replace("s1","d");
		strResult = strResult.replace("s2","u");
		strResult = strResult.replace("s3","c");
		strResult = strResult.replace("s4","k");
		strResult = strResult.replace("s5","m");
		strResult = strResult.replace("s6","i");
		strResult = strResult.replace("s7","e");
		strResult = strResult.replace("s8","h");
		strResult = strResult.replace("s9","a");
		
		
		// Three-digit runs are replaced before two-digit runs, so "222" becomes one character
		// rather than a replacement plus a stray digit.
		strResult = strResult.replace("222","晶");
		strResult = strResult.replace("333","焱");
		strResult = strResult.replace("444","垚");
		
		strResult = strResult.replace("22","昌");
		strResult = strResult.replace("33","炎");
		strResult = strResult.replace("44","圭");
		return strResult;
	}
	
	
	/**
	 * 解密方法
	 * @param str
	 * @return
	 */
	public static String deciphering(String str){
		if(isNull(str)){
			return null;
		}
		// String.replace strips every occurrence of the prefix, not only the leading one. An
		// unknown prefix returns the input unchanged.
		if(str.startsWith("508") || str.startsWith("歡")){
			str = str.replace("508","");
			str = str.replace("歡","");
			return deciphering(str,"0");
		}else if(str.startsWith("v1508") || str.startsWith("v1歡")){
			str = str.replace("v1508","");
			str = str.replace("v1歡","");
			return deciphering(str,"1");
		}else if(str.startsWith("v2咩")){
			str = str.replace("v2咩","");
			return deciphering(str,"2");
		}else if(str.startsWith("v3咩")){
			str = str.replace("v3咩","");
			return deciphering(str,"3");
		}
		return str;
	}
	
	public static String deciphering(String str, String version){
		// Versions 1 to 3 turn their replacement characters back into "s" separators and digit
		// runs. Version "0" and any other string skip this step.
		if(version.equals("1")){
			str = str.replace("歡","508");
			str = str.replace("李","s1");
			str = str.replace("欢","s2");
			str = str.replace("我","s3");
			str = str.replace("最","s4");
			str = str.replace("爱","s5");
			str = str.replace("的","s6");
			str = str.replace("女","s7");
			str = str.replace("孩","s8");
			str = str.replace("子","s9");
			str = str.replace("晶","222");
			str = str.replace("焱","333");
			str = str.replace("垚","444");
			str = str.replace("昌","22");
			str = str.replace("炎","33");
			str = str.replace("圭","44");
		}else if(version.equals("2")){
			str = str.replace("大","s1");
			str = str.replace("黄","s2");
			str = str.replace("鸭","s3");
			str = str.replace("吕","s4");
			str = str.replace("\u587d","s5");
			str = str.replace("她","s6");
			str = str.replace("好","s7");
			str = str.replace("姑","s8");
			str = str.replace("娘","s9");
			str = str.replace("晶","222");
			str = str.replace("焱","333");
			str = str.replace("垚","444");
			str = str.replace("昌","22");
			str = str.replace("炎","33");
			str = str.replace("圭","44");
		}else if(version.equals("3")){
			str = str.replace("d","s1");
			str = str.replace("u","s2");
			str = str.replace("c","s3");
			str = str.replace("k","s4");
			str = str.replace("m","s5");
			str = str.replace("i","s6");
			str = str.replace("e","s7");
			str = str.replace("h","s8");
			str = str.replace("a","s9");
			str = str.replace("晶","222");
			str = str.replace("焱","333");
			str = str.replace("垚","444");
			str = str.replace("昌","22");
			str = str.replace("炎","33");
			str = str.replace("圭","44");
		}
		String splitStr = null;
		if(version.equals("0")){
			splitStr = "-1";
		}else{
			splitStr = "s";
		}
		// split takes a regular expression, and both "-1" and "s" match literally. An empty or
		// non-numeric token makes Integer.parseInt throw NumberFormatException.
		String[] strCodes = str.split(splitStr);
		if(strCodes == null || strCodes.length == 0){
			return null;
		}
		StringBuilder strDeciphered = new StringBuilder();
		int randCode = 0;
		// This mirrors encrypt: the key is at index 6 when there are at least seven tokens,
		// otherwise it is the last token.
		if(strCodes.length >= 7){
			randCode = Integer.parseInt(strCodes[6]);
		}else{
			randCode = Integer.parseInt(strCodes[strCodes.length - 1]);
		}
		for(int i =0;i<strCodes.length;i++){
			if(i == 6 && strCodes.length >= 7 || i == strCodes.length - 1 && strCodes.length < 7){
				continue;
			}
			int strCode = Integer.parseInt(strCodes[i]);
			// For "v3咩2164d018" the tokens are 2164 and 1018, and (2164 - 1018) / 2 - 508 = 65
			// gives 'A'. The char cast keeps the low 16 bits.
			strCode = (strCode - randCode) / 2 - 508;
			char strChar = (char)strCode;
			strDeciphered.append(strChar);
		}
		return strDeciphered.toString();
	}
	
	/**
	 * 获取字符串中目标字符串之后的所有字符串
	 * 目标字符串首次出现位置，目标字符串不存在时返回原串
	 * @param str
	 * @param targetStr
	 * @return
	 */
	public static String getSubStringAfterTarget(String str, String targetStr) {
		if (isNull(str)) {
			return null;
		}
		if (isNull(targetStr)) {
			return str;
		}
		int targetIndex = str.indexOf(targetStr);
		if (targetIndex < 0) {
			return str;
		}
		str = str.substring(targetIndex + targetStr.length());
		return str;
	}
	
	/**
	 * 从字符串中指定的参数paramStr前提下，获取后面第一个单词
	 * 如果他后面没有空格，那么就返回参数之后的全部字符串
	 * 参数不存在时返回null
	 * @param str
	 * @return
	 */
	public static String getNextWordAfterParamStr(String str, String paramStr){
		if(isNull(str) || isNull(paramStr)){
			return null;
		}
		int paramStrIndex = str.indexOf(paramStr);
		if(paramStrIndex < 0){
			return null;
		}
		str = str.substring(paramStrIndex + paramStr.length());
		str = str.trim();
		
		// Only a space ends the word, so "-o out.txt -v" with "-o" gives "out.txt". With no later
		// space, the rest of the trimmed text is returned.
		int nextSplitStrIndex = str.indexOf(" ");
		if(nextSplitStrIndex == -1){
			nextSplitStrIndex = str.length();
		}
		str = str.substring(0, nextSplitStrIndex);
		return str;
	}
	
	/**
	 * 从字符串中指定的参数paramStr前提下，获取前面最后一个单词
	 * 如果他前面没有空格，那么就返回参数之前的全部字符串
	 * 参数不存在时返回null
	 * @param str
	 * @return
	 */
	public static String getPriviousWordBeforeParamStr(String str, String paramStr){
		if(isNull(str) || isNull(paramStr)){
			return null;
		}
		int paramStrIndex = str.indexOf(paramStr);
		if(paramStrIndex < 0){
			return null;
		}
		str = str.substring(0, paramStrIndex);
		str = str.trim();
		
		// "copy a.txt to b" with "to" gives "a.txt". A paramStr at the very start leaves an empty
		// prefix and returns "" rather than null.
		int lastSpaceIndex = str.lastIndexOf(" ");
		if(lastSpaceIndex == -1){
			lastSpaceIndex = 0;
		}else{
			lastSpaceIndex ++;
		}
		str = str.substring(lastSpaceIndex, str.length());
		return str;
	}
	
	/**
	 * 通过匹配参数字符串,去除字符串开头的参数字符串，无参数或不匹配时不操作
	 * 采用startsWith(String)判断,用substring进行截取
	 * 如s=ibihelevejtk参数字符串charStr=ibih结果 elevejtk
	 * 字符串与参数字符串相同时返回null
	 * @param str
	 * @param paramStr
	 * @return
	 */
	public static String cutHeadParamStrFromString(String str, String paramStr){
		if(isNull(str)){
			return null;
		}
		if(isNull(paramStr)){
			return str;
		}
		// Only str is trimmed, so "  ab" with "a" gives "b".
		str = str.trim();
		if (str.startsWith(paramStr)) {
			if(str.equals(paramStr)){
				return null;
			}else{
				str = str.substring(paramStr.length());
			}
		}
		return str;
	}
	
	/**
	 * 通过匹配参数字符串,去除字符串结尾的参数字符串，无参数或不匹配时不操作
	 * 采用endsWith(String)判断,用substring进行截取
	 * 如s=ibihelevejtk参数字符串charStr=vejtk结果 ibihele
	 * 字符串与参数字符串相同时返回null
	 * @param str
	 * @param paramStr
	 * @return
	 */
	public static String cutTailParamStrFromString(String str, String paramStr){
		if(isNull(str)){
			return null;
		}
		if(isNull(paramStr)){
			return str;
		}
		str = str.trim();
		if (str.endsWith(paramStr)) {
			if(str.equals(paramStr)){
				return null;
			}else{
				str = str.substring(0, str.length() - paramStr.length());
			}
		}
		return str;
	}
	
	/**
	 * 获得目标字符串里,从匹配到的beginStr至endStr之间的字符串子串
	 * 采用indexOf(String)返回第一次出现的索引,用substring进行截取
	 * 在匹配不到时的默认情况是，beginStr为空时对代表首部，endStr为空时代表尾部
	 * 如果两个条件匹配不到，则会返回原串
	 * @param str - 目标字符串
	 * @param beginStr - 开头截取字符串
	 * @param endStr - 结尾截取字符串
	 * @return
	 */
	public static String getStrBetweenBeginStrAndEndStr(String str,
			String beginStr, String endStr) {
		if(isNull(str)){
			return null;
		}
		int beginIndex = 0;
		if(!isNull(beginStr)){
			int index = str.indexOf(beginStr);
			if(index >= 0){
				beginIndex = index + beginStr.length();
			}
		}
		int endIndex = str.length();
		if(!isNull(endStr)){
			// Both markers are searched from the start of str, so an endStr that appears before
			// beginStr, or nothing between them, returns null.
			int index = str.indexOf(endStr);
			if(index >= 0){
				endIndex = index;
			}
		}
		if(beginIndex >= endIndex){
			return null;
		}
		str = str.substring(beginIndex,endIndex);
		return str;
	}
	
	/**
	 * 将以分隔符分开的字符串转成int数组
	 * @param str
	 * @param splitStr
	 * @return
	 */
	public static int[] splitToInt(String str, String splitStr){
		if(isNull(str)){
			throw new NullPointerException();
		}
		if(isNull(splitStr)){
			// split treats splitStr as a regular expression and parseInt does not trim, so "1, 2"
			// with "," throws NumberFormatException on " 2".
			return new int[]{Integer.parseInt(str)};
		}
		String[] strResult = str.split(splitStr);
		int[] result = new int[strResult.length];
		for(int i =0;i<result.length;i++){
			result[i] = Integer.parseInt(strResult[i]);
		}
		return result;
	}
	
	/**
	 * 将字符串类型List元素建值左右空格trim
	 * 可用于将某个string元素分解成多个的情况下，字符左右两边空格可能会使对应的元素失效
	 * @param strList
	 * @return
	 */
	public static List<String> trimList(List<String> strList){
		if(strList == null || strList.isEmpty()){
			return null;
		}
		// Trims in place through set and returns the same list, so the list must support set; a
		// null element throws NullPointerException.
		for(int i=0;i<strList.size();i++){
			String str = strList.get(i);
			str = str.trim();
			strList.set(i, str);
		}
		return strList;
	}
	
	/**
	 * 返回字符串首字母为大写的其他与原字符串相同的字符串
	 * 
	 * @param chars
	 * @return
	 */
	public static String toUpperCaseForFirstChar(String chars) {
		// An empty string throws StringIndexOutOfBoundsException; "name" becomes "Name".
		String firstChar = chars.substring(0, 1).toUpperCase();//第一个字母大写
		String otherChar = chars.substring(1);//第二个字母往后不变
		return firstChar + otherChar;
	}
	
	public static void main(String[] args) {
		String str = "sdfdsbveduckgergemierfgvrfsed";
		// Prints "gerge", the text between the first "duck" and the first "mie".
		System.out.println(StringKit.getStrBetweenBeginStrAndEndStr(str, "duck", "mie"));
	}
}
