/*
 * Process-wide static store shared by every caller: two integer-keyed maps hold single makeup
 * entries and combination item lists, and the path strings end in File.separator, so on Unix
 * itemBundleDir is "makeup/item_bundle/".
 */
package makeup.cache;

import com.zenvivel.virtual.my.bean.MakeupCustomBeautyInfo;

import app.makeup.model.BeautyItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeupCache {

    /**
     * 保存单个美妆的信息
     */
    public static final Map<Integer, MakeupCustomBeautyInfo> itemsById = new HashMap<>(16);

    /**
     * 保存和美妆套装的详情列表
     */
    public static final Map<Integer, List<BeautyItem>> itemListsById = new HashMap<>(16);

    /**
     * 美妆相关文件存放的目录
     */
    public static final String makeupDir = "makeup"+File.separator;

    /**
     * 美妆资源包存放目录
     */
    public static final String itemBundleDir = makeupDir+"item_bundle"+File.separator;

    /**
     * 美妆的配置文件存放目录
     */
    public static final String configJsonDir = makeupDir+"config_json"+File.separator;

    /**
     * Four zeros in one shared array; writes to its elements are seen by every other user of this
     * field.
     */
    public static final double[] emptyValues = {0.0,0.0,0.0,0.0};

}
