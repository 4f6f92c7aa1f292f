/*
 * Plain holder of skin tone, smoothing level and makeup on/off.
 */
package makeup.filter;

public class BeautyParams {

    /**
     * 美白
     */
    public int tone;

    /**
     * 磨皮
     */
    public int smooth;

    /**
     * 美妆开关，
     */
    public boolean enabled;


}
