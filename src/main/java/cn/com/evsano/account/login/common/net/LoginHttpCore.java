/*
 * Exposes each AccountService endpoint as a static method returning an RxJava Observable, built on
 * one cached Retrofit client. Most methods pass the raw call through unwrap, which turns a Model
 * reply into its data or an error and moves the work off the main thread. bindThirdAccount and
 * getKeyValueConfigs check their replies themselves and raise their own exception types. The
 * client is rebuilt whenever the configured base URL changes, and every request sends the
 * logged-in account's token when one exists.
 */
package cn.com.evsano.account.login.common.net;

import com.google.gson.JsonObject;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.login.common.model.bean.AccountTransformImageBean;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.common.model.bean.LoginInvitedUserBean;
import cn.com.evsano.account.login.common.model.bean.LoginInviterBean;
import cn.com.evsano.account.login.common.model.bean.LoginPrivacyPolicyBean;
import cn.com.evsano.account.login.common.model.bean.ThirdBindBean;
import cn.com.evsano.account.login.common.model.bean.UnBindThirdBean;
import cn.com.evsano.base.config.ServerConfig;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.exceptions.ServiceException;
import io.reactivex.Observable;
import java.io.File;
import java.nio.file.Files;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit.nio.rx2.Model;
import retrofit.nio.rx2.NServiceException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The account server's login calls. Each answers on the main thread with the reply's data; every
 * failure arrives as an NServiceException (a refused reply with its model, or a failed request
 * with its cause).
 */
public class LoginHttpCore {

    interface AccountService {
        @GET("/api/1/account/privacy_policy")
        Observable<Model<LoginPrivacyPolicyBean>> getPrivacyPolicy();

        @FormUrlEncoded
        @POST("/api/1/account/privacy_policy/agree")
        Observable<Model<Object>> agreePrivacyPolicy(@Field("version") int version);

        @FormUrlEncoded
        @POST("/api/1/account/sms_code")
        Observable<Model<Object>> sendSmsCode(@Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("/api/1/account/login")
        Observable<Model<LoginBean>> login(@Field("mobile") String mobile, @Field("verification_code") String code);

        @FormUrlEncoded
        @POST("/api/1/account/quick_login")
        Observable<Model<LoginBean>> quickLogin(@Field("token") String token, @Field("policy_version") int policyVersion);

        @FormUrlEncoded
        @POST("/api/1/account/third_profile")
        Observable<Model<LoginBean>> addThirdProfile(@Field("union_id") String unionId, @Field("account_token") String accountToken,
                                                     @Field("nickname") String nickname);

        @FormUrlEncoded
        @POST("/api/1/account/inviter/check")
        Observable<Model<LoginInvitedUserBean>> checkInviter(@Field("mobile") String mobile);

        /**
         * The first call passes null for both captcha fields, so they are left out of the form.
         * The retry after a captcha fills them in.
         */
        @FormUrlEncoded
        @POST("/api/1/account/inviter/confirm")
        Observable<Model<LoginInviterBean>> confirmInviter(@Field("inviter_id") String inviterId, @Field("captcha_token") String token,
                                                           @Field("captcha_validator") String validator);

        @FormUrlEncoded
        @POST("/api/1/account/profile")
        Observable<Model<Object>> updateProfile(@Field("field") String field, @Field("value") String value);

        /**
         * The profile data is kept as a raw JSON object rather than a bean.
         */
        @GET("/api/1/account/profile")
        Observable<Model<com.google.gson.JsonObject>> getProfile();

        /**
         * Not form-encoded: the picture bytes form the whole request body.
         */
        @POST("/api/1/account/head_image")
        Observable<Model<AccountTransformImageBean>> uploadHeadImage(@Body RequestBody image);

        /**
         * Answers with BaseModel rather than Model, so it cannot go through unwrap, and
         * bindThirdAccount checks it itself.
         */
        @FormUrlEncoded
        @POST("/api/1/account/third_bind")
        Observable<BaseModel<String>> bindThirdAccount(@Field("type") String type, @Field("code") String code);

        /**
         * Because null fields are omitted, one method serves both the SMS proof (mobile and code)
         * and the carrier proof (token).
         */
        @FormUrlEncoded
        @POST("/api/1/account/third_phone")
        Observable<Model<LoginBean>> bindThirdPhone(@Field("union_id") String unionId, @Field("account_token") String accountToken,
                                                    @Field("mobile") String mobile, @Field("verification_code") String code,
                                                    @Field("token") String carrierToken);

        @GET("/api/1/account/third_binds")
        Observable<Model<java.util.List<ThirdBindBean>>> getThirdBinds();

        @FormUrlEncoded
        @POST("/api/1/account/third_unbind")
        Observable<Model<UnBindThirdBean>> unbindThirdAccount(@Field("type") String type);

        /**
         * The data stays JSON here; thirdLogin turns it into a LoginBean after unwrap.
         */
        @FormUrlEncoded
        @POST("/api/1/account/third_login")
        Observable<Model<JsonObject>> thirdLogin(@Field("type") String type, @Field("token") String token, @Field("uid") String uid);

        @FormUrlEncoded
        @POST("/api/1/account/register")
        Observable<Model<LoginBean>> register(@Field("mobile") String mobile, @Field("nickname") String nickname,
                                              @Field("policy_version") int policyVersion);
    }

