package com.zenvivel.virtual;

/**
 * Holds the build-time IDs of the app's drawable resources. Each value is a packed 0xPPTTEEEE
 * resource ID: package byte, type byte, then entry index. Code should pass these IDs to resource
 * lookups and treat them only as opaque keys.
 */
public final class R$drawable {
    /**
     * Worked example: 2131165190 is 0x7F070006. That is package 0x7F, type 0x07, entry 6. Every ID
     * in this class shares the 0x7F07 prefix, so the type byte is the same across the whole class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    /**
     * The numbering jumps from 2131165275 to 2131165279, and similar gaps appear further down. IDs
     * are assigned by the resource build, not by position in this file. Never derive one ID from
     * another by adding or subtracting.
     */
    public static final int beauty_filter_bailiang1 = 2131165279;
    public static final int beauty_filter_bailiang2 = 2131165280;
    public static final int beauty_filter_bailiang3 = 2131165281;
    public static final int beauty_filter_bailiang4 = 2131165282;
    public static final int beauty_filter_bailiang5 = 2131165283;
    public static final int beauty_filter_bailiang6 = 2131165284;
    public static final int beauty_filter_bailiang7 = 2131165285;
    public static final int beauty_filter_black1 = 2131165286;
    public static final int beauty_filter_black2 = 2131165287;
    public static final int beauty_filter_black3 = 2131165288;
    public static final int beauty_filter_black4 = 2131165289;
    /**
     * Entries are ordered by plain character comparison of their names, and IDs rise in that same
     * order. "cool_colo3" sorts before "cool_color1" because '3' comes before 'r'. Keep names
     * exactly as they stand, since renaming a resource changes which constant exists.
     */
    public static final int beauty_filter_cool_colo3 = 2131165290;
    public static final int beauty_filter_cool_color1 = 2131165291;
    /**
     * Lexical order puts cool_color11 (2131165292) between cool_color1 (2131165291) and
     * cool_color2 (2131165293). The trailing number in a name therefore says nothing about
     * relative ID order.
     */
    public static final int beauty_filter_cool_color11 = 2131165292;
    public static final int beauty_filter_cool_color2 = 2131165293;
    public static final int beauty_filter_cool_color4 = 2131165294;
    public static final int beauty_filter_cool_color7 = 2131165295;
    public static final int beauty_filter_cool_color8 = 2131165296;
    public static final int beauty_filter_fennen1 = 2131165297;
    public static final int beauty_filter_fennen2 = 2131165298;
    public static final int beauty_filter_fennen3 = 2131165299;
    public static final int beauty_filter_fennen5 = 2131165300;
    public static final int beauty_filter_fennen6 = 2131165301;
    public static final int beauty_filter_fennen7 = 2131165302;
    public static final int beauty_filter_fennen8 = 2131165303;
    public static final int beauty_filter_gexing1 = 2131165304;
    /**
     * As with the colour filters, gexing10 and gexing11 sort ahead of gexing2. A loop that walks
     * these IDs in numeric order will not visit the filters in their numbered order.
     */
    public static final int beauty_filter_gexing10 = 2131165305;
    public static final int beauty_filter_gexing11 = 2131165306;
    public static final int beauty_filter_gexing2 = 2131165307;
    public static final int beauty_filter_gexing3 = 2131165308;
    public static final int beauty_filter_gexing4 = 2131165309;
    public static final int beauty_filter_gexing5 = 2131165310;
    public static final int beauty_filter_gexing7 = 2131165311;
    public static final int beauty_filter_nuanyang1 = 2131165312;
    public static final int beauty_filter_nuanyang2 = 2131165313;
    public static final int beauty_filter_xqx1 = 2131165314;
    public static final int beauty_filter_xqx2 = 2131165315;
    public static final int beauty_filter_xqx3 = 2131165316;
    public static final int beauty_filter_xqx4 = 2131165317;
    public static final int beauty_filter_zhigan1 = 2131165318;
    public static final int beauty_filter_zhigan2 = 2131165319;
    public static final int beauty_filter_zhigan3 = 2131165320;
    public static final int beauty_filter_zhigan4 = 2131165321;
    public static final int beauty_filter_zhigan5 = 2131165322;
    public static final int beauty_filter_zhigan6 = 2131165323;
    public static final int beauty_filter_zhigan7 = 2131165324;
    public static final int beauty_filter_zhigan8 = 2131165325;
    public static final int beauty_filter_ziran1 = 2131165326;
    public static final int beauty_filter_ziran2 = 2131165327;
    public static final int beauty_filter_ziran3 = 2131165328;
    public static final int beauty_filter_ziran4 = 2131165329;
    public static final int beauty_filter_ziran5 = 2131165330;
    public static final int beauty_filter_ziran6 = 2131165331;
    public static final int beauty_filter_ziran7 = 2131165332;
    public static final int beauty_filter_ziran8 = 2131165333;
    public static final int beauty_makeups_baicha = 2131165334;
    public static final int beauty_makeups_boyfriend = 2131165335;
    public static final int beauty_makeups_chaomo = 2131165336;
    public static final int beauty_makeups_chunri = 2131165337;
    public static final int beauty_makeups_clear = 2131165338;
    public static final int beauty_makeups_gangfeng = 2131165339;
    public static final int beauty_makeups_gaobai = 2131165340;
    public static final int beauty_makeups_grapefruit = 2131165341;
    public static final int beauty_makeups_hongfeng = 2131165342;
    public static final int beauty_makeups_hongjiu = 2131165343;
    public static final int beauty_makeups_huabao = 2131165344;
    public static final int beauty_makeups_huayan = 2131165345;
    public static final int beauty_makeups_jiari = 2131165346;
    public static final int beauty_makeups_jipusai = 2131165347;
    public static final int beauty_makeups_lengwu = 2131165348;
    public static final int beauty_makeups_luori = 2131165349;
    public static final int beauty_makeups_meihuo = 2131165350;
    public static final int beauty_makeups_nuandong = 2131165351;
    public static final int beauty_makeups_oumei = 2131165352;
    public static final int beauty_makeups_peachblossom = 2131165353;
    public static final int beauty_makeups_quebanzhuang = 2131165354;
    public static final int beauty_makeups_renyu = 2131165355;
    public static final int beauty_makeups_rixi = 2131165356;
    public static final int beauty_makeups_rose = 2131165357;
    public static final int beauty_makeups_shaonv = 2131165358;
    public static final int beauty_makeups_shiliu = 2131165359;
    public static final int beauty_makeups_suizuan = 2131165360;
    public static final int beauty_makeups_tianmei = 2131165361;
    public static final int beauty_makeups_tiansang = 2131165362;
    public static final int beauty_makeups_weixun = 2131165363;
    public static final int beauty_makeups_wumei = 2131165364;
    public static final int beauty_makeups_xiaonaibao = 2131165365;
    public static final int beauty_makeups_xiaotaoxin = 2131165366;
    public static final int beauty_makeups_xiaoyema = 2131165367;
    public static final int beauty_makeups_yecan = 2131165368;
    public static final int beauty_makeups_zhuju = 2131165369;
    public static final int beauty_makeups_ziyun = 2131165370;
    /**
     * Entries are sorted by full name, so beauty_set_icon_cancel falls alphabetically among the
     * beauty_set_ entries.
     */
    public static final int beauty_set_age = 2131165371;
    public static final int beauty_set_autumn = 2131165372;
    public static final int beauty_set_cat = 2131165373;
    public static final int beauty_set_charming = 2131165374;
    public static final int beauty_set_daisy = 2131165375;
    public static final int beauty_set_girl = 2131165376;
    public static final int beauty_set_harbour = 2131165377;
    public static final int beauty_set_icon_cancel = 2131165378;
    public static final int beauty_set_mermaid = 2131165379;
    public static final int beauty_set_neighbor_girl = 2131165380;
    public static final int beauty_set_occident = 2131165381;
    public static final int beauty_set_paper_cranes = 2131165382;
    public static final int beauty_set_purple_rhyme = 2131165383;
    public static final int beauty_set_red_maple = 2131165384;
    public static final int beauty_set_rose = 2131165385;
    public static final int beauty_set_sexy = 2131165386;
    public static final int beauty_set_supermodel = 2131165387;
    public static final int beauty_set_sweet = 2131165388;
    public static final int beauty_set_warm_winter = 2131165389;
    /**
     * The numbering jumps from 2131165389 to 2131165396 here, so the beauty_ IDs and the next
     * group are not contiguous. A range check spanning both groups would also accept IDs not
     * declared in this class.
     */
    public static final int blusher_normal = 2131165396;
    public static final int btn_checkbox_checked_mtrl = 2131165399;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165400;
    public static final int btn_checkbox_unchecked_mtrl = 2131165401;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165402;
    public static final int btn_del_cancle = 2131165403;
    public static final int btn_install_finish_open = 2131165404;
    public static final int btn_install_goon = 2131165405;
    public static final int btn_install_quit = 2131165406;
    public static final int btn_radio_off_mtrl = 2131165407;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165408;
    public static final int btn_radio_on_mtrl = 2131165409;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165410;
    public static final int contact_lens_normal = 2131165415;
    public static final int design_ic_visibility = 2131165418;
    public static final int design_ic_visibility_off = 2131165419;
    public static final int eye_liner_normal = 2131165423;
    public static final int eye_shadow_normal = 2131165424;
    public static final int eyebrow_normal = 2131165425;
    public static final int eyelash_normal = 2131165426;
    public static final int foundation_normal = 2131165427;
    public static final int highlight_normal = 2131165428;
    public static final int ic_beauty_set = 2131165429;
    public static final int ic_carmea = 2131165430;
    public static final int ic_install_check = 2131165431;
    public static final int ic_install_finish = 2131165432;
    public static final int ic_install_ing = 2131165433;
    public static final int ic_main_camera_phone = 2131165434;
    public static final int ic_main_user_person_set_item_share = 2131165435;
    public static final int ic_speed_up = 2131165440;
    public static final int icon_beauty_null = 2131165443;
    public static final int icon_hair_01 = 2131165447;
    public static final int icon_hair_02 = 2131165448;
    public static final int icon_hair_03 = 2131165449;
    public static final int icon_hair_04 = 2131165450;
    public static final int icon_hair_05 = 2131165451;
    public static final int icon_hair_06 = 2131165452;
    public static final int icon_hair_07 = 2131165453;
    public static final int icon_hair_08 = 2131165454;
    public static final int icon_hair_09 = 2131165455;
    public static final int icon_hair_10 = 2131165456;
    public static final int icon_hair_11 = 2131165457;
    public static final int icon_hair_12 = 2131165458;
    public static final int icon_hair_13 = 2131165459;
    public static final int icon_live_one_beauty = 2131165460;
    public static final int lipstick_normal = 2131165470;
    public static final int makeup_none_normal = 2131165471;
    public static final int notification_action_background = 2131165489;
    public static final int notification_bg = 2131165490;
    public static final int notification_bg_low = 2131165491;
    public static final int notification_bg_low_normal = 2131165492;
    public static final int notification_bg_low_pressed = 2131165493;
    public static final int notification_bg_normal = 2131165494;
    public static final int notification_bg_normal_pressed = 2131165495;
    public static final int notification_icon_background = 2131165496;
    public static final int notification_template_icon_bg = 2131165497;
    public static final int notification_template_icon_low_bg = 2131165498;
    public static final int notification_tile_bg = 2131165499;
    public static final int notify_panel_notification_icon_bg = 2131165500;
    public static final int select_bt_shape_canthus = 2131165505;
    public static final int select_bt_shape_cheekbones = 2131165506;
    public static final int select_bt_shape_chin = 2131165507;
    public static final int select_bt_shape_eye = 2131165508;
    public static final int select_bt_shape_eyeangle = 2131165509;
    public static final int select_bt_shape_eyedistance = 2131165510;
    public static final int select_bt_shape_face_mini = 2131165511;
    public static final int select_bt_shape_forehead = 2131165512;
    public static final int select_bt_shape_jawbone = 2131165513;
    public static final int select_bt_shape_longnose = 2131165514;
    public static final int select_bt_shape_mouth = 2131165515;
    public static final int select_bt_shape_narrowface = 2131165516;
    public static final int select_bt_shape_narrowrz = 2131165517;
    public static final int select_bt_shape_nose = 2131165518;
    public static final int select_bt_shape_smallface = 2131165519;
    public static final int select_bt_shape_smileeye = 2131165520;
    public static final int select_bt_shape_vface = 2131165521;
    public static final int select_bt_skin_eye = 2131165522;
    public static final int select_bt_skin_grinding = 2131165523;
    public static final int select_bt_skin_nasolabial = 2131165524;
    public static final int select_bt_skin_pouch = 2131165525;
    public static final int select_bt_skin_ruddy = 2131165526;
    public static final int select_bt_skin_sharpen = 2131165527;
    public static final int select_bt_skin_tooth = 2131165528;
    public static final int select_bt_skin_white = 2131165529;
    public static final int shadow_normal = 2131165540;
    /**
     * Most shape_ and skin_ images come as a _normal/_selected pair with adjacent IDs, such as
     * 2131165543 and 2131165544. That adjacency comes only from name sorting. shape_reset_normal
     * has no partner, and skin_black_eyes has no _normal suffix. Look each state up by its own
     * constant instead of adding 1.
     */
    public static final int shape_bigeye_normal = 2131165543;
    public static final int shape_bigeye_selected = 2131165544;
    public static final int shape_chin_normal = 2131165545;
    public static final int shape_chin_selected = 2131165546;
    public static final int shape_corners = 2131165547;
    public static final int shape_del_cancle = 2131165548;
    public static final int shape_del_cancle_press = 2131165549;
    public static final int shape_eyeangle_normal = 2131165551;
    public static final int shape_eyeangle_selected = 2131165552;
    public static final int shape_eyedistance_normal = 2131165553;
    public static final int shape_eyedistance_selected = 2131165554;
    public static final int shape_forhead_normal = 2131165555;
    public static final int shape_forhead_selected = 2131165556;
    public static final int shape_install_cancle = 2131165557;
    public static final int shape_install_cancle_press = 2131165558;
    public static final int shape_install_finish_open = 2131165559;
    public static final int shape_install_finish_open_press = 2131165560;
    public static final int shape_install_goon = 2131165561;
    public static final int shape_install_goon_press = 2131165562;
    public static final int shape_install_ing = 2131165563;
    public static final int shape_longnose_normal = 2131165564;
    public static final int shape_longnose_selected = 2131165565;
    public static final int shape_mouse_normal = 2131165566;
    public static final int shape_mouse_selected = 2131165567;
    public static final int shape_narrowface_normal = 2131165568;
    public static final int shape_narrowface_selected = 2131165569;
    public static final int shape_narrowrz_normal = 2131165570;
    public static final int shape_narrowrz_selected = 2131165571;
    public static final int shape_nose_normal = 2131165572;
    public static final int shape_nose_selected = 2131165573;
    /**
     * shape_reset_normal has no _selected partner, so the pairing pattern around it does not hold
     * here.
     */
    public static final int shape_reset_normal = 2131165574;
    public static final int shape_smallface_normal = 2131165575;
    public static final int shape_smallface_selected = 2131165576;
    public static final int shape_smileeye_normal = 2131165577;
    public static final int shape_smileeye_selected = 2131165578;
    public static final int shape_thinface_normal = 2131165579;
    public static final int shape_thinface_selected = 2131165580;
    public static final int shape_vface_normal = 2131165584;
    public static final int shape_vface_selected = 2131165585;
    /**
     * Not every pair in this block uses the _normal suffix. Here the plain name is the unselected
     * state, so its counterpart is matched by the _selected suffix only.
     */
    public static final int skin_black_eyes = 2131165586;
    public static final int skin_black_eyes_selected = 2131165587;
    public static final int skin_grinding_normal = 2131165588;
    public static final int skin_grinding_selected = 2131165589;
    public static final int skin_lighteye_normal = 2131165590;
    public static final int skin_lighteye_selected = 2131165591;
    public static final int skin_nasolabial_folds = 2131165592;
    public static final int skin_nasolabial_folds_selected = 2131165593;
    public static final int skin_open_canthus = 2131165594;
    public static final int skin_open_canthus_selected = 2131165595;
    public static final int skin_ruddy_normal = 2131165596;
    public static final int skin_ruddy_selected = 2131165597;
    public static final int skin_sharpen_normal = 2131165598;
    public static final int skin_sharpen_selected = 2131165599;
    public static final int skin_thin_cheekbones = 2131165600;
    public static final int skin_thin_cheekbones_selected = 2131165601;
    public static final int skin_thin_jaw = 2131165602;
    public static final int skin_thin_jaw_selected = 2131165603;
    public static final int skin_tooth_normal = 2131165604;
    public static final int skin_tooth_selected = 2131165605;
    public static final int skin_white_normal = 2131165606;
    public static final int skin_white_selected = 2131165607;
    /**
     * The style_ numbering is not dense. style_lip01 is followed directly by style_lip03, so the
     * index in a name cannot be turned into a position in a list.
     */
    public static final int style_blush01 = 2131165608;
    public static final int style_blush02 = 2131165609;
    public static final int style_blush03 = 2131165610;
    public static final int style_blush04 = 2131165611;
    public static final int style_contour01 = 2131165612;
    public static final int style_eyebrow01 = 2131165613;
    public static final int style_eyebrow02 = 2131165614;
    public static final int style_eyebrow03 = 2131165615;
    public static final int style_eyebrow04 = 2131165616;
    public static final int style_eyebrow05 = 2131165617;
    public static final int style_eyebrow06 = 2131165618;
    public static final int style_eyebrow07 = 2131165619;
    public static final int style_eyelash01 = 2131165620;
    public static final int style_eyelash02 = 2131165621;
    public static final int style_eyelash03 = 2131165622;
    public static final int style_eyelash04 = 2131165623;
    public static final int style_eyelash05 = 2131165624;
    public static final int style_eyelash06 = 2131165625;
    public static final int style_eyeliner01 = 2131165626;
    public static final int style_eyeliner02 = 2131165627;
    public static final int style_eyeliner03 = 2131165628;
    public static final int style_eyeliner04 = 2131165629;
    public static final int style_eyeliner05 = 2131165630;
    public static final int style_eyeliner06 = 2131165631;
    public static final int style_eyepupil01 = 2131165632;
    public static final int style_eyeshadow01 = 2131165633;
    public static final int style_eyeshadow02 = 2131165634;
    public static final int style_eyeshadow03 = 2131165635;
    public static final int style_eyeshadow04 = 2131165636;
    public static final int style_eyeshadow05 = 2131165637;
    public static final int style_eyeshadow06 = 2131165638;
    public static final int style_highlight01 = 2131165639;
    public static final int style_highlight02 = 2131165640;
    public static final int style_lip01 = 2131165641;
    public static final int style_lip03 = 2131165642;
    public static final int style_lip04 = 2131165643;
    public static final int style_lip05 = 2131165644;
    /**
     * The numbering jumps from 2131165644 to 2131165646, another gap in the sequence.
     */
    public static final int toast_install_border = 2131165646;
    public static final int tooltip_frame_dark = 2131165647;
    /**
     * Last ID: 2131165648 is 0x7F0701D0, entry 464 of this type.
     */
    public static final int tooltip_frame_light = 2131165648;

    /**
     * Private so the class cannot be instantiated; it exists only to carry constants. These fields
     * are static final int values set to literals, which makes them compile-time constants. The
     * Java compiler copies them into every class that reads them. If an ID changes, every user
     * must be recompiled, or it keeps the old number.
     */
    private R$drawable() {
    }
}
