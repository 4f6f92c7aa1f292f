package com.zenvivel.virtual;

public final class R {
    /**
     * Holds the build-time IDs of the app's drawable resources. Each value is a packed 0xPPTTEEEE
     * resource ID: package byte, type byte, then entry index. Code should pass these IDs to resource
     * lookups and treat them only as opaque keys.
     */
    public static final class drawable {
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
        private drawable() {
        }
    }
    /**
     * Holds the string resource IDs for this package as int fields, one per string name. Each value is
     * an ID to pass to Resources.getString or a similar lookup, not the text. The values rise in ASCII
     * order of the names, so uppercase sorts before "_", and "_" sorts before lowercase.
     */
    public static final class string {
        /**
         * An ID packs three parts, so this first value splits as a worked example. 2131623936 is
         * 0x7F0E0000: package byte 0x7F, type byte 0x0E, entry 0. Every entry below shares the 0x7F0E
         * prefix and differs only in the low 16 bits. The high byte is 0x7F, below 0x80, so every
         * value stays a positive int.
         */
        public static final int abc_action_bar_home_description = 2131623936;
        public static final int abc_action_bar_up_description = 2131623937;
        public static final int abc_action_menu_overflow_description = 2131623938;
        public static final int abc_action_mode_done = 2131623939;
        public static final int abc_activity_chooser_view_see_all = 2131623940;
        public static final int abc_activitychooserview_choose_application = 2131623941;
        public static final int abc_capital_off = 2131623942;
        public static final int abc_capital_on = 2131623943;
        public static final int abc_font_family_body_1_material = 2131623944;
        public static final int abc_font_family_body_2_material = 2131623945;
        public static final int abc_font_family_button_material = 2131623946;
        public static final int abc_font_family_caption_material = 2131623947;
        public static final int abc_font_family_display_1_material = 2131623948;
        public static final int abc_font_family_display_2_material = 2131623949;
        public static final int abc_font_family_display_3_material = 2131623950;
        public static final int abc_font_family_display_4_material = 2131623951;
        public static final int abc_font_family_headline_material = 2131623952;
        public static final int abc_font_family_menu_material = 2131623953;
        public static final int abc_font_family_subhead_material = 2131623954;
        public static final int abc_font_family_title_material = 2131623955;
        public static final int abc_menu_alt_shortcut_label = 2131623956;
        public static final int abc_menu_ctrl_shortcut_label = 2131623957;
        public static final int abc_menu_delete_shortcut_label = 2131623958;
        public static final int abc_menu_enter_shortcut_label = 2131623959;
        public static final int abc_menu_function_shortcut_label = 2131623960;
        public static final int abc_menu_meta_shortcut_label = 2131623961;
        public static final int abc_menu_shift_shortcut_label = 2131623962;
        public static final int abc_menu_space_shortcut_label = 2131623963;
        public static final int abc_menu_sym_shortcut_label = 2131623964;
        public static final int abc_prepend_shortcut_label = 2131623965;
        public static final int abc_search_hint = 2131623966;
        public static final int abc_searchview_description_clear = 2131623967;
        public static final int abc_searchview_description_query = 2131623968;
        public static final int abc_searchview_description_search = 2131623969;
        public static final int abc_searchview_description_submit = 2131623970;
        public static final int abc_searchview_description_voice = 2131623971;
        public static final int abc_shareactionprovider_share_with = 2131623972;
        public static final int abc_shareactionprovider_share_with_application = 2131623973;
        public static final int abc_toolbar_collapse_description = 2131623974;
        public static final int about = 2131623975;
        public static final int about_msg = 2131623976;
        public static final int about_title = 2131623977;
        public static final int activity_choose_location = 2131623978;
        public static final int activity_location_settings = 2131623979;
        /**
         * This field has no initializer and is set once in the static block, so it is not a
         * compile-time constant. Callers read it at run time instead of copying the number in. It
         * cannot be used as a switch case label, unlike the fields that carry a literal.
         */
        public static final int add_account_button_label;
        public static final int add_app = 2131623981;
        public static final int any_apps = 2131623982;
        public static final int apk_file_does_not_exists_please_provide_valid_file_path = 2131623983;
        public static final int app_name = 2131623984;
        public static final int app_settings = 2131623985;
        public static final int appbar_scrolling_view_behavior = 2131623986;
        public static final int appdownloader_button_cancel_download = 2131623987;
        public static final int appdownloader_button_queue_for_wifi = 2131623988;
        public static final int appdownloader_button_start_now = 2131623989;
        public static final int appdownloader_download_percent = 2131623990;
        public static final int appdownloader_download_remaining = 2131623991;
        public static final int appdownloader_download_unknown_title = 2131623992;
        public static final int appdownloader_duration_hours = 2131623993;
        public static final int appdownloader_duration_minutes = 2131623994;
        public static final int appdownloader_duration_seconds = 2131623995;
        public static final int appdownloader_jump_unknown_source = 2131623996;
        public static final int appdownloader_label_cancel = 2131623997;
        public static final int appdownloader_label_ok = 2131623998;
        public static final int appdownloader_notification_download = 2131623999;
        public static final int appdownloader_notification_download_complete_open = 2131624000;
        public static final int appdownloader_notification_download_complete_with_install = 2131624001;
        public static final int appdownloader_notification_download_complete_without_install = 2131624002;
        public static final int appdownloader_notification_download_delete = 2131624003;
        public static final int appdownloader_notification_download_failed = 2131624004;
        public static final int appdownloader_notification_download_install = 2131624005;
        public static final int appdownloader_notification_download_open = 2131624006;
        public static final int appdownloader_notification_download_pause = 2131624007;
        public static final int appdownloader_notification_download_restart = 2131624008;
        public static final int appdownloader_notification_download_resume = 2131624009;
        public static final int appdownloader_notification_download_space_failed = 2131624010;
        public static final int appdownloader_notification_download_waiting_net = 2131624011;
        public static final int appdownloader_notification_download_waiting_wifi = 2131624012;
        public static final int appdownloader_notification_downloading = 2131624013;
        public static final int appdownloader_notification_install_finished_open = 2131624014;
        public static final int appdownloader_notification_need_wifi_for_size = 2131624015;
        public static final int appdownloader_notification_paused_in_background = 2131624016;
        public static final int appdownloader_notification_pausing = 2131624017;
        public static final int appdownloader_notification_prepare = 2131624018;
        public static final int appdownloader_notification_request_btn_no = 2131624019;
        public static final int appdownloader_notification_request_btn_yes = 2131624020;
        public static final int appdownloader_notification_request_message = 2131624021;
        public static final int appdownloader_notification_request_title = 2131624022;
        public static final int appdownloader_notification_waiting_download_complete_handler = 2131624023;
        public static final int appdownloader_tip = 2131624024;
        public static final int appdownloader_wifi_recommended_body = 2131624025;
        public static final int appdownloader_wifi_recommended_title = 2131624026;
        public static final int appdownloader_wifi_required_body = 2131624027;
        public static final int appdownloader_wifi_required_title = 2131624028;
        /**
         * bailiang_1 to bailiang_7 hold 2131624051 to 2131624057, one apart in suffix order.
         * Arithmetic such as bailiang_1 + 2 lands on bailiang_3 only while the names stay contiguous
         * in this sort.
         */
        public static final int bailiang_1;
        public static final int bailiang_2;
        public static final int bailiang_3;
        public static final int bailiang_4;
        public static final int bailiang_5;
        public static final int bailiang_6;
        public static final int bailiang_7;
        public static final int beauty_box_cheekbones;
        public static final int beauty_box_lower_jaw;
        public static final int beauty_box_sharpen;
        public static final int beauty_micro_canthus;
        public static final int beauty_micro_nasolabial;
        public static final int beauty_micro_pouch;
        /**
         * Literal and blank-final fields sit side by side in the alphabetical listing. Whether a field
         * gets its value here or in the static block changes only when and how it is read, not the ID
         * it holds.
         */
        public static final int brand = 2131624116;
        public static final int broken_apk_file_please_select_another_apk_file = 2131624117;
        /**
         * The numeric suffix is not an offset. No bt_shape_11 exists, so bt_shape_10 = 2131624131 and
         * bt_shape_12 = 2131624132 are adjacent IDs.
         */
        public static final int bt_shape_01 = 2131624122;
        public static final int bt_shape_02;
        public static final int bt_shape_03;
        public static final int bt_shape_04;
        public static final int bt_shape_05;
        public static final int bt_shape_06;
        public static final int bt_shape_07;
        public static final int bt_shape_08;
        public static final int bt_shape_09;
        public static final int bt_shape_10;
        public static final int bt_shape_12;
        public static final int bt_shape_13;
        public static final int bt_shape_14;
        public static final int bt_shape_15;
        public static final int bt_shape_16;
        /**
         * bt_skin_02 = 2131624137 follows straight after bt_shape_16 = 2131624136, because "bt_shape"
         * sorts before "bt_skin". The bt_skin family has no bt_skin_01.
         */
        public static final int bt_skin_02;
        public static final int bt_skin_03;
        public static final int bt_skin_04;
        public static final int bt_skin_05;
        public static final int bt_skin_06;
        public static final int choose;
        public static final int choose_nfc_app;
        public static final int choose_usb_app;
        public static final int choose_user_title = 2131624155;
        public static final int clean_data = 2131624156;
        public static final int clear = 2131624157;
        public static final int clone_apps = 2131624159;
        public static final int common_root_head = 2131624160;
        public static final int common_root_know = 2131624161;
        public static final int config_device_info = 2131624162;
        public static final int copy = 2131624164;
        public static final int create_shortcut = 2131624165;
        public static final int delete = 2131624166;
        public static final int desktop = 2131624168;
        public static final int device = 2131624169;
        public static final int dlg_reset_device = 2131624177;
        public static final int download_canceling = 2131624178;
        public static final int download_complete = 2131624179;
        public static final int download_connecting = 2131624180;
        public static final int download_failure = 2131624181;
        public static final int download_pause = 2131624182;
        public static final int download_pausing = 2131624183;
        public static final int download_start = 2131624184;
        public static final int download_unknown = 2131624185;
        public static final int download_wait = 2131624186;
        public static final int enable = 2131624188;
        /**
         * The int is the ID of a string resource, not the process name. The name is only known after
         * resolving this ID against the app's resources.
         */
        public static final int engine_process_name = 2131624189;
        public static final int external_storage = 2131624193;
        public static final int fab_transformation_scrim_behavior = 2131624194;
        public static final int fab_transformation_sheet_behavior = 2131624195;
        public static final int fake_device_info = 2131624196;
        /**
         * Only fennen_4 carries a literal, 2131624200, and the rest are set in the static block. The
         * eight values still run without a break, 2131624197 to 2131624204.
         */
        public static final int fennen_1;
        public static final int fennen_2;
        public static final int fennen_3;
        public static final int fennen_4 = 2131624200;
        public static final int fennen_5;
        public static final int fennen_6;
        public static final int fennen_7;
        public static final int fennen_8;
        /**
         * Suffixes sort as text, not as numbers. gexing_10 = 2131624212 and gexing_11 = 2131624213
         * come before gexing_2 = 2131624214. A loop over suffixes 1, 2, 3 does not walk these IDs in
         * rising order.
         */
        public static final int gexing_1;
        public static final int gexing_10;
        public static final int gexing_11;
        public static final int gexing_2;
        public static final int gexing_3;
        public static final int gexing_4;
        public static final int gexing_5;
        /**
         * gexing_6 and gexing_8 are literals, and their neighbours are set in the static block. The
         * whole family still spans 2131624211 to 2131624220 with one ID per name.
         */
        public static final int gexing_6 = 2131624218;
        public static final int gexing_7;
        public static final int gexing_8 = 2131624220;
        public static final int heibai_1;
        public static final int heibai_2;
        public static final int heibai_3;
        public static final int heibai_4;
        public static final int hide_bottom_view_on_scroll_behavior = 2131624228;
        public static final int hint_lat = 2131624229;
        public static final int hint_lng = 2131624230;
        public static final int input_loc_error = 2131624254;
        public static final int install_d = 2131624255;
        public static final int install_too_much_once_time = 2131624256;
        public static final int jdeferred = 2131624258;
        public static final int keep_service_damon_noti_text;
        public static final int keep_service_damon_noti_text_v24;
        public static final int keep_service_damon_noti_title;
        public static final int keep_service_damon_noti_title_v24;
        public static final int keep_service_noti_text;
        public static final int keep_service_noti_title;
        public static final int kill_all_app = 2131624267;
        public static final int label_lat = 2131624268;
        public static final int label_lng = 2131624269;
        public static final int launch_tip = 2131624270;
        /**
         * Same text ordering as gexing: lengsediao_11 = 2131624272 sits between lengsediao_1 =
         * 2131624271 and lengsediao_2 = 2131624273. The family has no lengsediao_9 or lengsediao_10.
         */
        public static final int lengsediao_1;
        public static final int lengsediao_11;
        public static final int lengsediao_2;
        public static final int lengsediao_3;
        public static final int lengsediao_4;
        public static final int lengsediao_5 = 2131624276;
        public static final int lengsediao_6 = 2131624277;
        public static final int lengsediao_7;
        public static final int lengsediao_8;
        public static final int main_add_app_hot = 2131624292;
        public static final int main_add_app_hot_small = 2131624293;
        public static final int main_common_camera_open = 2131624296;
        public static final int main_common_head_add_desk = 2131624297;
        public static final int main_common_head_login = 2131624298;
        public static final int main_common_head_pay = 2131624299;
        public static final int main_common_head_register = 2131624300;
        public static final int main_common_know_btn = 2131624301;
        public static final int main_common_loading_text = 2131624302;
        public static final int main_common_no_wifi_btn = 2131624303;
        public static final int main_common_no_wifi_text = 2131624304;
        public static final int main_common_safe = 2131624305;
        public static final int main_desk_app_change_app = 2131624306;
        public static final int main_desk_app_debug = 2131624307;
        public static final int main_desk_app_faq = 2131624308;
        public static final int main_desk_app_operate_del = 2131624309;
        public static final int main_desk_app_operate_repair = 2131624310;
        public static final int main_desk_app_share_friend = 2131624311;
        public static final int main_desk_app_system = 2131624312;
        public static final int main_desk_app_tool = 2131624313;
        public static final int main_desk_app_user_center = 2131624314;
        public static final int main_desk_app_vip = 2131624315;
        public static final int main_desk_tool_pop_del_notice = 2131624316;
        public static final int main_desk_tool_pop_del_notice_small = 2131624317;
        public static final int main_pop_ad_small_text = 2131624318;
        public static final int main_pop_btn_open_vip = 2131624319;
        public static final int main_pop_btn_update = 2131624320;
        public static final int main_pop_find_new = 2131624321;
        public static final int main_pop_guide_text = 2131624322;
        public static final int main_pop_know = 2131624323;
        public static final int main_pop_new_welfare_info = 2131624324;
        public static final int main_pop_new_welfare_info_time = 2131624325;
        public static final int main_pop_new_welfare_title = 2131624326;
        public static final int main_pop_normal_btn_cancel = 2131624327;
        public static final int main_pop_normal_btn_look = 2131624328;
        public static final int main_pop_normal_btn_no_open = 2131624329;
        public static final int main_pop_normal_btn_open = 2131624330;
        public static final int main_pop_normal_btn_open_vip = 2131624331;
        public static final int main_pop_open = 2131624332;
        public static final int main_pop_open_text = 2131624333;
        public static final int main_pop_open_vip_red_notice = 2131624334;
        public static final int main_pop_open_vip_text = 2131624335;
        public static final int main_pop_set = 2131624336;
        public static final int main_pop_update_content_info = 2131624337;
        public static final int main_pop_vip_end = 2131624338;
        public static final int main_pop_vip_end_notice = 2131624339;
        public static final int main_search_desk_app_item_add = 2131624340;
        public static final int main_start_app = 2131624341;
        public static final int main_start_app_loading_notice = 2131624342;
        public static final int main_start_app_loading_text = 2131624343;
        public static final int main_start_app_loading_title = 2131624344;
        public static final int main_start_app_notice = 2131624345;
        public static final int main_start_app_time = 2131624346;
        public static final int main_start_index_btn_install = 2131624347;
        public static final int main_start_index_btn_size = 2131624348;
        public static final int main_start_index_text = 2131624349;
        public static final int main_start_index_wifi = 2131624350;
        public static final int main_user_btn_confirm = 2131624351;
        public static final int main_user_center = 2131624352;
        public static final int main_user_center_id = 2131624353;
        public static final int main_user_center_no_login = 2131624354;
        public static final int main_user_center_notice_vip = 2131624355;
        public static final int main_user_center_notice_vip_phone = 2131624356;
        public static final int main_user_center_person = 2131624357;
        public static final int main_user_center_privilege = 2131624358;
        public static final int main_user_center_vip_not = 2131624359;
        public static final int main_user_center_vip_open = 2131624360;
        public static final int main_user_center_vip_renew = 2131624361;
        public static final int main_user_center_vip_time = 2131624362;
        public static final int main_user_code = 2131624363;
        public static final int main_user_deal = 2131624364;
        public static final int main_user_message = 2131624365;
        public static final int main_user_message_reset_code = 2131624366;
        public static final int main_user_message_send = 2131624367;
        public static final int main_user_name = 2131624368;
        public static final int main_user_password = 2131624369;
        public static final int main_user_password_set = 2131624370;
        public static final int main_user_person_privilege_message = 2131624371;
        public static final int main_user_person_privilege_pop = 2131624372;
        public static final int main_user_person_set_item_change = 2131624373;
        public static final int main_user_person_set_item_course = 2131624374;
        public static final int main_user_person_set_item_faq = 2131624375;
        public static final int main_user_person_set_item_link = 2131624376;
        public static final int main_user_person_set_item_privilege = 2131624377;
        public static final int main_user_person_set_item_share = 2131624378;
        public static final int main_user_privilege_manage_notice = 2131624379;
        public static final int main_user_register_account = 2131624380;
        public static final int main_user_reset_password_success = 2131624381;
        public static final int main_user_wrong_text = 2131624382;
        public static final int main_user_wrong_text_deal = 2131624383;
        public static final int main_user_wrong_text_user = 2131624384;
        public static final int makeup_baicha;
        public static final int makeup_banque;
        public static final int makeup_blusher_apple;
        public static final int makeup_blusher_eye_corner;
        public static final int makeup_blusher_fan;
        public static final int makeup_blusher_slight_drunk;
        public static final int makeup_boyfriend;
        public static final int makeup_chaomo;
        public static final int makeup_chunri;
        public static final int makeup_clear;
        public static final int makeup_combination_chaomo;
        /**
         * Only some makeup_combination_* names carry literals, for example charming = 2131624396 and
         * neighbor = 2131624402. The rest fill the numbers between them from the static block, so the
         * family covers 2131624395 to 2131624412 with no shared value.
         */
        public static final int makeup_combination_charming = 2131624396;
        public static final int makeup_combination_chuju;
        public static final int makeup_combination_chuqiu;
        public static final int makeup_combination_gangfeng;
        public static final int makeup_combination_hongfeng;
        public static final int makeup_combination_jianling;
        public static final int makeup_combination_neighbor = 2131624402;
        public static final int makeup_combination_nuandong;
        public static final int makeup_combination_occident = 2131624404;
        public static final int makeup_combination_qianzhihe;
        public static final int makeup_combination_renyu;
        public static final int makeup_combination_rose;
        public static final int makeup_combination_sexy = 2131624408;
        public static final int makeup_combination_shaonv;
        public static final int makeup_combination_sweet = 2131624410;
        public static final int makeup_combination_yanshimao;
        public static final int makeup_combination_ziyun;
        public static final int makeup_eye_linear_cat;
        public static final int makeup_eye_linear_circular;
        public static final int makeup_eye_linear_drooping;
        public static final int makeup_eye_linear_long;
        public static final int makeup_eye_linear_pull_close;
        public static final int makeup_eye_linear_pull_open;
        /**
         * makeup_eye_linear_* sorts before makeup_eye_shadow_*, and both sort before makeup_eyebrow_*.
         * This is because "_" (0x5F) is lower than "b" (0x62) at the same position.
         */
        public static final int makeup_eye_shadow_double1;
        public static final int makeup_eye_shadow_double2;
        public static final int makeup_eye_shadow_double3;
        public static final int makeup_eye_shadow_single;
        public static final int makeup_eye_shadow_triple1;
        public static final int makeup_eye_shadow_triple2;
        public static final int makeup_eyebrow_daily;
        public static final int makeup_eyebrow_hill;
        public static final int makeup_eyebrow_japan;
        public static final int makeup_eyebrow_one_word;
        public static final int makeup_eyebrow_shape;
        public static final int makeup_eyebrow_standard;
        public static final int makeup_eyebrow_willow;
        public static final int makeup_eyelash_exaggerate1;
        public static final int makeup_eyelash_exaggerate2;
        public static final int makeup_eyelash_natural1;
        public static final int makeup_eyelash_natural2;
        public static final int makeup_eyelash_thick1;
        public static final int makeup_eyelash_thick2;
        public static final int makeup_gangfeng;
        public static final int makeup_gaobai;
        public static final int makeup_grapefruit;
        public static final int makeup_highlight_one;
        public static final int makeup_highlight_two;
        public static final int makeup_hongfeng;
        public static final int makeup_hongjiu;
        public static final int makeup_huabao;
        public static final int makeup_huayan;
        public static final int makeup_jiari;
        public static final int makeup_jipusai;
        public static final int makeup_lengwu;
        public static final int makeup_lip_bitelip;
        public static final int makeup_lip_fog;
        public static final int makeup_lip_moist;
        public static final int makeup_lip_pearl;
        public static final int makeup_luori;
        public static final int makeup_meihuo;
        public static final int makeup_nuandong;
        public static final int makeup_oumei;
        public static final int makeup_peach_blossom;
        public static final int makeup_radio_blusher;
        public static final int makeup_radio_contact_lens;
        public static final int makeup_radio_eye_liner;
        public static final int makeup_radio_eye_shadow;
        public static final int makeup_radio_eyebrow;
        public static final int makeup_radio_eyelash;
        public static final int makeup_radio_lipstick;
        public static final int makeup_radio_remove;
        public static final int makeup_renyu;
        public static final int makeup_rixi;
        public static final int makeup_rose;
        public static final int makeup_shaonv;
        public static final int makeup_suizuan;
        public static final int makeup_tianmei;
        public static final int makeup_tiansang;
        public static final int makeup_tianshiliu;
        public static final int makeup_weixun;
        public static final int makeup_wumei;
        public static final int makeup_xiaonaibao;
        public static final int makeup_xiaotaoxin;
        public static final int makeup_xiaoyema;
        public static final int makeup_yecan;
        public static final int makeup_zhuju;
        public static final int makeup_ziyun;
        public static final int manufacturer = 2131624487;
        public static final int menu_accounts = 2131624491;
        public static final int menu_gms = 2131624492;
        public static final int menu_mock_phone = 2131624493;
        /**
         * All eight mitao_* values are literals and run 2131624495 to 2131624502. Unlike the
         * static-block families, these are compile-time constants and may appear in switch case
         * labels.
         */
        public static final int mitao_1 = 2131624495;
        public static final int mitao_2 = 2131624496;
        public static final int mitao_3 = 2131624497;
        public static final int mitao_4 = 2131624498;
        public static final int mitao_5 = 2131624499;
        public static final int mitao_6 = 2131624500;
        public static final int mitao_7 = 2131624501;
        public static final int mitao_8 = 2131624502;
        public static final int mock_device = 2131624503;
        public static final int mock_global = 2131624504;
        public static final int mock_none = 2131624505;
        public static final int mocking = 2131624506;
        public static final int mtrl_chip_close_icon_content_description = 2131624509;
        public static final int mu_blusher = 2131624543;
        public static final int mu_contactlens = 2131624544;
        public static final int mu_eyebrow = 2131624545;
        public static final int mu_eyelash = 2131624546;
        public static final int mu_eyeliner = 2131624547;
        public static final int mu_eyeshadow = 2131624548;
        public static final int mu_foundation = 2131624549;
        public static final int mu_highlight = 2131624550;
        public static final int mu_lipstick = 2131624551;
        public static final int mu_lipstick_01 = 2131624552;
        public static final int mu_shadow = 2131624553;
        public static final int new_user = 2131624555;
        /**
         * The capital "A" sorts before "_", so noApplications = 2131624556 comes just before no_mock =
         * 2131624557.
         */
        public static final int noApplications;
        public static final int no_mock = 2131624557;
        public static final int not_allowed_to_update_package = 2131624558;
        public static final int nuansediao_1;
        public static final int nuansediao_2;
        public static final int origin;
        public static final int owner_name;
        public static final int password_toggle_content_description = 2131624564;
        public static final int path_password_eye = 2131624565;
        public static final int path_password_eye_mask_strike_through = 2131624566;
        public static final int path_password_eye_mask_visible = 2131624567;
        public static final int path_password_strike_through = 2131624568;
        public static final int permission_denied_ok = 2131624573;
        public static final int permission_denied_tips_content = 2131624574;
        public static final int permission_tip_title = 2131624582;
        public static final int permission_tips_confirm = 2131624583;
        public static final int permission_tips_content = 2131624584;
        public static final int permissions_audio = 2131624586;
        public static final int permissions_body_sensors = 2131624587;
        public static final int permissions_calendar = 2131624588;
        public static final int permissions_call = 2131624589;
        public static final int permissions_camera = 2131624590;
        public static final int permissions_contacts = 2131624591;
        public static final int permissions_location = 2131624592;
        public static final int permissions_sms = 2131624593;
        public static final int permissions_storage = 2131624594;
        public static final int please_provide_apk_file_path = 2131624595;
        public static final int preparing = 2131624597;
        public static final int real_location = 2131624602;
        public static final int reset = 2131624604;
        public static final int save = 2131624608;
        public static final int save_success = 2131624610;
        public static final int search = 2131624614;
        public static final int search_menu_title = 2131624615;
        /**
         * Set in the static block like engine_process_name's neighbours, so reading it triggers
         * initialization of this class. The value is a string resource ID, not the process name
         * itself.
         */
        public static final int server_process_name;
        public static final int set_beauty = 2131624621;
        public static final int start_app_failed = 2131624627;
        public static final int status_bar_notification_info_overflow = 2131624628;
        public static final int string_no_data = 2131624629;
        public static final int string_no_web = 2131624630;
        public static final int text_delete_app = 2131624631;
        public static final int text_float_live_face = 2131624632;
        public static final int text_float_live_hair = 2131624633;
        public static final int text_float_policy_agree = 2131624634;
        public static final int text_float_policy_main = 2131624635;
        public static final int text_float_policy_refuse = 2131624636;
        public static final int text_float_policy_title = 2131624637;
        public static final int text_install_gms = 2131624638;
        public static final int text_live_filter = 2131624639;
        public static final int text_live_filter_shape = 2131624640;
        public static final int text_live_filter_skin = 2131624641;
        public static final int text_live_one_beauty = 2131624642;
        public static final int text_live_prop = 2131624643;
        public static final int tip = 2131624645;
        public static final int tip_add_apps = 2131624646;
        public static final int tip_delete = 2131624647;
        public static final int tip_find_location = 2131624649;
        public static final int tip_input_keywords = 2131624650;
        public static final int tip_invalid_nfc_tag;
        public static final int tip_invalid_usb_device;
        public static final int tip_no_app = 2131624653;
        public static final int tip_no_find_points = 2131624654;
        public static final int tip_not_found_nfc_app;
        public static final int tip_not_found_usb_app;
        public static final int tip_search_keyword = 2131624657;
        public static final int tip_start_location = 2131624658;
        public static final int title_app_device = 2131624659;
        public static final int title_input_location = 2131624660;
        public static final int title_user_device = 2131624661;
        public static final int tt_00_00 = 2131624669;
        public static final int tt_ad = 2131624670;
        public static final int tt_ad_logo_txt = 2131624671;
        public static final int tt_app_name = 2131624672;
        public static final int tt_auto_play_cancel_text = 2131624673;
        public static final int tt_cancel = 2131624674;
        public static final int tt_comment_num = 2131624675;
        public static final int tt_comment_num_backup = 2131624676;
        public static final int tt_comment_score = 2131624677;
        public static final int tt_confirm_download = 2131624678;
        public static final int tt_confirm_download_have_app_name = 2131624679;
        public static final int tt_dislike_header_tv_back = 2131624680;
        public static final int tt_dislike_header_tv_title = 2131624681;
        public static final int tt_full_screen_skip_tx = 2131624682;
        public static final int tt_label_cancel = 2131624683;
        public static final int tt_label_ok = 2131624684;
        public static final int tt_no_network = 2131624685;
        public static final int tt_permission_denied = 2131624686;
        public static final int tt_playable_btn_play = 2131624687;
        public static final int tt_request_permission_descript_external_storage = 2131624688;
        public static final int tt_request_permission_descript_location = 2131624689;
        public static final int tt_request_permission_descript_read_phone_state = 2131624690;
        public static final int tt_reward_feedback = 2131624691;
        public static final int tt_reward_screen_skip_tx = 2131624692;
        public static final int tt_splash_skip_tv_text = 2131624693;
        public static final int tt_tip = 2131624694;
        public static final int tt_unlike = 2131624695;
        /**
         * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three separate IDs,
         * 2131624696 to 2131624698. A name that is a prefix of another sorts first.
         */
        public static final int tt_video_bytesize = 2131624696;
        public static final int tt_video_bytesize_M = 2131624697;
        public static final int tt_video_bytesize_MB = 2131624698;
        public static final int tt_video_continue_play = 2131624699;
        public static final int tt_video_dial_phone = 2131624700;
        public static final int tt_video_download_apk = 2131624701;
        public static final int tt_video_mobile_go_detail = 2131624702;
        public static final int tt_video_retry_des_txt = 2131624703;
        public static final int tt_video_without_wifi_tips = 2131624704;
        public static final int tt_web_title_default = 2131624705;
        public static final int tt_will_play = 2131624706;
        public static final int unable_to_copy_package_file = 2131624707;
        public static final int unknown_location = 2131624708;
        public static final int virtual_core_x64_engine_not_installed = 2131624714;
        public static final int virtual_installer = 2131624715;
        public static final int virtual_location = 2131624716;
        public static final int wait = 2131624717;
        public static final int wifi_status = 2131624718;
        /**
         * xiaoqingxin has no _5. The names 1, 2, 3, 4, 6 take 2131624720 to 2131624724, so
         * xiaoqingxin_6 is four above xiaoqingxin_2, not five.
         */
        public static final int xiaoqingxin_1;
        public static final int xiaoqingxin_2 = 2131624721;
        public static final int xiaoqingxin_3;
        public static final int xiaoqingxin_4;
        public static final int xiaoqingxin_6;
        public static final int zhiganhui_1;
        public static final int zhiganhui_2;
        public static final int zhiganhui_3;
        public static final int zhiganhui_4;
        public static final int zhiganhui_5;
        public static final int zhiganhui_6;
        public static final int zhiganhui_7;
        public static final int zhiganhui_8;
        public static final int ziran_1;
        public static final int ziran_2;
        public static final int ziran_3;
        public static final int ziran_4;
        public static final int ziran_5;
        public static final int ziran_6;
        public static final int ziran_7;
        /**
         * The last entry is 2131624741, which is 0x7F0E0325, entry 805 counted from
         * abc_action_bar_home_description.
         */
        public static final int ziran_8;

