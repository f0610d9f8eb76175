/*
 * Stateless Function shared through INSTANCE that casts its input to List and returns
 * VehicleListManagerClientImpl.convertVehicleList's result. An input that is not a List fails the
 * cast.
 */
package com.calrario.icar;

import io.reactivex.functions.Function;

import java.util.List;

final class VehicleListManagerClientImpl$$Lambda$2 implements Function {
    static final Function INSTANCE = new VehicleListManagerClientImpl$$Lambda$2();

    private VehicleListManagerClientImpl$$Lambda$2() {
    }

    public Object apply(Object obj) {
        return VehicleListManagerClientImpl.convertVehicleList((List) obj);
    }
}
