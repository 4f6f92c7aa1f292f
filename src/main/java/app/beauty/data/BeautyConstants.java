/*
 * Parallel icon tables: iconResIds[i] is the icon for the entry whose index is iconIndexes[i].
 * Both arrays hold nine entries, and the last two use -2 and -3.
 */
package app.beauty.data;

import com.talrenix.perfectface.R;

public class BeautyConstants {

    public static int[] iconResIds = {
            R.drawable.ic_custom_face,
            R.drawable.ic_custom_eye,
            R.drawable.ic_custom_nose,
            R.drawable.ic_custom_mouth,
            R.drawable.ic_custom_brow,
            R.drawable.ic_custom_chin,
            R.drawable.ic_custom_decoration,
            R.drawable.beauty_icon_normalstyle,
            R.drawable.beauty_icon_deletestyle, };
    public static int[] iconIndexes = {0, 1, 2, 3, 4, 5, 6, -2, -3};

}