        /**
         * The constructor is private, so this class is never instantiated. It only serves as a holder
         * for static fields.
         */
        private string() {
        }

        static {
            // Each blank final above must be assigned exactly once here, or the class fails to
            // compile. Because every assignment is a plain literal with no dependency on another
            // field, their order within this block does not matter. The block runs on first access to
            // any field set here. Reading a field that carries a literal does not trigger it, because
            // that value is already a compile-time constant.
            add_account_button_label = 2131623980;
            bailiang_1 = 2131624051;
            bailiang_2 = 2131624052;
            bailiang_3 = 2131624053;
            bailiang_4 = 2131624054;
            bailiang_5 = 2131624055;
            bailiang_6 = 2131624056;
            bailiang_7 = 2131624057;
            beauty_box_cheekbones = 2131624068;
            beauty_box_lower_jaw = 2131624078;
            beauty_box_sharpen = 2131624080;
            beauty_micro_canthus = 2131624091;
            beauty_micro_nasolabial = 2131624095;
            beauty_micro_pouch = 2131624097;
            bt_shape_02 = 2131624123;
            bt_shape_03 = 2131624124;
            bt_shape_04 = 2131624125;
            bt_shape_05 = 2131624126;
            bt_shape_06 = 2131624127;
            bt_shape_07 = 2131624128;
            bt_shape_08 = 2131624129;
            bt_shape_09 = 2131624130;
            bt_shape_10 = 2131624131;
            bt_shape_12 = 2131624132;
            bt_shape_13 = 2131624133;
            bt_shape_14 = 2131624134;
            bt_shape_15 = 2131624135;
            bt_shape_16 = 2131624136;
            bt_skin_02 = 2131624137;
            bt_skin_03 = 2131624138;
            bt_skin_04 = 2131624139;
            bt_skin_05 = 2131624140;
            bt_skin_06 = 2131624141;
            choose = 2131624152;
            choose_nfc_app = 2131624153;
            choose_usb_app = 2131624154;
            fennen_1 = 2131624197;
            fennen_2 = 2131624198;
            fennen_3 = 2131624199;
            fennen_5 = 2131624201;
            fennen_6 = 2131624202;
            fennen_7 = 2131624203;
            fennen_8 = 2131624204;
            gexing_1 = 2131624211;
            gexing_10 = 2131624212;
            gexing_11 = 2131624213;
            gexing_2 = 2131624214;
            gexing_3 = 2131624215;
            gexing_4 = 2131624216;
            gexing_5 = 2131624217;
            gexing_7 = 2131624219;
            heibai_1 = 2131624222;
            heibai_2 = 2131624223;
            heibai_3 = 2131624224;
            heibai_4 = 2131624225;
            keep_service_damon_noti_text = 2131624261;
            keep_service_damon_noti_text_v24 = 2131624262;
            keep_service_damon_noti_title = 2131624263;
            keep_service_damon_noti_title_v24 = 2131624264;
            keep_service_noti_text = 2131624265;
            keep_service_noti_title = 2131624266;
            lengsediao_1 = 2131624271;
            lengsediao_11 = 2131624272;
            lengsediao_2 = 2131624273;
            lengsediao_3 = 2131624274;
            lengsediao_4 = 2131624275;
            lengsediao_7 = 2131624278;
            lengsediao_8 = 2131624279;
            makeup_baicha = 2131624385;
            makeup_banque = 2131624386;
            makeup_blusher_apple = 2131624387;
            makeup_blusher_eye_corner = 2131624388;
            makeup_blusher_fan = 2131624389;
            makeup_blusher_slight_drunk = 2131624390;
            makeup_boyfriend = 2131624391;
            makeup_chaomo = 2131624392;
            makeup_chunri = 2131624393;
            makeup_clear = 2131624394;
            makeup_combination_chaomo = 2131624395;
            makeup_combination_chuju = 2131624397;
            makeup_combination_chuqiu = 2131624398;
            makeup_combination_gangfeng = 2131624399;
            makeup_combination_hongfeng = 2131624400;
            makeup_combination_jianling = 2131624401;
            makeup_combination_nuandong = 2131624403;
            makeup_combination_qianzhihe = 2131624405;
            makeup_combination_renyu = 2131624406;
            makeup_combination_rose = 2131624407;
            makeup_combination_shaonv = 2131624409;
            makeup_combination_yanshimao = 2131624411;
            makeup_combination_ziyun = 2131624412;
            makeup_eye_linear_cat = 2131624414;
            makeup_eye_linear_circular = 2131624415;
            makeup_eye_linear_drooping = 2131624416;
            makeup_eye_linear_long = 2131624417;
            makeup_eye_linear_pull_close = 2131624418;
            makeup_eye_linear_pull_open = 2131624419;
            makeup_eye_shadow_double1 = 2131624420;
            makeup_eye_shadow_double2 = 2131624421;
            makeup_eye_shadow_double3 = 2131624422;
            makeup_eye_shadow_single = 2131624423;
            makeup_eye_shadow_triple1 = 2131624424;
            makeup_eye_shadow_triple2 = 2131624425;
            makeup_eyebrow_daily = 2131624426;
            makeup_eyebrow_hill = 2131624427;
            makeup_eyebrow_japan = 2131624428;
            makeup_eyebrow_one_word = 2131624429;
            makeup_eyebrow_shape = 2131624430;
            makeup_eyebrow_standard = 2131624431;
            makeup_eyebrow_willow = 2131624432;
            makeup_eyelash_exaggerate1 = 2131624433;
            makeup_eyelash_exaggerate2 = 2131624434;
            makeup_eyelash_natural1 = 2131624435;
            makeup_eyelash_natural2 = 2131624436;
            makeup_eyelash_thick1 = 2131624437;
            makeup_eyelash_thick2 = 2131624438;
            makeup_gangfeng = 2131624439;
            makeup_gaobai = 2131624440;
            makeup_grapefruit = 2131624441;
            makeup_highlight_one = 2131624442;
            makeup_highlight_two = 2131624443;
            makeup_hongfeng = 2131624444;
            makeup_hongjiu = 2131624445;
            makeup_huabao = 2131624446;
            makeup_huayan = 2131624447;
            makeup_jiari = 2131624448;
            makeup_jipusai = 2131624449;
            makeup_lengwu = 2131624450;
            makeup_lip_bitelip = 2131624451;
            makeup_lip_fog = 2131624452;
            makeup_lip_moist = 2131624453;
            makeup_lip_pearl = 2131624454;
            makeup_luori = 2131624455;
            makeup_meihuo = 2131624456;
            makeup_nuandong = 2131624457;
            makeup_oumei = 2131624458;
            makeup_peach_blossom = 2131624459;
            makeup_radio_blusher = 2131624460;
            makeup_radio_contact_lens = 2131624461;
            makeup_radio_eye_liner = 2131624462;
            makeup_radio_eye_shadow = 2131624463;
            makeup_radio_eyebrow = 2131624464;
            makeup_radio_eyelash = 2131624465;
            makeup_radio_lipstick = 2131624468;
            makeup_radio_remove = 2131624469;
            makeup_renyu = 2131624471;
            makeup_rixi = 2131624472;
            makeup_rose = 2131624473;
            makeup_shaonv = 2131624474;
            makeup_suizuan = 2131624475;
            makeup_tianmei = 2131624476;
            makeup_tiansang = 2131624477;
            makeup_tianshiliu = 2131624478;
            makeup_weixun = 2131624479;
            makeup_wumei = 2131624480;
            makeup_xiaonaibao = 2131624481;
            makeup_xiaotaoxin = 2131624482;
            makeup_xiaoyema = 2131624483;
            makeup_yecan = 2131624484;
            makeup_zhuju = 2131624485;
            makeup_ziyun = 2131624486;
            noApplications = 2131624556;
            nuansediao_1 = 2131624559;
            nuansediao_2 = 2131624560;
            origin = 2131624562;
            owner_name = 2131624563;
            server_process_name = 2131624620;
            tip_invalid_nfc_tag = 2131624651;
            tip_invalid_usb_device = 2131624652;
            tip_not_found_nfc_app = 2131624655;
            tip_not_found_usb_app = 2131624656;
            xiaoqingxin_1 = 2131624720;
            xiaoqingxin_3 = 2131624722;
            xiaoqingxin_4 = 2131624723;
            xiaoqingxin_6 = 2131624724;
            zhiganhui_1 = 2131624726;
            zhiganhui_2 = 2131624727;
            zhiganhui_3 = 2131624728;
            zhiganhui_4 = 2131624729;
            zhiganhui_5 = 2131624730;
            zhiganhui_6 = 2131624731;
            zhiganhui_7 = 2131624732;
            zhiganhui_8 = 2131624733;
            ziran_1 = 2131624734;
            ziran_2 = 2131624735;
            ziran_3 = 2131624736;
            ziran_4 = 2131624737;
            ziran_5 = 2131624738;
            ziran_6 = 2131624739;
            ziran_7 = 2131624740;
            ziran_8 = 2131624741;
        }
    }
}
