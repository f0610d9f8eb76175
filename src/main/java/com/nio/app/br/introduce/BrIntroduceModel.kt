/*
 * View model for the introduce page that loads key-value config and the vehicle list and exposes
 * them through LiveData. loadChosenVehicle looks up a vehicle-list service through ARouter. If
 * that service and its synchronous client exist, the list comes from the client; otherwise it is
 * fetched through BatteryServiceSearchRetrofit. Vehicle loads end in publishPage, which posts
 * STOP_LOADING and then a page bean with the list and the chosen id, or nulls.
 */
package com.nio.app.br.introduce

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.valrenia.calrario.kit.vehiclelist.SynVehicleListManagerClient
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListManagerClient
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListServices
import cn.com.evsano.data.api.rx2.Rx2Helper
import com.alibaba.android.arouter.launcher.ARouter
import com.nio.app.br.api.BatteryServiceSearchRetrofit
import com.nio.app.br.bean.BrIntroducePageBean
import com.nio.app.br.bean.BrValueConfigRequestBean
import com.nio.app.br.comm.event.LoadingPageEvent
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BrIntroduceModel : ViewModel() {

    var pageData: MutableLiveData<BrIntroducePageBean> = MutableLiveData()

    val loadingState: MutableLiveData<LoadingPageEvent> = MutableLiveData<LoadingPageEvent>()

    val messageData: MutableLiveData<String> = MutableLiveData()

    /**
     * Subscribe, mapping and result handling are delegated to helper consumers that receive this
     * model; the returned disposable is not kept.
     */
    @SuppressLint("CheckResult")
    fun getKeyValueConfig(config: List<BrValueConfigRequestBean>) {
        BatteryServiceSearchRetrofit.fetchKeyValueConfig(config)
            .doOnSubscribe(KeyValueSubscribeConsumer(this)).map(KeyValueMapper).subscribe(KeyValueSuccessConsumer(this),
                KeyValueErrorConsumer(this))
    }

    /***
     *
     * 获取当前选中车辆及车辆列表，无车辆服务时自行请求
     */
    fun loadChosenVehicle() {
        // The route lookup may return null or an unrelated type, hence the type check before use.
        val chosenVehicleClient = ARouter.getInstance().build("/icar/vehicle_list_services").navigation()
        if (chosenVehicleClient != null && chosenVehicleClient is VehicleListServices) {
            val listClient = chosenVehicleClient.vehicleListManagerClient
            val synChosenVehicleClient = chosenVehicleClient.synVehicleListManagerClient
            // The list client may be null and is only read for the chosen vehicle; a missing
            // synchronous client triggers the fallback fetch instead.
            if (synChosenVehicleClient != null) {
                getVehicleObservable(listClient, synChosenVehicleClient)
            } else {
                Timber.d("battery  getChosenVehicle error")
                fetchCarsByModuleSelf()
            }
        } else {
            fetchCarsByModuleSelf()
        }
    }

    @SuppressLint("CheckResult")
    private fun getVehicleObservable(listClient: VehicleListManagerClient?, synChosenVehicleClient: SynVehicleListManagerClient) {
        // The load fails with a timeout if the list does not arrive within 10 seconds, and the
        // error goes to LoadVehiclesErrorConsumer.
        synChosenVehicleClient.loadVehicleList()
            .timeout(10, TimeUnit.SECONDS)
            .doOnSubscribe(LoadVehiclesSubscribeConsumer(this))
            .map(LoadVehiclesMapper)
            .compose(Rx2Helper.applySchedulers())
            .subscribe(object : Consumer<ArrayList<VehicleListItem>> {
                override fun accept(t: ArrayList<VehicleListItem>) {
                    // On an empty list ERROR is set on loadingState (on the main thread, so a
                    // post that follows does not replace it), then publishPage passes STOP_LOADING.
                    if (t.isEmpty()) {
                        Timber.i("battery no car")
                        loadingState.value = LoadingPageEvent.ERROR
                        publishPage(null, null)
                    } else {
                        // The client's chosen vehicle wins if it is a real vehicle. Otherwise the
                        // first entry with isVehicle is used; for example, [non-vehicle A, vehicle
                        // B] with nothing chosen gives B.
                        var selectedVehicle = listClient?.chosenVehicle
                        if (selectedVehicle == null || !selectedVehicle.isVehicle) {
                            selectedVehicle = findVehicle(t)
                        }
                        // Without a usable id the page is published empty, dropping the list even
                        // though it was non-empty.
                        if (selectedVehicle != null && selectedVehicle.isVehicle && !selectedVehicle.id.isNullOrEmpty()) {
                            publishPage(selectedVehicle.id, t)
                        } else {
                            Timber.i("battery no car, but have order")
                            publishPage(null, null)
                        }
                    }
                }
            }, LoadVehiclesErrorConsumer(this))
    }

    /**
     * STOP_LOADING is posted before the bean, so observers see loading end first.
     */
    private fun publishPage(id: String?, list: ArrayList<VehicleListItem>?) {
        val bean = BrIntroducePageBean()
        bean.vehicles = list
        bean.currentVehiclesId = id
        loadingState.postValue(LoadingPageEvent.STOP_LOADING)
        pageData.postValue(bean)
    }

    private fun findVehicle(list: List<VehicleListItem>): VehicleListItem? {
        return list.firstOrNull {
            it.isVehicle
        }
    }

    //请求车辆
    @SuppressLint("CheckResult")
    private fun fetchCarsByModuleSelf() {
        BatteryServiceSearchRetrofit.fetchVehicleList()
            .doOnSubscribe(FetchCarsSubscribeConsumer(this))
            .map(FetchCarsMapper)
            .subscribe(FetchCarsSuccessConsumer(this),
                FetchCarsErrorConsumer(this))
    }

    /**
     * Only the first item's id is checked, and isVehicle is not; for example, [item with empty id,
     * item with id X] publishes an empty page.
     */
    internal fun handleVehicleList(list: ArrayList<VehicleListItem>) {
        val id = if (list.isEmpty()) null else list[0].id
        if (id.isNullOrEmpty()) {
            publishPage(null, null)
        } else {
            publishPage(id, list)
        }
    }
}
