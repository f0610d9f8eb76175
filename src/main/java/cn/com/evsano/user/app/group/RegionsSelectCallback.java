/*
 * Single-method callback whose nine strings are grouped by kind: titles, then types, then ids,
 * each in level order one to three.
 */
package cn.com.evsano.user.app.group;

/** Told the three levels picked in the region popup: titles, types and ids. */
public interface RegionsSelectCallback {
    void selectRegions(String itemOne, String itemTwo, String itemThree, String itemOneType, String itemTwoType, String itemThreeType,
                       String itemOneID, String itemTwoID, String itemThreeID);
}
