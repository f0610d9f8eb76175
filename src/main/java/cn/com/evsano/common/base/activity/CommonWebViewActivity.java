package cn.com.evsano.common.base.activity;

/** The base of the app's web page screens; its subclasses lay out and load their own web view. */
public class CommonWebViewActivity extends CommonBaseActivity {
}
