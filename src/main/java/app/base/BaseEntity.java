/*
 * Empty abstract base class that adds no members of its own.
 */
package app.base;

public abstract class BaseEntity {
}
