/*
 * Forwards animation events to a MapCore. On end it calls finishAnimation at once; both end and
 * start then post MapCore's runnables to the map context handler, which runs the callbacks on that
 * handler's thread.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

class MapCoreAnimationListener implements AnimationListener
{
	final MapCore mapCore;
	
	MapCoreAnimationListener(MapCore mapCore)
	{
		this.mapCore = mapCore;
	}
	
	@Override
	public void onAnimationEnd()
	{
		mapCore.finishAnimation();
		mapCore.mapContext.handler.post(MapCore.getAnimationEndRunnable(mapCore));
	}
	
	@Override
	public void onAnimationStart()
	{
		mapCore.mapContext.handler.post(MapCore.getAnimationStartRunnable(mapCore));
	}
}