    /**
     * Read and replaced only inside the synchronized retrofit(), so two threads never build the
     * client at the same time.
     */
    private static Retrofit retrofit;

    /** The account service's Retrofit, sending a logged-in account's token; the address calls use it too. */
    public static synchronized Retrofit retrofit() {
        // Rebuilt when there is no client yet or when ServerConfig now gives a different base URL.
        // service() creates the interface again on every call, so each request uses whatever
        // client this returns at that moment.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(ServerConfig.getBaseUrl())) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerConfig.getBaseUrl())
                    .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                        // a logged-in account sends its token
                        String token = AccountManager.getInstance().getAccessToken();
                        Request request = chain.request();
                        // A null token sends the request unchanged; otherwise a copy of it carries
                        // an Authorization header of Bearer followed by the token. The token is
                        // read on every request, so a login or logout affects the next call
                        // without rebuilding the client.
                        return chain.proceed(token == null ? request
                                : request.newBuilder().header("Authorization", "Bearer " + token).build());
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static AccountService service() {
        return retrofit().create(AccountService.class);
    }

    /**
     * A reply marked unsuccessful fails with an NServiceException holding the model, and a
     * successful reply emits its data. The call is subscribed on the io scheduler and observed on
     * the main thread, so any operator added after unwrap runs on the main thread.
     */
    private static <T> Observable<T> unwrap(Observable<Model<T>> call, boolean allowEmpty) {
        // Errors from the request itself, such as a lost connection or an unparsable reply, are
        // caught after this flatMap. They are wrapped in an NServiceException whose model holds
        // only the message, with the original exception as its cause. An NServiceException made
        // inside the flatMap passes through unchanged.
        return call.flatMap(model -> {
            if (!model.isSuccess()) {
                return Observable.<T>error(new NServiceException(model, null));
            }
            if (model.getData() != null) {
                return Observable.just(model.getData());
            }
            // Example: a successful reply with no data completes with no item for sendSmsCode,
            // whose allowEmpty is true. The same reply for login fails with an NServiceException
            // whose model has no data.
            return allowEmpty ? Observable.<T>empty() : Observable.<T>error(new NServiceException(model, null));
        }).onErrorResumeNext((Throwable e) -> Observable.error(e instanceof NServiceException ? e
                : new NServiceException(new Model<>(null, e.getMessage(), null), e)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<LoginPrivacyPolicyBean> getPrivacyPolicy() {
        // allowEmpty is false, so a successful reply without a policy fails instead of completing.
        return unwrap(service().getPrivacyPolicy(), false);
    }

    public static Observable<Object> agreePrivacyPolicy(int version) {
        return unwrap(service().agreePrivacyPolicy(version), true);
    }

    public static Observable<Object> sendSmsCode(String mobile) {
        return unwrap(service().sendSmsCode(mobile), true);
    }

    public static Observable<LoginBean> login(String mobile, String code) {
        // A successful login reply without data fails rather than emitting nothing.
        return unwrap(service().login(mobile, code), false);
    }

    public static Observable<LoginBean> quickLogin(String token, int policyVersion) {
        return unwrap(service().quickLogin(token, policyVersion), false);
    }

    public static Observable<LoginBean> register(String mobile, String nickname, int policyVersion) {
        return unwrap(service().register(mobile, nickname, policyVersion), false);
    }

    /**
     * Logs in with another app's token. An account the server does not know fails with
     * "need_profile" and, as its data, the union_id and account_token to complete the profile with.
     */
    public static Observable<LoginBean> thirdLogin(String type, String token, String uid) {
        // GsonCore turns the JSON into a LoginBean in a map placed after unwrap, so the conversion
        // runs on the main thread.
        return unwrap(service().thirdLogin(type, token, uid), false)
                .map(json -> cn.com.evsano.account.base.utils.GsonCore.<LoginBean>fromJson(json.toString(), LoginBean.class));
    }

    /**
     * Binds another app's account (by the code it handed back) to the logged-in one; answers the
     * bound account's name. A refused reply fails with a ServiceException carrying it.
     */
    public static Observable<String> bindThirdAccount(String type, String code) {
        // Checked in a map rather than through unwrap. A refusal or missing data throws a
        // ServiceException with code 0 and the reply, while a failed request reaches the
        // subscriber as its own exception.
        return service().bindThirdAccount(type, code)
                .map((BaseModel<String> model) -> {
                    if (!model.isSuccess() || model.getData() == null) {
                        throw new ServiceException(0, model);
                    }
                    return model.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds the phone to an account made by a third-party login: proved by an SMS code, or by the
     * carrier's one-tap token (mobile and code null). A number with an account logs it in; a new
     * number fails with "need_profile", the profile to complete next.
     */
    public static Observable<LoginBean> bindThirdPhone(String unionId, String accountToken, String mobile, String code,
                                                       String carrierToken) {
        return unwrap(service().bindThirdPhone(unionId, accountToken, mobile, code, carrierToken), false);
    }

    /** The other apps' accounts bound to the logged-in one. */
    public static Observable<java.util.List<ThirdBindBean>> getThirdBinds() {
        // A successful reply with no list fails. An empty list still counts as data and is
        // emitted.
        return unwrap(service().getThirdBinds(), false);
    }

    /** Unbinds another app's account (wechat, weibo, jd) from the logged-in one. */
    public static Observable<UnBindThirdBean> unbindThirdAccount(String type) {
        // The answer's type and unbound flag are what WechatLoginActionImpl.combine takes.
        return unwrap(service().unbindThirdAccount(type), false);
    }

    /** Changes one field of the logged-in account's profile. */
    public static Observable<Object> updateProfile(String field, String value) {
        // defaultIfEmpty turns a success with no data into one item, the field name itself. For
        // example, updateProfile with gender and f emits gender. Every successful call therefore
        // emits exactly one item, which AccountApi.updateHeadImage's flatMap and other callers can
        // handle in onNext.
        return unwrap(service().updateProfile(field, value), true).defaultIfEmpty(field);
    }

    /** Sends the picture at this path on the phone up; answers the url it is served at. */
    public static Observable<String> uploadHeadImage(String path) {
        // The file is read inside the chain given to unwrap, so the read runs on the io scheduler.
        // A missing or unreadable file fails as an NServiceException, just like a network error.
        // The bytes go up as image/jpeg whatever the file holds, and the url is read from the
        // reply on the main thread.
        return unwrap(Observable.fromCallable(() -> Files.readAllBytes(new File(path).toPath()))
                .flatMap(bytes -> service().uploadHeadImage(RequestBody.create(MediaType.parse("image/jpeg"), bytes))), false)
                .map(AccountTransformImageBean::getUrl);
    }

    /** The logged-in account's profile: nickname, gender, head_image_url. */
    public static Observable<JsonObject> getProfile() {
        return unwrap(service().getProfile(), false);
    }

    /** The user with this number, named as the inviter of the logged-in account. */
    public static Observable<LoginInvitedUserBean> checkInviter(String mobile) {
        return unwrap(service().checkInviter(mobile), false);
    }

    /**
     * Names the inviter. An answer asking for a captcha (its captcha_type) has it met on this activity,
     * and the request goes again with the captcha's token and validator.
     */
    public static Observable<LoginInviterBean> confirmInviter(android.app.Activity activity, String inviterId) {
        // The first request goes without captcha fields. CaptchaConsumer passes its answer on when
        // no captcha is asked. Otherwise it opens the check on the activity and resends through
        // this lambda, and the resent answer reaches the subscriber without being checked for a
        // captcha again. LoginInviterBean is a CaptchaData, as CaptchaConsumer's type bound
        // requires.
        return unwrap(service().confirmInviter(inviterId, null, null), false).flatMap(new CaptchaConsumer<>(activity,
                (token, validator) -> unwrap(service().confirmInviter(inviterId, token, validator), false)));
    }

    /**
     * Completes the profile of an account made by a third-party login.
     */
    public static Observable<LoginBean> addThirdProfile(String unionId, String accountToken, String nickname) {
        return unwrap(service().addThirdProfile(unionId, accountToken, nickname), false);
    }

    /**
     * The app's key-value settings for the given keys (joined with commas), as one object.
     */
    public static Observable<JsonObject> getKeyValueConfigs(String keys) {
        // Goes through the same shared client, so the token header and the current base URL apply
        // here too.
        return retrofit().create(KeyValueConfigs.class).getKeyValueConfigs(keys)
                .map((BaseModel<JsonObject> model) -> {
                    if (!model.isSuccess() || model.getData() == null) {
                        // A refusal or missing data is rethrown as an NServiceException carrying
                        // the reply's result code and message, and the data is dropped. Callers
                        // can read the code just as they do from unwrap's errors. A failed request
                        // reaches the subscriber as its own exception.
                        throw new NServiceException(new Model<>(model.result_code, model.message, null), null);
                    }
                    return model.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
