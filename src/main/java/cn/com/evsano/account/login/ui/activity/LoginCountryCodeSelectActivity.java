package cn.com.evsano.account.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.com.evsano.account.R;
import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.account.login.adapter.AreaCodeSelectAdapter;
import cn.com.evsano.account.login.common.model.bean.AreaCodeItemBean;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.country.code.CountryCodeManager;

/**
 * Picks the country or region of the phone number; the code picked is kept and handed back
 * (extra "country_code").
 */
public class LoginCountryCodeSelectActivity extends CommonBaseActivity {

    public static final String EXTRA_COUNTRY_CODE = "country_code";

    private AreaCodeSelectAdapter adapter;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LoginCountryCodeSelectActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_country_code_select);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.account_country_code_title);
        navigationBar.setBackListener(v -> finish());
        adapter = new AreaCodeSelectAdapter();
        adapter.setOnItemClickListener(new LoginCountryCodeSelectActivity$$Lambda$0(this));
        RecyclerView list = findViewById(R.id.area_code_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setItems(readAreaCodes());
    }

    private List<AreaCodeItemBean> readAreaCodes() {
        try (InputStream in = getResources().openRawResource(R.raw.area_codes)) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return GsonCore.fromJson(json, new TypeToken<List<AreaCodeItemBean>>() { }.getType());
        } catch (Exception e) {
            throw new IllegalStateException("area codes unreadable", e);
        }
    }

    /**
     * A row was tapped: its code is kept and handed back.
     */
    void a(int position) {
        String code = adapter.getItem(position).getCountryCode();
        CountryCodeManager.getInstance(this).setCountryCode(code);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_COUNTRY_CODE, code));
        finish();
    }
}
