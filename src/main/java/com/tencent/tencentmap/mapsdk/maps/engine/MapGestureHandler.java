/*
 * Gesture callback that forwards taps, presses, scrolls and flings to the engine's gesture
 * listener while gestures are enabled and returns that listener's result. Every two-finger, zoom,
 * rotate and tilt hook does nothing and returns false. Along the way it keeps
 * engine.touchDownCount in step with down and up events and offers single taps to map elements
 * before the plain map tap. When the last finger lifts after MapMessageHandler has already seen
 * the camera stop, it also reports that the camera change has finished.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.graphics.PointF;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class MapGestureHandler
  implements GestureCallback
{
  private MapEngine engine;

  public MapGestureHandler(MapEngine engine)
  {
    this.engine = engine;
  }

  public boolean onTouchCancel()
  {
    return false;
  }

  public void onGestureEnd()
  {
  }

  public boolean handleDoubleTap(float x, float y)
  {
    if ((this.engine == null) || (!this.engine.gestureListenerEnabled) || (this.engine.gestureListener == null) || (!this.engine.gestureListenerEnabled)) {
        return false;
    }
    return this.engine.gestureListener.onDoubleTap(x, y);
  }

  public boolean handleDown(float x, float y)
  {
    if ((this.engine != null) && (this.engine.gestureListenerEnabled))
    {
        // Counted only while gestures are enabled, matching the decrement in handleUp.
        this.engine.touchDownCount++;
        if (this.engine.gestureListener != null)
            return this.engine.gestureListener.onDown(x, y);
    }
    return false;
  }

  public boolean onTwoFingerStart()
  {
    return false;
  }

  public boolean handleLongPress(float x, float y)
  {
    if ((this.engine != null) && (this.engine.gestureListenerEnabled))
    {
        // The engine gets the long press even when no listener is set; the listener is asked
        // afterwards.
        this.engine.dispatchLongPress(x, y);
        if (this.engine.gestureListener != null)
            return this.engine.gestureListener.onLongPress(x, y);
    }
    return false;
  }

  public boolean onTwoFingerScroll(PointF first, PointF second, double dx, double dy)
  {
    return false;
  }

  public boolean onRotate(float angle)
  {
    return false;
  }

  public boolean onTilt(float x, float y)
  {
    return false;
  }

  public boolean handleScroll(float x, float y)
  {
    if ((this.engine == null) || (!this.engine.gestureListenerEnabled) || (this.engine.gestureListener == null)) {
        return false;
    }
    return this.engine.gestureListener.onScroll(x, y);
  }

  public boolean onZoomStart(float x, float y)
  {
    return false;
  }

  public boolean onZoomMove(float x, float y)
  {
    return false;
  }

  public boolean onZoomEnd(float x, float y)
  {
    return false;
  }

  public boolean handleSingleTap(float x, float y)
  {
    if ((this.engine != null) && (this.engine.gestureListenerEnabled))
    {
        // 未点中地图元素时按普通地图点击处理
        if (!this.engine.dispatchElementTap(x, y))
        {
            // dispatchTap runs only when no element took the tap, but the listener's onSingleTap
            // runs in both cases.
            this.engine.dispatchTap(x, y);
        }
        if ((this.engine.gestureListener != null) && (this.engine.gestureListenerEnabled))
            return this.engine.gestureListener.onSingleTap(x, y);
    }
    return false;
  }

  public boolean handleFling(float x, float y)
  {
    if ((this.engine == null) || (!this.engine.gestureListenerEnabled) || (this.engine.gestureListener == null)) {
        return false;
    }
    return this.engine.gestureListener.onFling(x, y);
  }

  public boolean onTwoFingerFling(PointF first, PointF second, float velocity)
  {
    return false;
  }

  public boolean onTwoFingerEnd()
  {
    return false;
  }

  public boolean handleUp(float x, float y)
  {
    if ((this.engine != null) && (this.engine.gestureListenerEnabled))
    {
        // Clamped at zero, so an up without a counted down leaves 0 rather than going negative,
        // while a count of 2 drops to 1.
        this.engine.touchDownCount = this.engine.touchDownCount > 0 ? this.engine.touchDownCount - 1 : 0;
        // 手指全部抬起且相机已停止时通知相机变化结束
        if (this.engine.cameraChanging && this.engine.cameraIdle && this.engine.touchDownCount == 0)
        {
            CameraPosition cameraPosition = this.engine.getCameraPosition();
            // Returns false without calling onUp when no camera position is available.
            if (cameraPosition == null)
                return false;
            // The change is over once reported, as MapMessageHandler does, so a later tap does
            // not report it again.
            this.engine.cameraChanging = false;
            this.engine.onCameraChangeFinished(cameraPosition);
        }
        if (this.engine.gestureListener != null)
            return this.engine.gestureListener.onUp(x, y);
    }
    return false;
  }
}
