// Stand-in for the location SDK's listener (com.tencent.map.geolocation; not rebuilt).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
