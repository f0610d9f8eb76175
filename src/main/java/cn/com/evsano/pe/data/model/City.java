/*
 * Holds one city's name, set once when the city is created.
 */
package cn.com.evsano.pe.data.model;

/**
 * A city a home charger can be installed in, by name.
 */
public class City {
    private final String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
