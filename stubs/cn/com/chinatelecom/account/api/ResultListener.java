// Stand-in for China Telecom's number-auth SDK (not served): its JSON answer.
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
