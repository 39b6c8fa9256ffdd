/*
 * Static numeric helpers with no shared state. getRandomInt produces random integers in an
 * inclusive range; getRandomIntArray fills arrays from it, and testMethod_getRandomInt counts how
 * often each value appears, which testResult_getRandomInt renders as a text report. The array
 * helpers compute min, max and average and return 0 when the array is empty or ArrayKit.isNull
 * reports it. The string form of castZeroInTail parses its input and then delegates to the double
 * form. Fibonacci numbers and base-36 text round out the class.
 */
package tools;

import java.util.Arrays;
import java.util.Random;

public class NumberKit {

	/**
	 * 返回minNum与maxNum之间（包含两端）的随机整数
	 * 如果minNum大于maxNum，则先交换两数
	 * 
	 * @param minNum
	 *            - 范围下限
	 * @param maxNum
	 *            - 范围上限
	 * @return
	 */
	public static int getRandomInt(int minNum, int maxNum) {
		// Either order of bounds works, so getRandomInt(9, 3) behaves like getRandomInt(3, 9).
		if (minNum > maxNum) {
			// 实现两数的数字交换
			int temp = maxNum;
			maxNum = minNum;
			minNum = temp;
		}
		if (minNum == maxNum) {
			return maxNum;
		}
		// Each call seeds a new Random from Math.random, and the seed falls in [0, 200000).
		long seed = (long) (Math.random() * 100000 + Math.random() * Math.random() * 100000);
		Random random = new Random(seed);
		// nextInt(n) gives 0..n-1, so bounds 3 and 9 use n = 7 and return 3..9. The span must fit
		// in an int, or n turns non-positive and nextInt throws IllegalArgumentException.
		return random.nextInt(maxNum - minNum + 1) + minNum;
	}

	/**
	 * 返回一个固定长度的随机数组
	 * 如果要随机重复，多次调用此方法并拼接即可
	 * @param minNum
	 * @param maxNum
	 * @param length
	 * @return
	 */
	public static int[] getRandomIntArray(int minNum, int maxNum, int length) {
		// A negative length is not caught here; it reaches new int[length], which throws
		// NegativeArraySizeException.
		if (length == 0) {
			return new int[0];
		}
		int[] intArray = new int[length];
		for (int i = 0; i < intArray.length; i++) {
			intArray[i] = getRandomInt(minNum, maxNum);
		}
		return intArray;
	}

	/**
	 * 测试在length次调用中，每个数出现的几率
	 * 
	 * @param minNum
	 * @param maxNum
	 * @param length
	 * @return
	 */
	public static double[] testMethod_getRandomInt(int minNum, int maxNum,
			int length) {
		// Slot v minus the smaller bound counts value v, so bounds 1 and 3 give three slots.
		int[] randomCount = new int[Math.abs(maxNum - minNum) + 1];
		Arrays.fill(randomCount, 0);
		for (int i = 0; i < length; i++) {
			int randomNum = getRandomInt(minNum, maxNum);
			randomCount[randomNum - Math.min(minNum, maxNum)]++;
		}
		double[] randomOccurPercent = new double[randomCount.length];
		for (int i = 0; i < randomOccurPercent.length; i++) {
			// The counts become fractions of length that sum to 1; a length of 0 makes every entry
			// 0/0, which is NaN.
			randomOccurPercent[i] = (double) randomCount[i] / length;
		}
		return randomOccurPercent;
	}

	/**
	 * 输出此方法测试结果
	 * 
	 * @param minNum
	 * @param maxNum
	 * @param length
	 * @return
	 */
	public static String testResult_getRandomInt(int minNum, int maxNum,
			int length) {
		StringBuffer result = new StringBuffer();
		double[] numbers = testMethod_getRandomInt(minNum, maxNum, length);

		// Frequencies lie in [0, 1], so the first entry replaces both starting values.
		double min = 1;
		double max = 0;
		result.append("*****************************开始对int getRandomInt(int minNum, int maxNum)方法进行测试************************************");
		result.append("\n");
		result.append("测试参数：" + "int minNum:" + minNum);
		result.append("\n");
		result.append("测试参数：" + "int maxNum:" + maxNum);
		result.append("\n");
		result.append("测试次数：" + length);
		result.append("\n");
		result.append("测试结果如下：");
		result.append("\n");
		for (int i = 0; i < numbers.length; i++) {
			if (numbers[i] > max) {
				max = numbers[i];
			}
			if (numbers[i] < min) {
				min = numbers[i];
			}
			result.append("\t" + (i + Math.min(minNum, maxNum)) + "出现的几率：" + numbers[i]);
			if (i % 5 == 4) {
				result.append("\n");
			}
		}
		result.append("出现几率最小的数字的出现几率是：" + min);
		result.append("\n");
		result.append("出现几率最大的数字的出现几率是：" + max);
		result.append("\n");
		result.append("*****************************int getRandomInt(int minNum, int maxNum)方法测试结束************************************");
		result.append("\n");
		return result.toString();
	}

