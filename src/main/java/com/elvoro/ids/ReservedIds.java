/*
 * Declares a final class in this package that defines no fields or methods.
 */
package com.elvoro.ids;

public final class ReservedIds {

}
