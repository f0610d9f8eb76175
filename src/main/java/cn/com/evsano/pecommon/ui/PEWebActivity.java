package cn.com.evsano.pecommon.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.im.R;
import cn.com.evsano.pecommon.view.SimplePEWebView;

/**
 * A PE web page by link (nio://pe/web?url=..): the page opens in the layout's SimplePEWebView,
 * whose bridge lets it open the app's links. Only https pages are opened.
 */
public class PEWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pe_web);
        Uri link = getIntent().getData();
        String url = link == null ? getIntent().getStringExtra("url") : link.getQueryParameter("url");
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if (!"https".equals(scheme)) {
            finish();
            return;
        }
        ((SimplePEWebView) findViewById(R.id.pe_web_view)).loadUrl(url);
    }
}
