/*
 * The three lists run in parallel by index: itemTwo.get(i) holds the cities of itemOne.get(i), and
 * itemThree.get(i).get(j) holds the counties of that province's city j.
 */
package cn.com.evsano.user.app.common.bean;

import cn.com.evsano.user.app.group.LocationItemFormateBean;

import java.util.ArrayList;

/**
 * The regions for a three-column picker: the provinces, each province's cities and each city's
 * counties, by position.
 */
public class AreasBean {
    public ArrayList<LocationItemFormateBean> itemOne = new ArrayList<>();
    public ArrayList<ArrayList<LocationItemFormateBean>> itemTwo = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<LocationItemFormateBean>>> itemThree = new ArrayList<>();
}
