/*
 * Builds each server request with OkHttp against ServerConfig's base address and turns it into an
 * RxJava Observable through call(). url() resolves a path and page() adds paging parameters.
 * modelOf() wraps the expected data type in BaseModel for Gson, and post() builds form posts.
 * call() runs the blocking request on the IO scheduler, unwraps BaseModel.data and delivers it on
 * the main thread. Nothing runs until an Observable is subscribed, and each subscription sends its
 * own request.
 */
package com.nio.channels.network;

import android.text.TextUtils;

import cn.com.evsano.base.config.ServerConfig;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.exceptions.ServiceException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nio.channels.model.ChannelTab;
import com.nio.channels.model.LoiListData;
import com.nio.datamodel.channel.BlockBean;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.LoiBean;
import com.nio.datamodel.channel.ProfileBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The channel feed's server calls. Each answers on the main thread with the reply's data, or
 * fails with a ServiceException when the server refuses.
 */
public class ChannelsCall {
    /**
     * One client and one Gson serve every call, so OkHttp can reuse its connections.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static Observable<BlockBean> getBlocks(String path, int offset, int limit, String lastId) {
        HttpUrl.Builder url = page(path, offset, limit, lastId);
        return call(new Request.Builder().url(url.build()).build(), new BlockBeanTypeToken().getType());
    }

    public static Observable<BlockBean> getCityBlocks(String path, int offset, int limit, String lastId, int cityId) {
        // Uses the same paging as getBlocks plus city_id. For example, cityId 5 adds city_id=5.
        HttpUrl.Builder url = page(path, offset, limit, lastId).addQueryParameter("city_id", String.valueOf(cityId));
        return call(new Request.Builder().url(url.build()).build(), new BlockBeanTypeToken().getType());
    }

    public static Observable<List<ChannelTab>> getTabs() {
        // The reply is read as BaseModel<List<ChannelTab>>.
        return call(new Request.Builder().url(url("channel/tabs").build()).build(), modelOf(TypeToken.getParameterized(List.class, ChannelTab.class).getType()));
    }

    /**
     * The city event groups of a LOI channel, one LoiListData a city.
     */
    public static Observable<List<LoiListData>> getCityLois(String path) {
        Observable<List<CityLois>> call = call(new Request.Builder().url(url(path).build()).build(), modelOf(TypeToken.getParameterized(List.class, CityLois.class).getType()));
        // Builds one LoiListData per city in the reply's order, copying the id, the name and the
        // events list.
        return call.map(cities -> {
            List<LoiListData> result = new ArrayList<>();
            for (CityLois city : cities) {
                LoiListData data = new LoiListData();
                data.setCityId(city.city_id);
                data.setCityName(city.city_name);
                data.setCities(city.lois);
                result.add(data);
            }
            return result;
        });
    }

    public static Observable<DetailBean> like(String resourceId, String resourceType, boolean like) {
        // Sent as form fields. String.valueOf turns a null id or type into the text null, and like
        // is sent as true or false.
        return post("channel/like", new FormBody.Builder().add("resource_id", String.valueOf(resourceId))
                .add("resource_type", String.valueOf(resourceType)).add("like", String.valueOf(like)).build(), DetailBean.class);
    }

    public static Observable<ProfileBean> follow(String accountId, boolean follow) {
        return post("channel/follow", new FormBody.Builder().add("account_id", String.valueOf(accountId))
                .add("follow", String.valueOf(follow)).build(), ProfileBean.class);
    }

    public static Observable<DetailBean> updateFavorite(String resourceId, String resourceType, int status) {
        return post("channel/favorite", new FormBody.Builder().add("resource_id", String.valueOf(resourceId))
                .add("resource_type", String.valueOf(resourceType)).add("status", String.valueOf(status)).build(), DetailBean.class);
    }

    public static Observable<DetailBean> getLiveStatus(String id) {
        HttpUrl.Builder url = url("channel/live/status").addQueryParameter("id", String.valueOf(id));
        return call(new Request.Builder().url(url.build()).build(), modelOf(DetailBean.class));
    }

    /** The full address of a path on the server. */
    public static String fullUrl(String path) {
        return url(path).build().toString();
    }

    private static HttpUrl.Builder url(String path) {
        // Uses relative resolution: a path without a leading slash resolves against the base
        // address's last directory. A query inside the path, as in channel/blocks?channel=x, is
        // kept, and later parameters are appended after it.
        return HttpUrl.get(ServerConfig.getBaseUrl()).resolve(path).newBuilder();
    }

    private static HttpUrl.Builder page(String path, int offset, int limit, String lastId) {
        // For example, offset 40, limit 20 and last id abc give offset=40&limit=20&last_id=abc. An
        // empty last id leaves last_id out.
        HttpUrl.Builder url = url(path).addQueryParameter("offset", String.valueOf(offset))
                .addQueryParameter("limit", String.valueOf(limit));
        if (!TextUtils.isEmpty(lastId)) {
            url.addQueryParameter("last_id", lastId);
        }
        return url;
    }

    private static Type modelOf(Type data) {
        // For example, DetailBean.class becomes BaseModel<DetailBean>, the envelope that call()
        // reads data from.
        return TypeToken.getParameterized(BaseModel.class, data).getType();
    }

    private static <T> Observable<T> post(String path, FormBody body, Class<T> data) {
        return call(new Request.Builder().url(url(path).build()).post(body).build(), modelOf(data));
    }

    private static <T> Observable<T> call(Request request, Type modelType) {
        // fromCallable defers the request until subscription. Any exception thrown inside,
        // including a Gson parse error, reaches the subscriber's error callback.
        return Observable.fromCallable(() -> {
            // try-with-resources closes the response and its body after the body is read.
            try (Response response = CLIENT.newCall(request).execute()) {
                BaseModel<T> model = GSON.fromJson(response.body().string(), modelType);
                // The call fails on a non-2xx status, on an empty reply that yields no model, on a
                // model that reports failure, or on a missing data field. The exception carries
                // the status code and whatever model was read.
                if (!response.isSuccessful() || model == null || !model.isSuccess() || model.data == null) {
                    throw new ServiceException(response.code(), model);
                }
                return model.data;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The field names match the reply's keys, so Gson fills them by name. getCityLois maps each
     * one into a LoiListData.
     */
    private static class CityLois {
        int city_id;
        String city_name;
        List<LoiBean> lois;
    }
}
