/*
 * Holds the vehicle list and the chosen id in volatile fields. queryVehicleList replaces the whole
 * list after a successful request, and readers take the current list reference without locking.
 * The chosen vehicle is resolved on every read, from chosenId against the current list, so a
 * reload that drops that vehicle falls back to the first one.
 */
package com.calrario.icar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.exceptions.ServiceException;
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem;
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListManagerClient;
import cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile;
import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit.nio.NNetwork;

/**
 * The vehicle list, loaded from the vehicle service; the first vehicle is chosen until another is.
 */
public class VehicleListManagerClientImpl implements VehicleListManagerClient {

    private volatile List<VehicleListItem> vehicles = Collections.emptyList();
    private volatile String chosenId;
    private volatile boolean loaded;

    static List<VehicleListItem> convertVehicleList(List<VehicleProfile> profiles) {
        List<VehicleListItem> items = new ArrayList<>();
        for (VehicleProfile profile : profiles) {
            items.add(new VehicleListItem(profile));
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Completable queryVehicleList(boolean force) {
        // Without force, a list already loaded, even an empty one, is kept and no request is made.
        if (loaded && !force) {
            return Completable.complete();
        }
        Observable<BaseModel<List<VehicleProfile>>> call = NNetwork.with().create(VehicleListApi.class).getVehicleList();
        return call.map(model -> {
                    if (!model.isSuccess()) {
                        // An unsuccessful answer fails the Completable and leaves both the list
                        // and the loaded flag as they were.
                        throw new ServiceException(-1, model);
                    }
                    // A successful answer without data counts as an empty list and still marks the
                    // list loaded.
                    return model.data == null ? Collections.<VehicleProfile>emptyList() : model.data;
                })
                .map(VehicleListManagerClientImpl$$Lambda$2.INSTANCE)
                .doOnNext(list -> {
                    // vehicles is written before loaded, so a reader that sees loaded as true also
                    // sees the new list.
                    vehicles = (List<VehicleListItem>) list;
                    loaded = true;
                })
                .ignoreElements();
    }

    @Override
    public List<VehicleListItem> getVehicleList() {
        return vehicles;
    }

    @Override
    public VehicleListItem getChosenVehicle() {
        // The list is read once so that a concurrent reload cannot swap it mid-loop. An unset or
        // unknown chosenId yields the first item, e.g. [A, B] with chosenId C gives A, and an
        // empty list gives null.
        List<VehicleListItem> list = vehicles;
        for (VehicleListItem item : list) {
            if (item.getVehicleProfile().getVehicleId().equals(chosenId)) {
                return item;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public Completable chooseVehicle(String vehicleId) {
        // Checked against the list current at subscription. An id that is not in the list throws
        // inside fromAction, so the Completable errors and chosenId stays unchanged.
        return Completable.fromAction(() -> {
            for (VehicleListItem item : vehicles) {
                if (item.getVehicleProfile().getVehicleId().equals(vehicleId)) {
                    chosenId = vehicleId;
                    return;
                }
            }
            throw new IllegalArgumentException("No vehicle " + vehicleId);
        });
    }
}
