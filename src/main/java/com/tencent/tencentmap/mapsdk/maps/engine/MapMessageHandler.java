/*
 * Handler that turns engine camera messages into callbacks. A message with what 0 marks the camera
 * as moving and reports onCameraChange. A message with what 1 marks it idle, reports
 * onCameraChangeFinished if no finger is down, then tells the gesture listener and the map that
 * the map is stable. Both are ignored while a camera animation is set, and any message with a
 * camera position refreshes the controls and the state observer.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.os.Handler;
import android.os.Message;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class MapMessageHandler extends Handler
{
  private final MapEngine engine;

  public MapMessageHandler(MapEngine engine)
  {
    this.engine = engine;
  }

  @Override
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    if (this.engine == null)
      return;
    CameraPosition cameraPosition = this.engine.getCameraPosition();
    // Without a camera position nothing runs, including the refresh and observer calls below.
    if (cameraPosition == null)
      return;
    if (this.engine.cameraAnimation == null)
    {
      // 0：相机变化中，1：相机停止
      if (msg.what == 0)
      {
        this.engine.cameraIdle = false;
        this.engine.cameraChanging = true;
        this.engine.onCameraChange(cameraPosition);
      }
      else if (msg.what == 1)
      {
        this.engine.cameraIdle = true;
        // If a finger is still down, handleUp in MapGestureHandler reports the finish once the
        // last finger lifts.
        if ((this.engine.cameraIdle) && (this.engine.touchDownCount == 0))
        {
          this.engine.cameraChanging = false;
          this.engine.onCameraChangeFinished(cameraPosition);
        }
        if ((this.engine.gestureListener != null) && (this.engine.gestureListenerEnabled))
          this.engine.gestureListener.onMapStable();
        this.engine.getMap().notifyMapStable();
      }
    }
    if (this.engine.getMapControls() != null)
      this.engine.getMapControls().refresh();
    if (this.engine.getMapStateObserver() != null)
      this.engine.getMapStateObserver().onMapStateChanged(this.engine.getMapState(), this.engine.getMap().getScaleLevel());
  }
}
