/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.evritro.store.data.rxjava;

public class RxPlaceholder {

}
