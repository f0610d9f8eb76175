package cn.com.evsano.web.core;

/** An action's answer to the page; no action in the tree answers, so the page view passes none. */
public interface ReturnCallback {
}
