/*
 * WechatLoginActionImpl.combine matches these items by type against an unbinding answer.
 */
package cn.com.evsano.account.login.common.model.bean;

/**
 * Another app's account bound to the logged-in one: its type (wechat, weibo, jd) and its name.
 */
public class ThirdBindBean {
    public String type;
    public String name;
}
