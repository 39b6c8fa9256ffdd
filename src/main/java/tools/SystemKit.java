/*
 * Puts text on the system clipboard through AWT's default toolkit as a plain-text selection, with
 * no owner notified when it is replaced.
 */
package tools;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

/**
 * 系统工具类
 */
public class SystemKit {

	/**
	 * 拷贝字符串到剪贴板
	 * @param strData
	 */
	public static void setClipBoard(String strData){
		Clipboard sysClipboard = Toolkit.getDefaultToolkit()
				.getSystemClipboard();// 获得系统的剪贴板
		StringSelection str = new StringSelection(strData);
		sysClipboard.setContents(str, null);// 设置剪贴板内容
	}
}
