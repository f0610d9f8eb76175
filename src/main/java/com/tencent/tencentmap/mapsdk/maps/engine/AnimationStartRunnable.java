/*
 * Runnable that calls onAnimationStart on the controller's animation callback, if one is set, and
 * swallows any NullPointerException raised during that call.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

class AnimationStartRunnable implements Runnable
{
	final AnimationController controller;
	
	AnimationStartRunnable(AnimationController controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void run()
	{
		try
		{
			if (AnimationController.getAnimationCallback(controller) != null)
			{
				AnimationController.getAnimationCallback(controller).onAnimationStart();
			}
		}
		catch (NullPointerException e)
		{
		}
	}
}
