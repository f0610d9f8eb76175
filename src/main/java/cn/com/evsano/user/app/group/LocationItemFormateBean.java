/*
 * Plain mutable holder with public fields; toString returns the title, so widgets that print the
 * object show the region name.
 */
package cn.com.evsano.user.app.group;

/** One region of the region picker: its id, title and type (province, municipality, city, county). */
public class LocationItemFormateBean {
    public String id;
    public String title;
    public String type;

    @Override
    public String toString() {
        return title;
    }
}
