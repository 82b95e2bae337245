/*
 * Generic read-only envelope that pairs a payload of type T with a description message and an
 * integer return code; it has no setters.
 */
package cn.garvevel.quickcalculation.bean.api;

/**
 * 带入Result字段的公用结构体
 */
public class ApiResponse<T> {
    /** 提示消息 */
    String description;

    /** 带入结果 */
    T result;

    /** 返回码 */
    int returnCode;


    public String getDescription() {
        return description;
    }

    public T getResult() {
        return result;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
