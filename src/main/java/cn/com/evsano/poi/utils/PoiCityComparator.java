/*
 * Compares by the first-letter field first and only then by name. Names compare case-sensitively
 * through String.valueOf, so a null name sorts as the text "null".
 */
package cn.com.evsano.poi.utils;

import java.util.Comparator;

import cn.com.evsano.poi.data.model.City;

/**
 * Orders cities by first letter, ignoring case, with "#" (no letter) last; within a letter by name.
 */
public class PoiCityComparator implements Comparator<City> {

    @Override
    public int compare(City a, City b) {
        String la = a.getFirstLetter();
        String lb = b.getFirstLetter();
        boolean na = "#".equals(la);
        boolean nb = "#".equals(lb);
        // Exactly one is "#": for example "#" against "B" gives 1, putting "#" after "B". When
        // both are "#", the letter comparison below gives 0 and the names decide.
        if (na != nb) {
            return na ? 1 : -1;
        }
        int byLetter = la.compareToIgnoreCase(lb);
        if (byLetter != 0) {
            return byLetter;
        }
        return String.valueOf(a.getName()).compareTo(String.valueOf(b.getName()));
    }
}
