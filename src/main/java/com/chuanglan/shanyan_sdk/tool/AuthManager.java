/*
 * A singleton that obtains a carrier token for the detected operator and turns it into an
 * encrypted login token. startAuth picks a channel from the operator type and the switch values
 * stored through SpUtils, then calls the matching carrier SDK. Every SDK answer ends either in
 * requestPhoneNumVerify or in an AuthCallbacks.onFailure call. init2 must run first, because every
 * path reads the Context and requestPhoneNumVerify needs aesKey. The default channel keeps its
 * timing in instance fields that onMobileAuthResult reads; the other channels carry the caller's
 * timing in their callback closures.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;

import com.chuanglan.shanyan_sdk.listener.AuthCallbacks;
import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.Logger2;
import com.chuanglan.shanyan_sdk.utils.NetworkUtils2;
import com.chuanglan.shanyan_sdk.utils.SpUtils;
import com.chuanglan.shanyan_sdk.utils.StringUtils2;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;
import com.unikuwei.mianmi.account.shield.ResultListener;
import com.unikuwei.mianmi.account.shield.UniAccountHelper;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class AuthManager {


    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private volatile static AuthManager instance = null;

    private Context context;
    /**
     * Digested by CryptoUtils.digest in requestPhoneNumVerify. The first 16 characters of the
     * digest become the key and the rest become the IV.
     */
    private String aesKey;
    private ExecutorService executor;
    /**
     * operatorType through startMillis are written only by requestMobileAuth and read by
     * onMobileAuthResult. Because the instance is shared, a second default-channel request made
     * before the first answer overwrites them.
     */
    private String operatorType;
    private String switchType;
    private long startUptime;
    private long lastUptime;
    private long startMillis;

    private AuthCallbacks callbacks;

    private ListenerProxy callbackListener = new ListenerProxy(
            this, null);

    public void init2(Context context, String aesKey, ExecutorService executor) {
        this.context = context;
        this.aesKey = aesKey;
        this.executor = executor;
    }

    /**
     * Where the outcome of an auth goes; needed before startAuth.
     */
    public void setAuthCallbacks(AuthCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * China Mobile's answer to requestMobileAuth: its token goes on to the number verification,
     * any other answer is a failure.
     */
    void onMobileAuthResult(JSONObject result) {
        // Both uptime baselines are set at the same moment in requestMobileAuth, so the total and
        // cost durations come out nearly equal; startMillis supplies the wall-clock request time.
        long now = SystemClock.uptimeMillis();
        String resultCode = result.optString("resultCode");
        // Only "103000" is a success; its token goes to requestPhoneNumVerify with an empty access
        // code.
        if ("103000".equals(resultCode)) {
            requestPhoneNumVerify(operatorType, result.optString("token"), "", switchType, startMillis, now - startUptime, now - lastUptime);
            return;
        }
        int innerCode;
        try {
            // A numeric code keeps its value; for example, "200023" gives innerCode 200023. An
            // empty or non-numeric code falls back to 1014, and a missing key counts as empty
            // because optString returns an empty string.
            innerCode = Integer.parseInt(resultCode);
        } catch (NumberFormatException e) {
            innerCode = 1014;
        }
        // The process name is fixed at 11 on this path, and the full JSON text is passed as the
        // raw result.
        callbacks.onFailure(2003, innerCode, result.toString(), result.optString("desc"), 11, operatorType, startMillis, now - startUptime, now - lastUptime);
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    private AuthManager() {

    }

    private void requestTelecomPreLogin(String operatorType, int processName, long reqTime, long totalTime, long costTime,String switchType) {
        // The timeout is stored in seconds with a default of 4. For 4, CtSetting gets 2000, 2000
        // and 4000 ms, that is half, half and the whole timeout.
        int getPhoneInfoTimeOut = SpUtils.getInt(context, "getPhoneInfoTimeOut", 4);
        CtSetting ctSetting = new CtSetting(getPhoneInfoTimeOut * 1000 / 2, getPhoneInfoTimeOut * 1000 / 2, getPhoneInfoTimeOut * 1000);
        CtAuth.getInstance().requestPreLogin(ctSetting, new cn.com.chinatelecom.account.api.ResultListener() {
            @Override
            public void onResult(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int result = jsonObject.getInt("result");
                    String msg = jsonObject.getString("msg");
                    // Result 0 passes accessCode as the token argument of requestPhoneNumVerify.
                    // Any other result is a 2003 failure that carries that result as the inner
                    // code and the raw response text.
                    if (result == 0) {
                        requestPhoneNumVerify(operatorType, jsonObject.getString("accessCode"), "", switchType, reqTime, totalTime, costTime);
                    } else {
                        callbacks.onFailure(2003, result, s, msg, processName, operatorType, reqTime, totalTime, costTime);
                    }
                } catch (Exception e) {
                    // Malformed JSON, or a missing result, msg or accessCode key, lands here and
                    // is reported as 1014.
                    e.printStackTrace();
                    Logger2.logException("ExceptionShanYanTask", new Object[]{"telecomPreLogin Exception", e});
                    callbacks.onFailure(1014, 1014, "telecomPreLogin--Exception_e=" + e.toString(), e.getClass().getSimpleName(), processName, operatorType, reqTime, totalTime, costTime);
                }
            }
        });
    }

    private void requestMobileAuth(String operatorType,String switchType) {

        // These values are set before mobileAuth is called, so they are in place for
        // onMobileAuthResult, which reads them.
        this.operatorType = operatorType;
        startUptime = SystemClock.uptimeMillis();
        lastUptime = SystemClock.uptimeMillis();

        startMillis = System.currentTimeMillis();
        this.switchType = switchType;

        String cmccAppid = SpUtils.getString(context, "cmccAppid", new String());
        String cmccAppkey = SpUtils.getString(context, "cmccAppkey", new String());
        AuthnHelper authnHelper = AuthnHelper.getInstance(context);
        authnHelper.mobileAuth(cmccAppid, cmccAppkey, callbackListener);
    }

    private void requestPhoneNumVerify(String operatorType2,String token,String accessCode,String switchType,long reqTime2,long totalTime2,long costTime2){
        try {
            String appId = SpUtils.getString(context, "appId", "");
            String accountFlag = SpUtils.getString(context, "accountFlag", "");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ap", appId);
            jsonObject.put("tk", token);
            // "au" is added only for switch types "3" and "7", the two CTCC channels chosen in
            // startAuth.
            if (switchType != null && ("3".equals(switchType) || "7".equals(switchType))) {
                jsonObject.put("au", accessCode);
            }
            jsonObject.put("dd", SpUtils.getString(context, "DID", ""));
            jsonObject.put("ud", SpUtils.getString(context, "uuid", ""));
            jsonObject.put("vs", "2.4.2.5");
            jsonObject.put("tp", "1");
            // "nlt" is set only for switch type "2", the first fallback CUCC channel.
            if ("2".equals(switchType)) {
                jsonObject.put("nlt", "1");
            }
            // The digest must be at least 16 characters, or substring throws and the catch reports
            // 1014.
            String aesKey2 = CryptoUtils.digest(aesKey);
            String key = aesKey2.substring(0, 16);
            String iv = aesKey2.substring(16);
            byte[] bytes = CryptoUtils.encrypt(jsonObject.toString().getBytes("UTF-8"), key, iv);
            // Flags 11 combine Base64.NO_PADDING, NO_WRAP and URL_SAFE (1 + 2 + 8), which gives a
            // single line with no padding and no + or / characters.
            String content = Base64.encodeToString(bytes, 11);
            JSONObject jo = new JSONObject();
            // The token starts with "A" and the switch type; for example, switch type "3" gives
            // "A3-" followed by the ciphertext. When accountFlag is "1", the appId is inserted
            // before the hyphen.
            String contentData = "A" + switchType + "-"+ content ;
            if(StringUtils2.isNotEmpty(accountFlag)&&"1".equals(accountFlag)){
                contentData = "A" + switchType +appId+"-"+ content ;
            }
            jo.put("token", contentData);
            String result = jo.toString();
            // Success is reported as code 2000, with a JSON object holding the token as the result
            // text. The process name is 11 regardless of what the caller passed.
            callbacks.onSuccess(2000, 2000, result, "获取token成功", 11, operatorType2, reqTime2, totalTime2, costTime2);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logException("ExceptionShanYanTask", new Object[]{"phoneNumVerify Exception", e});
            callbacks.onFailure(1014, 1014, "phoneNumVerify--Exception_e=" + e.toString(), e.getClass().getSimpleName(), 11, operatorType2, reqTime2, totalTime2, costTime2);
        }
    }

    private void requestUnicomAuth(String operatorType, int processName, long reqTime, long totalTime, long costTime,String switchType) {

        // This seconds value is passed to getAuthoriseCode unchanged, while requestUnicomWoAuth
        // multiplies it by 1000.
        int getPhoneInfoTimeOut = SpUtils.getInt(context, "getPhoneInfoTimeOut", 4);

        String cuccAppid = SpUtils.getString(context, "cuccAppid", new String());
        String cuccAppkey = SpUtils.getString(context, "cuccAppkey", new String());

        SDKManager.init(context, cuccAppkey, cuccAppid);

        OauthManager.getInstance(context).getAuthoriseCode(getPhoneInfoTimeOut, new CallBack<Object>() {
            @Override
            public void onSuccess(int code, String msg, int status, Object response, String seq) {
                try {
                    // Code 0 with a non-empty result field is the only success. Code 0 with an
                    // empty result, or any other code, is a 2003 failure with the SDK code as the
                    // inner code.
                    if (code == 0) {
                        // A response that is not JSON, or that lacks a result field, throws here
                        // and is reported as 1014.
                        JSONObject rdd = new JSONObject(String.valueOf(response));
                        String accessCode = rdd.getString("result");
                        if (!accessCode.isEmpty()) {
                            requestPhoneNumVerify(operatorType, accessCode, "", switchType, reqTime, totalTime, costTime);
                        } else {
                            callbacks.onFailure(2003, code, String.valueOf(response), msg, processName, operatorType, reqTime, totalTime, costTime);
                        }
                    } else {
                        callbacks.onFailure(2003, code, String.valueOf(response), msg, processName, operatorType, reqTime, totalTime, costTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.logException("ExceptionShanYanTask", new Object[]{"cuccAuth Exception", e});
                    callbacks.onFailure(1014, 1014, "CUCCAuth--Exception_e=" + e.toString(), e.getClass().getSimpleName(), processName, operatorType, reqTime, totalTime, costTime);
                }
            }

            @Override
            public void onFailed(int code, int status, String msg, String seq) {
                callbacks.onFailure(2003, code, msg, msg, processName, operatorType, reqTime, totalTime, costTime);
            }
        });
    }

    private void requestUnicomWoAuth(String operatorType, int processName, long reqTime, long totalTime, long costTime,String switchType){
        int getPhoneInfoTimeOut = SpUtils.getInt(context, "getPhoneInfoTimeOut", 4);

        // Credentials come from the woClientId and woClientSecret keys, not the cuccAppid keys
        // used by requestUnicomAuth.
        String cuccAppid = SpUtils.getString(context, "woClientId", new String());
        String cuccAppkey = SpUtils.getString(context, "woClientSecret", new String());
        UniAccountHelper.getInstance().init(context, cuccAppid, cuccAppkey);
        // The timeout is converted to milliseconds here; for example, the default of 4 becomes
        // 4000.
        UniAccountHelper.getInstance().mobileAuth(getPhoneInfoTimeOut * 1000, new ResultListener() {
        	@Override
        	public void onResult(String s) {
                try {
                	JSONObject resultJson = new JSONObject(s);
                	// optInt gives 0 when resultCode is absent, so a reply without it takes the
                	// success branch. It then fails as 2003 only if resultData or accessCode is
                	// empty.
                	int resultCode = resultJson.optInt("resultCode");
                	String resultData = resultJson.optString("resultData");
                    String resultMsg = resultJson.optString("resultMsg");
                    if (resultCode == 0) {
                        if ((StringUtils2.isNotEmpty(resultData))) {
                        	JSONObject resultDataJson = new JSONObject(resultData);
                            String accessCode = resultDataJson.optString("accessCode");
                            if (!accessCode.isEmpty()) {
                            	requestPhoneNumVerify(operatorType, accessCode, "", switchType,reqTime, totalTime, costTime);
                            }else{
                            	callbacks.onFailure(2003, resultCode, s,resultMsg, processName, operatorType,reqTime, totalTime, costTime);
                            }
                        } else {
                        	callbacks.onFailure(2003, resultCode, s,resultMsg,processName, operatorType,reqTime, totalTime, costTime);
                        }
                    } else {
                    	callbacks.onFailure(2003,resultCode, s,resultMsg, processName, operatorType, reqTime, totalTime, costTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.logException("ExceptionShanYanTask", new Object[]
                            {"mwoCUCCAuth Exception", e});
                    callbacks.onFailure(1014, 1014, "mCUCCAuth--Exception_e=" + e.toString(), e.getClass().getSimpleName(), processName, operatorType, reqTime, totalTime, costTime);
                }
        	}
        });
    }

    /**
     * The caller's timing values pass through to whichever callback ends the attempt, except on
     * the default channel, which measures its own.
     */
    public void startAuth(int processName, long reqTime, long totalTime, long costTime) {
        try {
            String operatorType = NetworkUtils2.getOperatorType(context);
            Logger2.logProcess("ProcessShanYanLogger", new Object[]{"startAuth processName", processName, "operatorType", operatorType});

            // A String switch tests the CUCC and CTCC cases and uses default for every other
            // value, even though default is written first. A null operator type throws
            // NullPointerException and ends in the catch as 1014.
            switch (operatorType) {
                default:
                    // cmccSwitch 1 selects switch type "1" and 2 selects "5". Any other value
                    // fails with 1001 without calling any SDK.
                    switch (SpUtils.getInt(context, "cmccSwitch", 1)) {
                        case 1:
                            requestMobileAuth(operatorType,"1");
                            break;
                        case 2:
                            requestMobileAuth(operatorType,"5");
                            break;
                        default:
                            callbacks.onFailure(1001, 1001, "移动运营商通道未开启", "check_error", processName, operatorType, reqTime, totalTime, costTime);
                    }
                    break;
                case "CUCC":
                    int woSwitch = SpUtils.getInt(context, "woSwitch", 1);
                    // woSwitch 1 or 2 uses the woClient channel with switch type "4" or "8". Any
                    // other value falls back to cuccSwitch, where 1 gives "2" and 2 gives "6".
                    // Only when both switches are off is 1001 reported.
                    switch (woSwitch) {
                        case 1:
                            requestUnicomWoAuth(operatorType, processName, reqTime, totalTime, costTime, "4");
                            break;
                        case 2:
                            requestUnicomWoAuth(operatorType, processName, reqTime, totalTime, costTime, "8");
                            break;
                        default:
                            int cuccSwitch = SpUtils.getInt(context, "cuccSwitch", 1);

                            switch (cuccSwitch) {
                                case 1:
                                    requestUnicomAuth(operatorType, processName, reqTime, totalTime, costTime, "2");
                                    break;
                                case 2:
                                    requestUnicomAuth(operatorType, processName, reqTime, totalTime, costTime, "6");
                                    break;
                                default:
                                    callbacks.onFailure(1001, 1001, "联通运营商通道未开启", "check_error", processName, operatorType, reqTime, totalTime, costTime);
                                    break;
                            }
                    }
                    break;
                case "CTCC":
                    int ctccSwitch = SpUtils.getInt(context, "ctccSwitch", 1);
                    // ctccSwitch 1 gives switch type "3" and 2 gives "7"; any other value reports
                    // 1001.
                    switch (ctccSwitch) {
                        case 1:
                            requestTelecomPreLogin(operatorType, processName, reqTime, totalTime, costTime,"3");
                            break;
                        case 2:
                            requestTelecomPreLogin(operatorType, processName, reqTime, totalTime, costTime,"7");
                            break;
                        default:
                            callbacks.onFailure(1001, 1001, "电信运营商通道未开启", "check_error", processName, operatorType, reqTime, totalTime, costTime);
                            break;
                    }
                    break;
            }

        } catch (Exception e) {
            // Only exceptions thrown while starting a request land here; failures inside SDK
            // callbacks are handled within those callbacks.
            e.printStackTrace();
            // The operator name comes from NetworkUtils2.getOperatorName, because the local
            // operator type is out of scope in the catch.
            callbacks.onFailure(1014, 1014, "startAuth--Exception_e=" + e.toString(), e.getClass().getSimpleName(), processName,NetworkUtils2.getOperatorName(context), reqTime, totalTime, costTime);
        }
    }
}
