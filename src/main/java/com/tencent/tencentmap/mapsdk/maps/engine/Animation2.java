/*
 * Time-driven animation base: start records the uptime clock and marks the animation running, then
 * each update call turns elapsed time into a fraction of duration and passes it, with the
 * interpolator, to the subclass's applyFrame. Once the fraction passes 1, a last frame at exactly
 * 1 is applied, the end listener fires and finished is set. Nothing is drawn unless update keeps
 * being called after start. The from and to points given to start are not stored here.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.tencent.map.lib.basemap.data.GeoPoint;

public abstract class Animation2
{
  protected long duration = 1500L;
  protected long startTime = 0L;
  private boolean started = false;
  private boolean finished = false;
  private Interpolator interpolator = new LinearInterpolator();
  protected AnimationListener listener = null;
  protected AnimationFrameListener frameListener = null;

  protected abstract void applyFrame(float progress, Interpolator interpolator);

  private long now()
  {
    return SystemClock.uptimeMillis();
  }

  public Interpolator getInterpolator()
  {
    return this.interpolator;
  }

  public void setDuration(long duration)
  {
    this.duration = duration;
  }

  public void setInterpolator(Interpolator interpolator)
  {
    this.interpolator = interpolator;
  }

  public void setListener(AnimationListener listener)
  {
    this.listener = listener;
  }

  public void setFrameListener(AnimationFrameListener frameListener)
  {
    this.frameListener = frameListener;
  }

  public boolean start(GeoPoint from, GeoPoint to)
  {
    // A zero or negative duration is refused: start returns false and changes no state.
    if (this.duration <= 0L)
      return false;
    this.started = true;
    this.startTime = now();
    this.running = true;
    if (this.listener != null)
      this.listener.onAnimationStart();
    return true;
  }

  public void cancel()
  {
    this.running = false;
  }

  private boolean running = false;

  public boolean isRunning()
  {
    return this.running;
  }

  public void update()
  {
    // When not running, the end listener fires on each update until finished is set; cancel leaves
    // finished false, so a cancelled animation reports end on every later update.
    if (!this.running)
    {
      if ((!this.finished) && (this.listener != null))
        this.listener.onAnimationEnd();
      return;
    }
    // Example: with the default 1500 ms and 750 ms elapsed, progress is 0.5. The interpolator is
    // passed along, not applied here.
    float f = (float)(now() - this.startTime) / (float)this.duration;
    // A fraction of exactly 1.0 takes the else branch, so the end is reported only on a later
    // update.
    if (f > 1.0F)
    {
      this.running = false;
      applyFrame(1.0F, this.interpolator);
      if (this.listener != null)
        this.listener.onAnimationEnd();
      this.finished = true;
    }
    else
    {
      applyFrame(f, this.interpolator);
    }
  }

  public boolean isStarted()
  {
    return this.started;
  }

  public boolean isFinished()
  {
    return this.finished;
  }
}
