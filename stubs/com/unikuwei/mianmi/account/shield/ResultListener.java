// Stand-in for China Unicom's "wo" number-auth SDK (not served): its JSON answer.
package com.unikuwei.mianmi.account.shield;

public interface ResultListener {
    void onResult(String result);
}
