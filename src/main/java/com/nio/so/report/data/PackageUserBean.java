/*
 * Getters only. ReportMainActivity shows the report form only when isServiceCity is true, so a
 * package user in an unserved city gets the no-service page. getGroupInfo decides whether the
 * contact card is shown.
 */
package com.nio.so.report.data;

import java.util.List;

import cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile;

/**
 * A user with a service package: whether the city is served, the fields to fill in, the contact
 * group and the user's vehicles.
 */
public class PackageUserBean {
    private boolean serviceCity;
    private List<AccidentInfoBean> accidentInfo;
    private GroupInfo groupInfo;
    private List<VehicleProfile> vehicles;

    public boolean isServiceCity() {
        return serviceCity;
    }

    public List<AccidentInfoBean> getAccidentInfo() {
        return accidentInfo;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public List<VehicleProfile> getVehicles() {
        return vehicles;
    }
}
