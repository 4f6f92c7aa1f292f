/*
 * Empty marker interface; the panels only check whether one is set.
 */
package app.beauty.listener;

public interface BeautyListener {
}
