package tools;

/**
 * 数组工具包
 */
public class ArrayKit {

	/**
	 * 判断数组是否为空 长度为0也算为空
	 * 
	 * @param array
	 * @return true:数组为空 false:数组不为空
	 */
	public static boolean isNull(Object[] array) {
		return array == null || array.length == 0;
	}

	/**
	 * 判断数组是否为空 长度为0也算为空
	 * 
	 * @param array
	 * @return true:数组为空 false:数组不为空
	 */
	public static boolean isNull(int[] array) {
		return array == null || array.length == 0;
	}

	/**
	 * 判断数组是否为空 长度为0也算为空
	 * 
	 * @param array
	 * @return true:数组为空 false:数组不为空
	 */
	public static boolean isNull(double[] array) {
		return array == null || array.length == 0;
	}
}
