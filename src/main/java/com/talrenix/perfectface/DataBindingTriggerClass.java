/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.talrenix.perfectface;

public class DataBindingTriggerClass {
}
