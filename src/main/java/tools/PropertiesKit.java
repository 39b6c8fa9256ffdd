/*
 * Reads single values from properties files, optionally through a map shared via
 * ICachable.cacheRecord that keeps each non-blank value after its first file read.
 */
package tools;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

/**
 * properties文件工具类
 */
public class PropertiesKit extends FileKit {

	/**
	 * 从properties文件获取指定key上对应的字符串值
	 * 此方法只能从路径里获得properties文件
	 * @param key - properties文件里的key值
	 * @param propertiesPath - properties文件的文件路劲
	 * @return
	 * 成功返回字符串值，读取失败返回null
	 */
	public static String getProperties(String key,String propertiesPath){
		// The file is opened and fully parsed on every call; a read failure or a missing key gives
		// null.
		try (FileInputStream fis = new FileInputStream(propertiesPath)) {
			Properties properties = new Properties();
			properties.load(fis);
			return (String) properties.get(key);
		} catch (IOException e) {
		}
		return null;
	}
	
	/**
	 * 从properties文件获取指定key上对应的字符串值
	 * 此方法能从缓存获得,也能从路径里获得properties文件
	 * @param key - properties文件里的key值
	 * @param propertiesPath - properties文件的文件路劲
	 * @param cacheClass - 管理缓存的类，且维护过ICachable接口
	 * @return
	 * 成功返回字符串值
	 */
	public static String getPropertiesWithCache(String key,String propertiesPath,Class<? extends ICachable> cacheClass){
		String properties = "";
		Map<String,Object> cacheRecord = null;
		try {
			// The new instance is discarded. If construction fails, the trace is printed,
			// cacheRecord stays null and the get below throws NullPointerException.
			cacheClass.newInstance();
			cacheRecord = ICachable.cacheRecord;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		properties = (String) cacheRecord.get(key);
		// Blank values are never cached, so they are read from the file on every call.
		if(StringKit.isNull(properties)){
			properties = PropertiesKit.getProperties(key, propertiesPath);
			if(!StringKit.isNull(properties)){
				cacheRecord.put(key, properties);	
			}
		}
		return properties;
	}
}
