/*
 * Product type whose constructor passes null upward and which reads PRODUCE_STATISTICAL from a
 * properties file through PropertyReader.
 */
package app.model.status;

import app.config.PropertyReader;

public final class StatisticalType extends ProduceType {
    public StatisticalType(String name, int ordinal) {
        super(name, ordinal, null);
    }

    public String getStatisticalProperty() {
        return PropertyReader.getProperty("cucc/host_cucc.properties", "PRODUCE_STATISTICAL");
    }
}
