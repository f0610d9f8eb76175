/*
 * Keeps one shared instance of each web action and finds one by the name its class declares in
 * @WebAction.
 */
package cn.com.evsano.web.core;

import cn.com.evsano.annotation.WebAction;

import com.nio.voucher.im.onChangeVoucherStateActionBase;

/** The web actions a page can call, found by the name in their @WebAction. */
public final class WebActionRegistry {
    private static final BaseWebAction[] ACTIONS = {new onChangeVoucherStateActionBase()};

    private WebActionRegistry() {
    }

    /** The action registered under name, or null. */
    public static BaseWebAction find(String name) {
        for (BaseWebAction action : ACTIONS) {
            // Every class in ACTIONS must carry @WebAction, because its name is read with no null
            // check; the first matching action wins.
            if (action.getClass().getAnnotation(WebAction.class).name().equals(name)) {
                return action;
            }
        }
        return null;
    }
}
