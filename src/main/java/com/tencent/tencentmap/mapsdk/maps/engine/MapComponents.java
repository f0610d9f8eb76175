/*
 * Bundles the per-map parts built from one engine and name: a TextureLayer as the layer, a
 * DefaultOverlayController, and a TileCacheLayer as the component. The constructor builds all
 * three once, the getters return them, and getDefaultListener always yields null.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

import com.tencent.map.lib.MapComponent;
import com.tencent.map.lib.MapComponentProvider;
import com.tencent.map.lib.MapListener;

public class MapComponents implements MapComponentProvider
{
  private MapComponent component;
  private OverlayController overlayController;
  private Layer layer;

  public MapComponents(MapEngine engine, String name)
  {
    this.layer = new TextureLayer(engine.getContext(), name);
    this.overlayController = new DefaultOverlayController(engine);
    this.component = new TileCacheLayer(engine.getContext(), name);
  }

  public Layer getLayer()
  {
        return layer;
  }

  public OverlayController getOverlayController()
  {
        return overlayController;
  }

  public MapComponent getComponent()
  {
        return component;
  }

  public MapListener getDefaultListener()
  {
        return null;
  }
}
