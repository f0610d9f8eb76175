/*
 * Name and ordinal are final fields set once in the constructor, so a type's identity never
 * changes after it is made.
 */
package app.model.status;

/**
 * A produce type by name and position; each type holds its own lookups.
 */
public abstract class ProduceType {
    public final String name;
    public final int ordinal;

    /**
     * The third argument stands for the compiler's marker in a constant body and is unused.
     */
    protected ProduceType(String name, int ordinal, Object unused) {
        this.name = name;
        this.ordinal = ordinal;
    }
}
