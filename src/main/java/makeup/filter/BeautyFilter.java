/*
 * Fixed catalogue of filters, each tying a string key to a drawable for its icon and a string
 * resource for its display name. Each key is the same text as its constant's name, so name() and
 * key match. The declaration order sets ordinal() and the order of values(), which puts "origin"
 * first and then the first variant of each style group before the later variants.
 */
package makeup.filter;

import com.zenvivel.virtual.R;

public enum BeautyFilter {
    /**
     * Declared first, so its ordinal is 0 and values()[0] returns it; its icon is the drawable
     * used for "no filter".
     */
    origin("origin", R.drawable.icon_beauty_null, R.string.origin),
    /**
     * Group heads in one row: the first variant of each style, ending with gexing11 and heibai1.
     */
    ziran1("ziran1", R.drawable.beauty_filter_ziran1, R.string.ziran_1),
    xiaoqingxin1("xiaoqingxin1", R.drawable.beauty_filter_xqx1, R.string.xiaoqingxin_1),
    fennen1("fennen1", R.drawable.beauty_filter_fennen1, R.string.fennen_1),
    bailiang1("bailiang1", R.drawable.beauty_filter_bailiang1, R.string.bailiang_1),
    zhiganhui1("zhiganhui1", R.drawable.beauty_filter_zhigan1, R.string.zhiganhui_1),
    nuansediao1("nuansediao1", R.drawable.beauty_filter_nuanyang1, R.string.nuansediao_1),
    lengsediao1("lengsediao1", R.drawable.beauty_filter_cool_color1, R.string.lengsediao_1),
    gexing11("gexing11", R.drawable.beauty_filter_gexing11, R.string.gexing_11),
    heibai1("heibai1", R.drawable.beauty_filter_black1, R.string.heibai_1),
    /**
     * Later variants follow, grouped by style; numbering has gaps, for example fennen4 and
     * xiaoqingxin5 are not declared.
     */
    ziran2("ziran2", R.drawable.beauty_filter_ziran2, R.string.ziran_2),
    ziran3("ziran3", R.drawable.beauty_filter_ziran3, R.string.ziran_3),
    ziran4("ziran4", R.drawable.beauty_filter_ziran4, R.string.ziran_4),
    ziran5("ziran5", R.drawable.beauty_filter_ziran5, R.string.ziran_5),
    ziran6("ziran6", R.drawable.beauty_filter_ziran6, R.string.ziran_6),
    ziran7("ziran7", R.drawable.beauty_filter_ziran7, R.string.ziran_7),
    ziran8("ziran8", R.drawable.beauty_filter_ziran8, R.string.ziran_8),
    bailiang2("bailiang2", R.drawable.beauty_filter_bailiang2, R.string.bailiang_2),
    bailiang3("bailiang3", R.drawable.beauty_filter_bailiang3, R.string.bailiang_3),
    bailiang4("bailiang4", R.drawable.beauty_filter_bailiang4, R.string.bailiang_4),
    bailiang5("bailiang5", R.drawable.beauty_filter_bailiang5, R.string.bailiang_5),
    bailiang6("bailiang6", R.drawable.beauty_filter_bailiang6, R.string.bailiang_6),
    bailiang7("bailiang7", R.drawable.beauty_filter_bailiang7, R.string.bailiang_7),
    fennen2("fennen2", R.drawable.beauty_filter_fennen2, R.string.fennen_2),
    fennen3("fennen3", R.drawable.beauty_filter_fennen3, R.string.fennen_3),
    fennen5("fennen5", R.drawable.beauty_filter_fennen5, R.string.fennen_5),
    fennen6("fennen6", R.drawable.beauty_filter_fennen6, R.string.fennen_6),
    fennen7("fennen7", R.drawable.beauty_filter_fennen7, R.string.fennen_7),
    fennen8("fennen8", R.drawable.beauty_filter_fennen8, R.string.fennen_8),
    /**
     * The drawable suffix does not follow the key's number here: xiaoqingxin3, 4 and 6 use icons
     * xqx2, xqx3 and xqx4.
     */
    xiaoqingxin3("xiaoqingxin3", R.drawable.beauty_filter_xqx2, R.string.xiaoqingxin_3),
    xiaoqingxin4("xiaoqingxin4", R.drawable.beauty_filter_xqx3, R.string.xiaoqingxin_4),
    xiaoqingxin6("xiaoqingxin6", R.drawable.beauty_filter_xqx4, R.string.xiaoqingxin_6),
    nuansediao2("nuansediao2", R.drawable.beauty_filter_nuanyang2, R.string.nuansediao_2),
    zhiganhui2("zhiganhui2", R.drawable.beauty_filter_zhigan2, R.string.zhiganhui_2),
    zhiganhui3("zhiganhui3", R.drawable.beauty_filter_zhigan3, R.string.zhiganhui_3),
    zhiganhui4("zhiganhui4", R.drawable.beauty_filter_zhigan4, R.string.zhiganhui_4),
    zhiganhui5("zhiganhui5", R.drawable.beauty_filter_zhigan5, R.string.zhiganhui_5),
    zhiganhui6("zhiganhui6", R.drawable.beauty_filter_zhigan6, R.string.zhiganhui_6),
    zhiganhui7("zhiganhui7", R.drawable.beauty_filter_zhigan7, R.string.zhiganhui_7),
    zhiganhui8("zhiganhui8", R.drawable.beauty_filter_zhigan8, R.string.zhiganhui_8),
    lengsediao2("lengsediao2", R.drawable.beauty_filter_cool_color2, R.string.lengsediao_2),
    lengsediao3("lengsediao3", R.drawable.beauty_filter_cool_colo3, R.string.lengsediao_3),
    lengsediao4("lengsediao4", R.drawable.beauty_filter_cool_color4, R.string.lengsediao_4),
    lengsediao7("lengsediao7", R.drawable.beauty_filter_cool_color7, R.string.lengsediao_7),
    lengsediao8("lengsediao8", R.drawable.beauty_filter_cool_color8, R.string.lengsediao_8),
    lengsediao11("lengsediao11", R.drawable.beauty_filter_cool_color11, R.string.lengsediao_11),
    gexing1("gexing1", R.drawable.beauty_filter_gexing1, R.string.gexing_1),
    gexing2("gexing2", R.drawable.beauty_filter_gexing2, R.string.gexing_2),
    gexing3("gexing3", R.drawable.beauty_filter_gexing3, R.string.gexing_3),
    gexing4("gexing4", R.drawable.beauty_filter_gexing4, R.string.gexing_4),
    gexing5("gexing5", R.drawable.beauty_filter_gexing5, R.string.gexing_5),
    gexing7("gexing7", R.drawable.beauty_filter_gexing7, R.string.gexing_7),
    gexing10("gexing10", R.drawable.beauty_filter_gexing10, R.string.gexing_10),
    heibai2("heibai2", R.drawable.beauty_filter_black2, R.string.heibai_2),
    heibai3("heibai3", R.drawable.beauty_filter_black3, R.string.heibai_3),
    /**
     * The comma before the semicolon is allowed in Java, so another constant can be added above it
     * without editing this line.
     */
    heibai4("heibai4", R.drawable.beauty_filter_black4, R.string.heibai_4),;


    /**
     * Equal to the constant's name for every entry; it is a public non-final field, so assigning
     * it changes the value for every user of that constant.
     */
    public String key;
    /**
     * Drawable resource id for the filter's icon.
     */
    public int iconRes;
    /**
     * String resource id for the filter's display name; resolve it with a Context to get text.
     */
    public int nameRes;

    /**
     * Enum constructors run once per constant when the class loads, storing the three values
     * unchanged.
     */
    BeautyFilter(String key, int iconRes, int nameRes) {
        this.key = key;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }
}
