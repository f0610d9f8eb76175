package cn.com.evsano.account;

import cn.com.evsano.common.base.activity.CommonBaseActivity;

/**
 * The base of the account area's own screens.
 */
public class BaseAccountActivity extends CommonBaseActivity {
}
