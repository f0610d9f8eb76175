package com.nio.fd.comweb.navigationbar;

/**
 * A navigation bar supplies its layout resource and a hook that fills in its views.
 */
public interface INavigationBar {

    /**
     * 返回 xml 布局
     */
    int getLayoutId();

    /**
     * 对 view 进行赋值
     */
    void initViews();

}
