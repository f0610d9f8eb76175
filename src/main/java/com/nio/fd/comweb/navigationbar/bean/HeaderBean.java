/*
 * Read-only holder: no code here writes its fields. Each one stays null unless set from outside,
 * so readers must allow for a missing title or a missing column.
 */
package com.nio.fd.comweb.navigationbar.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The header a page sets through headerSetOption: a title and the items of the left and right
 * columns.
 */
public class HeaderBean implements Serializable {
    private NavigationItemBean title;
    private ArrayList<NavigationItemBean> leftColumn;
    private ArrayList<NavigationItemBean> rightColumn;

    public NavigationItemBean getTitle() {
        return title;
    }

    public ArrayList<NavigationItemBean> getLeftColumn() {
        return leftColumn;
    }

    public ArrayList<NavigationItemBean> getRightColumn() {
        return rightColumn;
    }
}
