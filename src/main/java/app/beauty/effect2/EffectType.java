/*
 * Numeric codes for beauty effects, grouped by range. Tabs use -1, 99 and 1000 to 1009; filters
 * use 0 to 55; skin uses the 100s; face shaping uses the 200s; hair uses the 300s. Makeup uses 400
 * to 600 and 720, quick settings use 700 and 701, and tools use 800 and 801. Each constant carries
 * one int. fromValue maps an int back to its constant, and toString prints the int rather than the
 * name.
 */
package app.beauty.effect2;

public enum EffectType {
    //Tab
    E_NONE(-1),
    E_BEAUTY(1000),
    E_BEAUTY_MAKEUP(1001),
    E_TAB_FILTER(1002),
    E_TAB_SKIN(1003),
    E_TAB_STYLE(1004),
    E_ORIGINAL(1005),
    E_CUSTOM(99),

    E_QUCIKSET(1006),
    E_TOOL(1007),
    E_TAB_HAIR(1008),
    E_TAB_MAKEUP(1009),

    //滤镜
    filter_none(0),
    ziran_1(1),
    ziran_2(2),
    ziran_3(3),
    ziran_4(4),
    ziran_5(5),
    ziran_6(6),
    ziran_7(7),
    ziran_8(8),
    bailiang_1(9),
    bailiang_2(10),
    bailiang_3(11),
    bailiang_4(12),
    bailiang_5(13),
    bailiang_6(14),
    bailiang_7(15),
    fennen_1(16),
    fennen_2(17),
    fennen_3(18),
    fennen_4(19),
    fennen_5(20),
    fennen_6(21),
    fennen_7(22),
    xiaoqingxin_1(23),
    xiaoqingxin_2(24),
    xiaoqingxin_3(25),
    xiaoqingxin_4(26),
    nuansediao_1(27),
    nuansediao_2(28),
    zhiganhui_1(29),
    zhiganhui_2(30),
    zhiganhui_3(31),
    zhiganhui_4(32),
    zhiganhui_5(33),
    zhiganhui_6(34),
    zhiganhui_7(35),
    zhiganhui_8(36),
    lengsediao_1(37),
    lengsediao_2(38),
    lengsediao_3(39),
    lengsediao_4(40),
    lengsediao_5(41),
    lengsediao_6(42),
    lengsediao_7(43),
    gexing_1(44),
    gexing_2(45),
    gexing_3(46),
    gexing_4(47),
    gexing_5(48),
    gexing_6(49),
    gexing_7(50),
    gexing_8(51),
    heibai_1(52),
    heibai_2(53),
    heibai_3(54),
    heibai_4(55),

    //美肤
    skin_buffing(100),
    skin_white(101),
    skin_red(102),
    bright_eye(103),
    white_teech(104),
    skin_reset(199),

    // 美形
    style_thin_face(200),
    style_v_face(201),
    style_narrow_face(202),
    style_small_face(203),
    style_big_eye(204),
    style_eye_distance(205),
    style_eye_angle(206),
    style_thin_nose(207),
    style_long_nose(208),
    style_mouth(209),
    style_mouth_corner(210),
    style_philtrum(211),
    style_jaw(212),
    style_forehead(213),
    style_reset(299),

    //头发
    Hair_None(300),
    Hair_Gradient_01(301),   //渐变1
    Hair_Gradient_02(302),   //渐变2
    Hair_Gradient_04(303),   //渐变3
    Hair_Gradient_05(304),   //渐变4
    Hair_Gradient_06(305),   //渐变5
    Hair_01(306),
    Hair_02(307),
    Hair_03(308),
    Hair_04(309),
    Hair_05(310),
    Hair_06(311),
    Hair_07(312),
    Hair_08(313),

    // 美妆
    MAKEUP_NONE(400),
    MAKEUP_TAB_FOUNDATION(401),
    Makeup_FOUNDATION_NONE(420),
    Makeup_LIPSTICK_NONE(440),
    Makeup_BLUSHER_NONE(460),
    Makeup_EYEBROW_NONE(720),
    Makeup_EYE_SHADOW_NONE(500),
    Makeup_EYE_LINER_NONE(520),
    Makeup_EYELASH_NONE(540),
    Makeup_HIGHLIGHT_NONE(560),
    Makeup_SHADOW_NONE(580),
    Makeup_EYE_PUPIL_NONE(600),

    //快速设置
    Quick_set_none(700),
    Quick_set_item(701),
    //小工具
    Tool_None(800),
    Tool_Item(801),
    ;

    /**
     * Public and not final; fromValue compares against whatever this field holds at call time.
     */
    public int value;

    EffectType(int value) {
        this.value = value;
    }

    /**
     * Linear search over values(). Every listed value is distinct, so the first match is the only
     * one. An unknown value such as 56 falls back to E_NONE, and so does -1 itself.
     */
    public static EffectType fromValue(int value) {
        EffectType result = E_NONE;
        EffectType[] types = EffectType.values();
        for (EffectType type : types) {
            if (value == type.value) {
                result = type;
                break;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // String concatenation and logging therefore show the code: E_TAB_SKIN prints as 1003. Use
        // name() to get the constant's name.
        return String.valueOf(value);
    }
}
