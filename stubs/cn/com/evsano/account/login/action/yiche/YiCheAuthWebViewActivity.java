/*
 * Stand-in for the Yiche (car site) authorization web page, a third-party sign-in: the site is not
 * here, so every start answers at once with the page's result code 536 and "yiche_result" "error".
 */
package cn.com.evsano.account.login.action.yiche;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class YiCheAuthWebViewActivity extends Activity {

    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), YiCheAuthWebViewActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(536, new Intent().putExtra("yiche_result", "error"));
        finish();
    }
}
