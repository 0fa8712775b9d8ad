/*
 * Declares an empty model class with no fields or methods.
 */
package model;

public class forgotModel {
}
