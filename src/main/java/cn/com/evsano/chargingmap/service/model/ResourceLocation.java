package cn.com.evsano.chargingmap.service.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** The map service gives places as "longitude,latitude". */
final class ResourceLocation {
    private ResourceLocation() {
    }

    static LatLng parse(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
