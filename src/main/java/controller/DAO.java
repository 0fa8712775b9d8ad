/*
 * Declares a single add operation that accepts any object.
 */
package controller;

public interface DAO {
    void add (Object obj);
}
