/*
 * Stores the option list as a JSON string in the inherited storage under getFullKey(), and parses
 * it back into OptionBean objects. loadOptions wraps this cache as the source of a new Observable.
 * For each subscriber, emitCachedOptions sends the stored list, an error or nothing, and then
 * clears the refreshPending flag it shares with the base class.
 */
package com.nio.vomconfuisdk.data.cache.car;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.AppException;
import com.nio.vomconfuisdk.data.cache.CacheImp;
import com.nio.vomuicore.utils.JsonUtil;
import com.nio.vomuicore.utils.StrUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

public class ServerCache extends CacheImp<List<OptionBean>> {
    public Object getCachedValue() {
        return getCachedOptions();
    }

    public String getCacheKey() {
        return "CarsCache";
    }

    public Observable<List<OptionBean>> loadOptions() {
        return Observable.create(new ServerCache$$Lambda$0(this));
    }

    public List<OptionBean> getCachedOptions() {
        return JsonUtil.parseArray(storage.read(getFullKey()), OptionBean.class);
    }

    // Emits only when no refresh is pending or the cache is still valid
    final void emitCachedOptions(ObservableEmitter<List<OptionBean>> observableEmitter) throws Exception {
        String json = storage.read(getFullKey());
        boolean shouldEmit = true;
        // This reduces to refreshPending && !cacheValid. With refreshPending true and cacheValid
        // false, shouldEmit becomes false; every other pair of values leaves it true.
        if (refreshPending && (!refreshPending || !cacheValid)) {
            shouldEmit = false;
        }
        if (!observableEmitter.isDisposed() && shouldEmit) {
            // If the stored JSON is empty, the stream ends with a "no data" error rather than an
            // empty list.
            if (!StrUtil.isEmpty(json)) {
                observableEmitter.onNext(JsonUtil.parseArray(json, OptionBean.class));
                observableEmitter.onComplete();
            } else {
                observableEmitter.onError(AppException.create("no data"));
            }
        }
        // This runs even when nothing was emitted or the emitter was already disposed, so the next
        // call sees no pending refresh.
        refreshPending = false;
    }
}
