/*
 * All four fields are strings with getters only, so a caller must convert them to numbers before
 * any arithmetic. A field missing from the data reads as null.
 */
package com.nio.debug.sdk.data.bean;

/**
 * The server's paging of a list: the page sent, its size, the item total and the page count (as
 * the server writes them, read with CommUtil.toInt).
 */
public class PageBean {
    private String pageIndex;
    private String pageCount;
    private String total;
    private String totalPage;

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPage() {
        return totalPage;
    }
}
