/*
 * Reflection fixture: name and age carry the runtime marker B, remark does not.
 */
package testProject;

/**
 * 部分字段被@B标注的示例类
 */
public class A {
    @B
    private String name;

    @B
    private int age;

    private String remark;
}
