/*
 * Empty marker type; the menu and slider classes each keep one in their option field.
 */
package app.beauty.makeup;

public interface BeautyOption {
}
