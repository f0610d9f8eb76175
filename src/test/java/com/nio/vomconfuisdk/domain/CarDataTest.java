/*
 * Drives the car data use cases against BackendServer through the shared CarRepositoryImp
 * instance. The key list and power info are read for a car type, and a battery pick is sent
 * through selectConfigure. Power info read again afterwards must reflect that pick, and a refused
 * pick must leave the earlier range in place. The last test reads options once with the server up
 * and again after stopping it, expecting the second read to come from what the first left behind.
 * App.init runs before the server starts in each test.
 */
package com.nio.vomconfuisdk.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.bean.ConfBean;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.domain.interactor.car.CarConfKeyUseCase;
import com.nio.vomconfuisdk.domain.interactor.car.CarPowerInfoUseCase;
import com.nio.vomuicore.domain.bean.PowerInfo;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.com.evsano.server.BackendServer;

/** The car data use cases through the repository and the back end, and the option cache. */
@RunWith(RobolectricTestRunner.class)
public class CarDataTest {

    @Before
    public void start() throws Exception {
        App.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Subscribes once and stores whichever arrives first, an item or an error, in the same
     * reference, then polls up to 250 rounds of main-looper idling and 20 ms sleeps until it is
     * set. A stored Throwable is rethrown as an AssertionError, so the test fails with the cause.
     * Otherwise the value is returned; after 250 empty rounds that value is null.
     */
    static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(result::set, result::set);
        for (int i = 0; i < 250 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    @Test
    public void keysAndPowerFollowTheCarsPicks() throws Exception {
        CarConfKeyUseCase keys = new CarConfKeyUseCase(CarRepositoryImp.getInstance());
        keys.setParams("ES6");
        List<ConfBean> list = await(keys.getObservable());
        assertEquals(2, list.size());
        assertEquals("预计 8 周后交付", list.get(1).getAvaiableTime());

        CarPowerInfoUseCase power = new CarPowerInfoUseCase(CarRepositoryImp.getInstance());
        power.setParams("ES6");
        assertEquals("430", await(power.getObservable()).getRange());
        // Picking B100 for option F00004 must report the battery and power capacity as changed but
        // not the colour. The same use case then yields range 610 instead of 430.
        Configure changed = await(CarRepositoryImp.getInstance()
                .selectConfigure("ES6", Collections.singletonMap("F00004", "B100"), null));
        assertTrue(changed.isBattery() && changed.isPowerCapacity() && !changed.isColor());
        PowerInfo after = await(power.getObservable());
        assertEquals("610", after.getRange());
    }

    @Test
    public void refusesAnUnavailableBatteryAndKeepsThePick() throws Exception {
        CarRepositoryImp repository = CarRepositoryImp.getInstance();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // blockingSubscribe waits on the calling thread, so the error is already set when its
        // message is read.
        repository.selectConfigure("ES6", Collections.singletonMap("F00004", "B150"), null)
                .blockingSubscribe(c -> { }, error::set);
        assertEquals("150 kWh 电池暂未开放", error.get().getMessage());
        CarPowerInfoUseCase power = new CarPowerInfoUseCase(repository);
        power.setParams("ES6");
        assertEquals("430", await(power.getObservable()).getRange());
    }

    @Test
    public void optionsComeFromTheCacheWhenTheServerIsGone() throws Exception {
        CarRepositoryImp repository = CarRepositoryImp.getInstance();
        List<OptionBean> options = repository.getOptions("ES8").blockingFirst();
        assertEquals(4, options.size());
        // With the server stopped, the second read can only succeed from the cache, whose first
        // entry must still carry id C11 and flag 1.
        BackendServer.stop();
        List<OptionBean> cached = repository.getOptions("ES8").blockingFirst();
        assertEquals("C11", cached.get(0).getId());
        assertEquals(1, cached.get(0).getFlag());
    }
}
