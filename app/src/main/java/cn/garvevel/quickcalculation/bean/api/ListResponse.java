/*
 * Generic list of rows with a total count; total is stored separately and need not equal
 * rows.size().
 */
package cn.garvevel.quickcalculation.bean.api;

import java.util.List;

/**
 * List列表公用结构体
 */
public class ListResponse<T> {
    /** 数据总数 */
    int total;

    /** 数据列表 */
    List<T> rows;

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
