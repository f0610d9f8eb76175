/*
 * Subclasses receive the page wrapper, the page's JSON parameters and a callback in onAction, and
 * the registry finds them by their annotation name.
 */
package cn.com.evsano.web.core;

import cn.com.evsano.utils.WebviewJSInject;

import org.json.JSONObject;

/** Something a web page asks the app to do by the action's @WebAction name. */
public abstract class BaseWebAction {
    public abstract void onAction(WebviewJSInject inject, JSONObject parameter, ReturnCallback callBack);
}
