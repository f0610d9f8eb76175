/*
 * Declares the address endpoints for Retrofit and builds each call from LoginHttpCore's Retrofit,
 * so they share its base url and client. Every call goes through unwrap, which turns the server's
 * Model envelope into its data or into an error, runs the request on the io scheduler and delivers
 * on the main thread.
 */
package cn.com.evsano.account.multiaddress.net;

import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.multiaddress.model.bean.AddressBean;
import cn.com.evsano.account.multiaddress.model.bean.AddressInfoBean;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit.nio.rx2.Model;
import retrofit.nio.rx2.NServiceException;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The logged-in account's shipping address calls. Each answers on the main thread; every failure
 * arrives as an NServiceException.
 */
public class MultiAddressHttpCore {

    interface AddressService {
        @GET("/api/1/account/addresses")
        Observable<Model<AddressBean>> getAddresses();

        @GET("/api/1/account/address")
        Observable<Model<AddressInfoBean>> getAddress(@Query("id") int id);

        @FormUrlEncoded
        @POST("/api/1/account/addresses")
        Observable<Model<AddressInfoBean>> saveAddress(@Field("id") Integer id, @Field("name") String name,
                                                       @Field("phone") String phone, @Field("province") String province,
                                                       @Field("city") String city, @Field("county") String county,
                                                       @Field("detail") String detail, @Field("is_default") boolean isDefault);

        @FormUrlEncoded
        @POST("/api/1/account/address/delete")
        Observable<Model<Object>> deleteAddress(@Field("id") int id);

        @FormUrlEncoded
        @POST("/api/1/account/address/default")
        Observable<Model<Object>> setDefaultAddress(@Field("id") int id);
    }

    private static AddressService service() {
        return LoginHttpCore.retrofit().create(AddressService.class);
    }

    /** A reply with no data answers the given value. */
    private static <T> Observable<T> unwrap(Observable<Model<T>> call, T whenEmpty) {
        // In order: check the envelope, wrap any other error (such as no network) in an
        // NServiceException whose Model holds only the message, run on io, deliver on main. The
        // wrapping comes after flatMap, so its own errors pass through unchanged.
        return call.flatMap(model -> {
            // A reply the server marks as failed becomes an error that carries that Model, so its
            // message can be shown.
            if (!model.isSuccess()) {
                return Observable.<T>error(new NServiceException(model, null));
            }
            if (model.getData() != null) {
                return Observable.just(model.getData());
            }
            // Worked: deleteAddress(5) with a successful, empty reply emits 5; getAddress with the
            // same reply fails, as its fallback is null.
            return whenEmpty != null ? Observable.just(whenEmpty) : Observable.<T>error(new NServiceException(model, null));
        }).onErrorResumeNext((Throwable e) -> Observable.error(e instanceof NServiceException ? e
                : new NServiceException(new Model<>(null, e.getMessage(), null), e)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<AddressBean> getAddresses() {
        // No fallback: a successful reply without data fails.
        return unwrap(service().getAddresses(), null);
    }

    public static Observable<AddressInfoBean> getAddress(int id) {
        return unwrap(service().getAddress(id), null);
    }

    /** Adds an address (id -1) or changes the one with the id. */
    public static Observable<AddressInfoBean> saveAddress(int id, String name, String phone, String province, String city,
                                                          String county, String detail, boolean isDefault) {
        // -1 is sent as null, which Retrofit leaves out of the form, so no id goes to the server:
        // saveAddress(-1, ...) adds, saveAddress(12, ...) changes address 12.
        return unwrap(service().saveAddress(id == -1 ? null : id, name, phone, province, city, county, detail, isDefault), null);
    }

    public static Observable<Object> deleteAddress(int id) {
        // The id is the fallback, so an empty success still emits a value.
        return unwrap(service().deleteAddress(id), id);
    }

    public static Observable<Object> setDefaultAddress(int id) {
        return unwrap(service().setDefaultAddress(id), id);
    }
}
