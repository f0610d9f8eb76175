// Stand-in for the Umeng analytics SDK (not served): the page-name monitor's interface (its
// minified name, renamed a_2 in this tree).
package com.umeng.analytics.vshelper;

public interface a_2 {
    void customPageBegin(String pageName);
}
