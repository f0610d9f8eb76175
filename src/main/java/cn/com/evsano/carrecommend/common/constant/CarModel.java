/*
 * Each constant carries the lowercase string sent as the car_model value; getValue returns it.
 */
package cn.com.evsano.carrecommend.common.constant;

/** The car models whose numbers can be chosen, by the value the back end knows them by. */
public enum CarModel {
    ES6("es6"),
    EC6("ec6");

    private final String value;

    CarModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
