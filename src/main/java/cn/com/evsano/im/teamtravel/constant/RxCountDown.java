/*
 * Emits a once-per-second countdown from the given number of seconds down to 0 on the Android main
 * thread, then completes; negative input is clamped to 0, giving a single 0.
 */
package cn.com.evsano.im.teamtravel.constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxCountDown {
    public static Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;

        final int countTime = time;
        // The zero initial delay makes tick 0 arrive at once; tick n maps to countTime - n, so 3
        // gives 3, 2, 1, 0 before take(4) ends the stream.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long integer) throws Exception {
                        return countTime - integer.intValue();
                    }
                })
                .take(countTime + 1);
    }
}
