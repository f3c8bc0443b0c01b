/*
 * Gives each listed name a fixed int value, so other code can refer to an image or background by a
 * named field instead of a raw number. Every value shares the high 16 bits 0x7f02 and differs only
 * in the low 16 bits, which rise in the same order the fields are declared, from 0x0000 to 0x00dc.
 * The other classes in this package use 0x7f05, 0x7f07 and 0x7f03 as their high bits, so a value
 * from here never equals one from them. Nothing is computed at run time: the class is only a table
 * of constants for other code to read.
 */
package com.elvoro.view.lib;

/**
 * Each field is a constant variable, so javac copies its literal into every class that reads it,
 * and a changed value here does not reach callers that are already compiled until they are
 * recompiled as well. The same property lets these fields serve directly as case labels in a
 * switch, and since every value in the class is different, no two labels built from them can
 * clash.
 */
public final class DrawableResources {
    /**
     * The first field takes the lowest value, 0x7f020000, and each later field is at least one
     * above the field before it. Sorting the fields by value therefore gives back the declaration
     * order.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 0x7f020000;
    public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020001;
    public static final int abs__ab_bottom_solid_light_holo = 0x7f020002;
    public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020003;
    public static final int abs__ab_bottom_transparent_light_holo = 0x7f020004;
    public static final int abs__ab_share_pack_holo_dark = 0x7f020005;
    public static final int abs__ab_share_pack_holo_light = 0x7f020006;
    public static final int abs__ab_solid_dark_holo = 0x7f020007;
    public static final int abs__ab_solid_light_holo = 0x7f020008;
    public static final int abs__ab_solid_shadow_holo = 0x7f020009;
    public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000a;
    public static final int abs__ab_stacked_solid_light_holo = 0x7f02000b;
    public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000c;
    public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000d;
    public static final int abs__ab_transparent_dark_holo = 0x7f02000e;
    public static final int abs__ab_transparent_light_holo = 0x7f02000f;
    public static final int abs__activated_background_holo_dark = 0x7f020010;
    public static final int abs__activated_background_holo_light = 0x7f020011;
    public static final int abs__btn_cab_done_default_holo_dark = 0x7f020012;
    public static final int abs__btn_cab_done_default_holo_light = 0x7f020013;
    public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020014;
    public static final int abs__btn_cab_done_focused_holo_light = 0x7f020015;
    public static final int abs__btn_cab_done_holo_dark = 0x7f020016;
    public static final int abs__btn_cab_done_holo_light = 0x7f020017;
    public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f020018;
    public static final int abs__btn_cab_done_pressed_holo_light = 0x7f020019;
    public static final int abs__cab_background_bottom_holo_dark = 0x7f02001a;
    public static final int abs__cab_background_bottom_holo_light = 0x7f02001b;
    public static final int abs__cab_background_top_holo_dark = 0x7f02001c;
    public static final int abs__cab_background_top_holo_light = 0x7f02001d;
    public static final int abs__dialog_full_holo_dark = 0x7f02001e;
    public static final int abs__dialog_full_holo_light = 0x7f02001f;
    public static final int abs__ic_ab_back_holo_dark = 0x7f020020;
    public static final int abs__ic_ab_back_holo_light = 0x7f020021;
    public static final int abs__ic_cab_done_holo_dark = 0x7f020022;
    public static final int abs__ic_cab_done_holo_light = 0x7f020023;
    public static final int abs__ic_clear = 0x7f020024;
    public static final int abs__ic_clear_disabled = 0x7f020025;
    public static final int abs__ic_clear_holo_light = 0x7f020026;
    public static final int abs__ic_clear_normal = 0x7f020027;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f020028;
    public static final int abs__ic_clear_search_api_holo_light = 0x7f020029;
    public static final int abs__ic_go = 0x7f02002a;
    public static final int abs__ic_go_search_api_holo_light = 0x7f02002b;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002c;
    public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f02002d;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002e;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f02002f;
    public static final int abs__ic_menu_share_holo_dark = 0x7f020030;
    public static final int abs__ic_menu_share_holo_light = 0x7f020031;
    public static final int abs__ic_search = 0x7f020032;
    public static final int abs__ic_search_api_holo_light = 0x7f020033;
    public static final int abs__ic_voice_search = 0x7f020034;
    public static final int abs__ic_voice_search_api_holo_light = 0x7f020035;
    public static final int abs__item_background_holo_dark = 0x7f020036;
    public static final int abs__item_background_holo_light = 0x7f020037;
    public static final int abs__list_activated_holo = 0x7f020038;
    public static final int abs__list_divider_holo_dark = 0x7f020039;
    public static final int abs__list_divider_holo_light = 0x7f02003a;
    public static final int abs__list_focused_holo = 0x7f02003b;
    public static final int abs__list_longpressed_holo = 0x7f02003c;
    public static final int abs__list_pressed_holo_dark = 0x7f02003d;
    public static final int abs__list_pressed_holo_light = 0x7f02003e;
    public static final int abs__list_selector_background_transition_holo_dark = 0x7f02003f;
    public static final int abs__list_selector_background_transition_holo_light = 0x7f020040;
    public static final int abs__list_selector_disabled_holo_dark = 0x7f020041;
    public static final int abs__list_selector_disabled_holo_light = 0x7f020042;
    public static final int abs__list_selector_holo_dark = 0x7f020043;
    public static final int abs__list_selector_holo_light = 0x7f020044;
    public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020045;
    public static final int abs__menu_dropdown_panel_holo_light = 0x7f020046;
    public static final int abs__progress_bg_holo_dark = 0x7f020047;
    public static final int abs__progress_bg_holo_light = 0x7f020048;
    public static final int abs__progress_horizontal_holo_dark = 0x7f020049;
    public static final int abs__progress_horizontal_holo_light = 0x7f02004a;
    public static final int abs__progress_medium_holo = 0x7f02004b;
    public static final int abs__progress_primary_holo_dark = 0x7f02004c;
    public static final int abs__progress_primary_holo_light = 0x7f02004d;
    public static final int abs__progress_secondary_holo_dark = 0x7f02004e;
    public static final int abs__progress_secondary_holo_light = 0x7f02004f;
    public static final int abs__search_dropdown_dark = 0x7f020050;
    public static final int abs__search_dropdown_light = 0x7f020051;
    public static final int abs__spinner_48_inner_holo = 0x7f020052;
    public static final int abs__spinner_48_outer_holo = 0x7f020053;
    public static final int abs__spinner_ab_default_holo_dark = 0x7f020054;
    public static final int abs__spinner_ab_default_holo_light = 0x7f020055;
    public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020056;
    public static final int abs__spinner_ab_disabled_holo_light = 0x7f020057;
    public static final int abs__spinner_ab_focused_holo_dark = 0x7f020058;
    public static final int abs__spinner_ab_focused_holo_light = 0x7f020059;
    public static final int abs__spinner_ab_holo_dark = 0x7f02005a;
    public static final int abs__spinner_ab_holo_light = 0x7f02005b;
    public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02005c;
    public static final int abs__spinner_ab_pressed_holo_light = 0x7f02005d;
    public static final int abs__tab_indicator_ab_holo = 0x7f02005e;
    public static final int abs__tab_selected_focused_holo = 0x7f02005f;
    public static final int abs__tab_selected_holo = 0x7f020060;
    public static final int abs__tab_selected_pressed_holo = 0x7f020061;
    public static final int abs__tab_unselected_pressed_holo = 0x7f020062;
    public static final int abs__textfield_search_default_holo_dark = 0x7f020063;
    public static final int abs__textfield_search_default_holo_light = 0x7f020064;
    public static final int abs__textfield_search_right_default_holo_dark = 0x7f020065;
    public static final int abs__textfield_search_right_default_holo_light = 0x7f020066;
    public static final int abs__textfield_search_right_selected_holo_dark = 0x7f020067;
    public static final int abs__textfield_search_right_selected_holo_light = 0x7f020068;
    public static final int abs__textfield_search_selected_holo_dark = 0x7f020069;
    public static final int abs__textfield_search_selected_holo_light = 0x7f02006a;
    public static final int abs__textfield_searchview_holo_dark = 0x7f02006b;
    public static final int abs__textfield_searchview_holo_light = 0x7f02006c;
    public static final int abs__textfield_searchview_right_holo_dark = 0x7f02006d;
    public static final int abs__textfield_searchview_right_holo_light = 0x7f02006e;
    /**
     * Values jump here from 0x7f02006e on the line above to 0x7f02007a, so no field in this class
     * takes 0x7f02006f through 0x7f020079. Code must not reach one constant by adding an offset to
     * another: abs__textfield_searchview_right_holo_light + 1 is 0x7f02006f, which names nothing
     * here.
     */
    public static final int calendar_gridview_selector = 0x7f02007a;
    public static final int calendar_m_left = 0x7f02007b;
    public static final int calendar_m_right = 0x7f02007c;
    /**
     * The common_signin_btn_ fields run without a break from 0x7f02007d to 0x7f020094, which is
     * twenty-four consecutive values for the twenty-four fields in this group.
     */
    public static final int common_signin_btn_icon_dark = 0x7f02007d;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f02007e;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02007f;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020080;
    public static final int common_signin_btn_icon_disabled_light = 0x7f020081;
    public static final int common_signin_btn_icon_focus_dark = 0x7f020082;
    public static final int common_signin_btn_icon_focus_light = 0x7f020083;
    public static final int common_signin_btn_icon_light = 0x7f020084;
    public static final int common_signin_btn_icon_normal_dark = 0x7f020085;
    public static final int common_signin_btn_icon_normal_light = 0x7f020086;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020087;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020088;
    public static final int common_signin_btn_text_dark = 0x7f020089;
    public static final int common_signin_btn_text_disabled_dark = 0x7f02008a;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02008b;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f02008c;
    public static final int common_signin_btn_text_disabled_light = 0x7f02008d;
    public static final int common_signin_btn_text_focus_dark = 0x7f02008e;
    public static final int common_signin_btn_text_focus_light = 0x7f02008f;
    public static final int common_signin_btn_text_light = 0x7f020090;
    public static final int common_signin_btn_text_normal_dark = 0x7f020091;
    public static final int common_signin_btn_text_normal_light = 0x7f020092;
    public static final int common_signin_btn_text_pressed_dark = 0x7f020093;
    public static final int common_signin_btn_text_pressed_light = 0x7f020094;
    public static final int ic_plusone_medium_off_client = 0x7f020095;
    public static final int ic_plusone_small_off_client = 0x7f020096;
    public static final int ic_plusone_standard_off_client = 0x7f020097;
    public static final int ic_plusone_tall_off_client = 0x7f020098;
    /**
     * A second jump: values go from 0x7f020098 for ic_plusone_tall_off_client straight to
     * 0x7f0200a8, so the fifteen values 0x7f020099 through 0x7f0200a7 belong to no field in this
     * class.
     */
    public static final int mcu_add = 0x7f0200a8;
    public static final int mcu_data_backup = 0x7f0200a9;
    public static final int mcu_delete = 0x7f0200aa;
    public static final int mcu_delete_all = 0x7f0200ab;
    public static final int mcu_edit = 0x7f0200ac;
    public static final int mcu_foot_circle = 0x7f0200ad;
    public static final int mcu_icon = 0x7f0200ae;
    public static final int mcu_menu_key = 0x7f0200af;
    public static final int mcu_menu_main_list = 0x7f0200b0;
    public static final int mcu_menu_question = 0x7f0200b1;
    public static final int mcu_menu_setting = 0x7f0200b2;
    public static final int mcu_no = 0x7f0200b3;
    public static final int mcu_noti = 0x7f0200b4;
    /**
     * mcu_noti is 0x7f0200b4 and mcu_pause is 0x7f0200b6, so 0x7f0200b5 belongs to no field here.
     * Fields that sit next to each other in this list do not always have consecutive values.
     */
    public static final int mcu_pause = 0x7f0200b6;
    public static final int mcu_s_no = 0x7f0200b7;
    public static final int mcu_s_unkown = 0x7f0200b8;
    public static final int mcu_s_yes = 0x7f0200b9;
    public static final int mcu_save = 0x7f0200ba;
    public static final int mcu_search = 0x7f0200bb;
    public static final int mcu_setting = 0x7f0200bc;
    public static final int mcu_unknown = 0x7f0200bd;
    public static final int mcu_yes = 0x7f0200be;
    /**
     * No field takes 0x7f0200bf, which falls between mcu_yes at 0x7f0200be and sliding_indicator
     * at 0x7f0200c0.
     */
    public static final int sliding_indicator = 0x7f0200c0;
    public static final int sliding_new_indicator = 0x7f0200c1;
    public static final int sliding_shadow = 0x7f0200c2;
    /**
     * No field takes 0x7f0200c3, which falls between sliding_shadow at 0x7f0200c2 and table_check
     * at 0x7f0200c4.
     */
    public static final int table_check = 0x7f0200c4;
    public static final int table_check_off = 0x7f0200c5;
    public static final int table_check_on = 0x7f0200c6;
    public static final int table_chevron = 0x7f0200c7;
    public static final int table_chevron_default = 0x7f0200c8;
    public static final int table_chevron_white = 0x7f0200c9;
    public static final int table_delete = 0x7f0200ca;
    public static final int table_delete_off = 0x7f0200cb;
    public static final int table_delete_on = 0x7f0200cc;
    /**
     * The name table_edit also appears in LayoutResources, with the value 0x7f03002e there against
     * 0x7f0200cd here. The class qualifier decides which value is meant, and statically importing
     * both classes would make the bare name ambiguous to the compiler.
     */
    public static final int table_edit = 0x7f0200cd;
    public static final int table_edit_off = 0x7f0200ce;
    public static final int table_edit_on = 0x7f0200cf;
    public static final int table_red = 0x7f0200d0;
    public static final int table_red_off = 0x7f0200d1;
    public static final int table_red_on = 0x7f0200d2;
    public static final int table_search = 0x7f0200d3;
    public static final int tableview_noclick_rounded_bottom = 0x7f0200d4;
    public static final int tableview_noclick_rounded_middle = 0x7f0200d5;
    public static final int tableview_noclick_rounded_single = 0x7f0200d6;
    public static final int tableview_noclick_rounded_top = 0x7f0200d7;
    public static final int tableview_rounded_bottom = 0x7f0200d8;
    public static final int tableview_rounded_container = 0x7f0200d9;
    public static final int tableview_rounded_middle = 0x7f0200da;
    public static final int tableview_rounded_single = 0x7f0200db;
    /**
     * This field holds the highest value in the class, 0x7f0200dc. Every value therefore lies
     * between 0x7f020000 and 0x7f0200dc, though not every number in that range is taken.
     */
    public static final int tableview_rounded_top = 0x7f0200dc;
}