	/**
	 * 从一组数中取最小的值
	 * 
	 * @param nums
	 * @return
	 */
	public static int getMinArray(int[] nums) {
		if (ArrayKit.isNull(nums) || nums.length == 0) {
			return 0;
		}
		int min = nums[0];
		for (int i = 1; i < nums.length; i++) {
			if (nums[i] < min) {
				min = nums[i];
			}
		}
		return min;
	}

	/**
	 * 从一组数中取最大的值
	 * 
	 * @param nums
	 * @return
	 */
	public static int getMaxArray(int[] nums) {
		if (ArrayKit.isNull(nums) || nums.length == 0) {
			return 0;
		}
		int max = nums[0];
		for (int i = 1; i < nums.length; i++) {
			if (nums[i] > max) {
				max = nums[i];
			}
		}
		return max;
	}

	/**
	 * 从一组数中求平均值
	 * 
	 * @param nums
	 * @return
	 */
	public static int getAverageArray(int[] nums) {
		if (ArrayKit.isNull(nums) || nums.length == 0) {
			return 0;
		}
		int sum = 0;
		for (int i = 0; i < nums.length; i++) {
			sum += nums[i];
		}
		// Integer division truncates toward zero, so {1, 2} averages to 1, and the running int sum
		// can overflow for large inputs.
		return sum / nums.length;
	}

	/**
	 * 从一组数中求平均值
	 * 
	 * @param nums
	 * @return
	 */
	public static double getAverageArray(double[] nums) {
		if (ArrayKit.isNull(nums) || nums.length == 0) {
			return 0;
		}
		double sum = 0;
		for (int i = 0; i < nums.length; i++) {
			sum += nums[i];
		}
		return sum / nums.length;
	}

	/**
	 * 去除double转字符串时末尾的.0
	 * 
	 * @param num
	 *            double:要转换的数字
	 * @return str;
	 */
	public static String castZeroInTail(double num) {
		String str = num + "";
		// Only a literal ".0" ending is cut: 3.0 becomes "3" and 3.5 stays. 1.0E7 keeps its
		// exponent form because its text ends in "E7".
		if (str.endsWith(".0")) {
			str = str.substring(0, str.length() - 2);
		}
		return str;
	}
	
	/**
	 * 去除double字符串末尾的.0，无法解析时返回"0"
	 * 
	 * @param str
	 *            String string:要去除0结尾的字符串
	 * @return String - 返回去除0结尾后的值
	 */
	public static String castZeroInTail(String str) {
		if(StringKit.isNull(str)){
			return "0";
		}
		double num = 0;
		try{
			// Unparseable text also yields "0"; "2.50" parses to 2.5 and comes back as "2.5".
			num = Double.parseDouble(str);
		}catch(NumberFormatException e){
			return "0";
		}
		return castZeroInTail(num);
	}

	/**
	 * 递归斐波那契数列，第n斐波那契数
	 * 
	 * @param n
	 * @return
	 */
	public static int getFibonacciNumber(int n) {
		if (n <= 0) {
			return 0;
		} else if (n == 1 || n == 2) {
			return 1;
		}
		// Two recursive calls per level make the cost grow exponentially with n, and results past
		// n = 46 overflow int.
		return getFibonacciNumber(n - 1) + getFibonacciNumber(n - 2);
	}
	
	
	public static String translateTo36Hexadecimal(int num){
		// Uses digits 0-9 and then lowercase a-z, with a leading minus for negatives: 35 gives "z"
		// and 36 gives "10".
		return Integer.toString(num, 36);
	}

	/**
	 * 斐波那契数列的第n个数
	 * 
	 * @param index
	 * @return
	 */
	public static int getFibonacci(int index) {
		if (index <= 0) {
			return 0;
		} else if (index == 1 || index == 2) {
			return 1;
		}
		int num1 = getFibonacci(index - 1);
		int num2 = getFibonacci(index - 2);
		return num1 + num2;
	}
	
}
