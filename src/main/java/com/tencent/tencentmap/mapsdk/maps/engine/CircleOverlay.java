/*
 * Map circle overlay that keeps a center, radius and style locally and pushes them to the engine's
 * map as a CircleInfo. applyOptions copies a CircleOptions into the fields, and each setter marks
 * needsUpdate. commit, also reached through draw, adds the circle on first use and afterwards
 * updates it only when something changed. remove deletes it and resets the id, so the next commit
 * adds it again. containsPoint converts a screen point to E6 coordinates and compares it with
 * hitRadius, while getBounds builds a lat/lng box by offsetting the center in Mercator space.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.graphics.Rect;

import com.tencent.map.lib.basemap.data.DoublePoint;
import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.basemap.data.MercatorPoint;
import com.tencent.map.lib.element.MapElement;
import com.tencent.map.lib.mapstructure.CircleInfo;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import javax.microedition.khronos.opengles.GL10;

public class CircleOverlay extends MapOverlay implements MapElement {

	private GeoPoint center = new GeoPoint(39909230, 116397428);//圆心
	private double radius = 0;// 半径
	/**
	 * In E6 degree units, since containsPoint compares it with differences of E6 coordinates;
	 * recomputed in setRadius, so the 1000 default holds only until a radius is accepted.
	 */
	private float hitRadius = 1000;// 点击判定半径
	private CircleOptions options;
	/**
	 * -1 means not yet on the map; commit stores the id returned by addCircle, and remove puts -1
	 * back.
	 */
	private int overlayId = -1;
	private CircleInfo info = new CircleInfo();
	private MapEngine engine = null;
	
	public CircleOverlay(MapEngine e){
		engine = e;
	}
	
	//将长度按纬度换算为墨卡托坐标系下的距离
	private double latitudeScale(double length, double lat) {
		// Dividing by cos(latitude) stretches lengths away from the equator: at latitude 60, cos
		// is 0.5, so 100 becomes 200.
		return length / Math.cos(Math.PI * lat / 180);
	}

	//将经纬度转化为墨卡托坐标系的坐标
	private MercatorPoint toMercator(LatLng latlng){
		if (latlng == null) {
			return null;
		};
		double scale = 20037508.34;
		double lat = (90 + latlng.latitude);
		// Spherical Mercator: latitude 0 gives tan(π/4) = 1 and y = 0, and longitude 180 gives x =
		// scale.
		MercatorPoint mercator = new MercatorPoint(latlng.longitude*scale/180, Math.log(Math.tan(lat*Math.PI/360)) / (Math.PI/180)*scale/180);
		return mercator;
	}
	
	//将墨卡托坐标转化为经纬度
	private LatLng toLatLng(MercatorPoint mercator){
		// Results pass through float, so a round trip keeps only about seven significant digits.
		float longitude = (float) (180*mercator.getX()/20037508.34);
		float latitude = (float) (180*mercator.getY()/20037508.34);
		double t = 2 * Math.atan(Math.exp(latitude * Math.PI / 180)) - Math.PI / 2;
		// The constant converts t from radians to degrees.
		return new LatLng((float) (57.29577951308232 * t), longitude);
	}
	
	//获取绘制圆形的界限（但不包含修边半径的距离），复写的MapOverlay的方法
	@Override
	public Rect getBounds(DrawContext drawContext) {
		// The same latitude-scaled offset is used on all four sides, so the box is square in
		// Mercator space.
		double deltaLatitudeDown = latitudeScale(radius, center.getLatitudeE6() / 1E6);
		double deltaLatitudeTop = deltaLatitudeDown;
		double deltaLongitudeLife = deltaLatitudeDown;
		double deltaLongitudeRight = deltaLatitudeDown;
		MercatorPoint center_mercator = toMercator(new LatLng(center.getLatitudeE6() / 1E6, center.getLongitudeE6() / 1E6));
		MercatorPoint left_top = new MercatorPoint(center_mercator.getX() - deltaLongitudeLife, center_mercator.getY() + deltaLatitudeTop);
		MercatorPoint right_down = new MercatorPoint(center_mercator.getX() + deltaLongitudeRight, center_mercator.getY() - deltaLatitudeDown);
		LatLng left_top_latlng = toLatLng(left_top);
		LatLng right_down_latlng = toLatLng(right_down);

		Rect tempBound = new Rect();
		tempBound.left = (int) (left_top_latlng.longitude * 1E6);// 将经纬度转化为Mercator坐标系后，再以* 1E6返回整型
		// Top comes from the northern corner, so for a positive radius top is greater than bottom,
		// unlike a screen Rect.
		tempBound.top = (int) (left_top_latlng.latitude * 1E6);
		tempBound.right = (int) (right_down_latlng.longitude * 1E6);
		tempBound.bottom = (int) (right_down_latlng.latitude * 1E6);
		return tempBound;
	}

	public void onRemove() {
	}

	@Override
	public void onUpdate(RenderContext renderContext, DrawContext drawContext) {
	}
	
	public void setRadius(double radius) {
		if (radius < 0) {
			return;
		} else if (radius == 0) {
			// Zero becomes a tiny positive value, while negative radii are ignored entirely.
			radius = 0.0000000001;
		}
		// Without options that carry a center the radius is dropped, so setRadius has no effect
		// before applyOptions.
		if (options == null || options.getCenter() == null) {
			return;
		}
		this.radius = radius;
		// The latitude comes from the options' center, not from this.center.
		hitRadius = (float) CoordinateUtil.metersToE6(radius, options.getCenter().latitude);
		needsUpdate = true;
	}
	
	//中心点坐标，1E6
	public void setCenter(GeoPoint center) {
		if (center == null)
			return;
		if (this.center == null) {
			this.center = new GeoPoint(center.getLatitudeE6(), center.getLongitudeE6());
		} else {
			this.center.setLatitudeE6(center.getLatitudeE6());
			this.center.setLongitudeE6(center.getLongitudeE6());
		}
		needsUpdate = true;
	}
	
	public void applyOptions(CircleOptions opt) {
		if (opt == null) {
			return;
		}
		options = opt;
		LatLng center = options.getCenter();
		if (center != null) {
			GeoPoint centerGeo = CoordinateUtil.toGeoPoint(center);
			// The center is applied before setRadius, and options is already assigned, so
			// setRadius finds the center it needs.
			setCenter(centerGeo);
		}
		setRadius(options.getRadius());
		setStrokeWidth(options.getStrokeWidth());
		setStrokeColor(options.getStrokeColor());
		setFillColor(options.getFillColor());
		setZIndex((float) options.getZIndex());
		setVisible(options.isVisible());
		setLevel(options.getLevel());
		options = opt;
		needsUpdate = true;
	}

	@Override
	public boolean onTouch(DrawContext drawContext, float x, float y) {
		return false;
	}
	
	public void draw(GL10 gl) {
		if (engine == null || engine.getMap() == null) {
			return;
		}
		commit();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		needsUpdate = true;
	}

	public boolean isVisible() {
		return visible;
	}
	
	public boolean containsPoint(float x, float y) {
		boolean contained = false;
		if (center == null) {
			return contained;
		}
		if (engine == null || engine.getMap() == null) {
			return contained;
		}
		GeoPoint position = engine.getMap().getProjection().fromScreenLocation(new DoublePoint(x, y));
		// Latitude and longitude offsets are weighted equally: offsets of 300 and 400 give 500,
		// which is inside the default hitRadius of 1000.
		if (Math.hypot(position.getLatitudeE6() - center.getLatitudeE6(), position.getLongitudeE6() - center.getLongitudeE6()) <= hitRadius) {
			contained = true;
		}
		return contained;
	}
	
	//将当前属性同步到引擎，首次提交时创建圆形
	public void commit() {
		// Skips when the circle is already added and unchanged, or when there is no map.
		if ((overlayId > 0 && needsUpdate == false) || engine == null || engine.getMap() == null) {
			return;
		}
		info.zIndex = (int) zIndex;
		info.borderColor = strokeColor;
		info.borderWidth = (int) strokeWidth;
		info.fillColor = fillColor;
		info.radius = (float) radius;
		info.centerX = center.getLongitudeE6();
		info.centerY = center.getLatitudeE6();
		info.isVisible = this.visible;
		info.level = level;
		if (overlayId == -1) {
			overlayId = engine.getMap().addCircle(info);
		} else if (needsUpdate) {
			engine.getMap().updateCircle(overlayId, info);
		}
		// Cleared only on the path that reaches the map, so changes made while no map exists are
		// still pushed by a later commit.
		needsUpdate = false;
	}
	
	public void remove() {
		if (overlayId == -1) {
			return;
		}
		if (engine == null || engine.getMap() == null) {
			return;
		}
		engine.getMap().removeCircle(overlayId);
		overlayId = -1;
	}

}
