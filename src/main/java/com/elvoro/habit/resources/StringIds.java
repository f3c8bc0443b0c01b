/*
 * Holds one int constant per named text entry, with no methods and no state beyond these fields.
 * Names share prefixes (abs__, auth_client_, common_google_play_services_, habit_, help_, mcu_,
 * plus app_name), and each prefix maps to its own band of values. The fields are listed by name,
 * not by value, so value order has to be read from the numbers.
 */
package com.elvoro.habit.resources;

/**
 * Declared final, and every field is a static final int set from a literal, which makes it a
 * constant variable. The Java compiler copies such values into each class that reads them, so a
 * changed value here reaches a caller only after that caller is recompiled.
 */
public final class StringIds {

    /**
     * Declaration order does not follow value order:
     * abs__activity_chooser_view_dialog_title_default is 2131099679, while see_all, declared after
     * it, is 2131099678.
     */
    public static final int abs__action_bar_home_description = 2131099674;
    public static final int abs__action_bar_up_description = 2131099675;
    public static final int abs__action_menu_overflow_description = 2131099676;
    public static final int abs__action_mode_done = 2131099677;
    public static final int abs__activity_chooser_view_dialog_title_default = 2131099679;
    public static final int abs__activity_chooser_view_see_all = 2131099678;
    public static final int abs__activitychooserview_choose_application = 2131099681;
    public static final int abs__searchview_description_clear = 2131099686;
    public static final int abs__searchview_description_query = 2131099685;
    public static final int abs__searchview_description_search = 2131099684;
    public static final int abs__searchview_description_submit = 2131099687;
    public static final int abs__searchview_description_voice = 2131099688;
    /**
     * The share-with names with and without inner underscores are separate constants (2131099680
     * and 2131099682), not two names for one value.
     */
    public static final int abs__share_action_provider_share_with = 2131099680;
    public static final int abs__shareactionprovider_share_with = 2131099682;
    public static final int abs__shareactionprovider_share_with_application = 2131099683;
    public static final int app_name = 2131099734;
    /**
     * The auth_client_ values run from 2131099668 to 2131099673, and using_bad_version_title has
     * the lowest of them even though it is declared last.
     */
    public static final int auth_client_needs_enabling_title = 2131099669;
    public static final int auth_client_needs_installation_title = 2131099670;
    public static final int auth_client_needs_update_title = 2131099671;
    public static final int auth_client_play_services_err_notification_msg = 2131099672;
    public static final int auth_client_requested_by_msg = 2131099673;
    public static final int auth_client_using_bad_version_title = 2131099668;
    /**
     * The common_google_play_services_ entries and the two common_signin entries fill 2131099648
     * to 2131099667. The smallest value in this class, 2131099648, belongs to install_title.
     */
    public static final int common_google_play_services_enable_button = 2131099654;
    public static final int common_google_play_services_enable_text = 2131099653;
    public static final int common_google_play_services_enable_title = 2131099652;
    public static final int common_google_play_services_install_button = 2131099651;
    /**
     * Phone and tablet install text are two distinct constants, 2131099649 and 2131099650.
     */
    public static final int common_google_play_services_install_text_phone = 2131099649;
    public static final int common_google_play_services_install_text_tablet = 2131099650;
    public static final int common_google_play_services_install_title = 2131099648;
    public static final int common_google_play_services_invalid_account_text = 2131099660;
    public static final int common_google_play_services_invalid_account_title = 2131099659;
    public static final int common_google_play_services_network_error_text = 2131099658;
    public static final int common_google_play_services_network_error_title = 2131099657;
    public static final int common_google_play_services_unknown_issue = 2131099661;
    public static final int common_google_play_services_unsupported_date_text = 2131099664;
    public static final int common_google_play_services_unsupported_text = 2131099663;
    public static final int common_google_play_services_unsupported_title = 2131099662;
    public static final int common_google_play_services_update_button = 2131099665;
    public static final int common_google_play_services_update_text = 2131099656;
    public static final int common_google_play_services_update_title = 2131099655;
    public static final int common_signin_button_text = 2131099666;
    public static final int common_signin_button_text_long = 2131099667;
    /**
     * The habit_ band runs from 2131099757 (habit_history) to 2131099785 (habit_bad_score), the
     * largest value in this class.
     */
    public static final int habit_add_cont = 2131099763;
    public static final int habit_bad = 2131099773;
    public static final int habit_bad_score = 2131099785;
    public static final int habit_desc = 2131099767;
    public static final int habit_desc_hint = 2131099768;
    public static final int habit_edit = 2131099760;
    /**
     * habit_good (2131099772) sits directly below habit_bad (2131099773), and habit_good_score and
     * habit_bad_score repeat that order at 2131099784 and 2131099785.
     */
    public static final int habit_good = 2131099772;
    public static final int habit_good_desc = 2131099771;
    public static final int habit_good_score = 2131099784;
    public static final int habit_gubun = 2131099770;
    public static final int habit_help = 2131099759;
    public static final int habit_history = 2131099757;
    public static final int habit_history_date = 2131099783;
    public static final int habit_history_detail = 2131099762;
    public static final int habit_history_edit = 2131099761;
    public static final int habit_info = 2131099764;
    public static final int habit_input_name = 2131099782;
    public static final int habit_name = 2131099765;
    public static final int habit_name_hint = 2131099766;
    public static final int habit_no_delete = 2131099781;
    /**
     * Priority ids do not rise with the level: low is 2131099776, high 2131099777 and mid
     * 2131099778. Comparing these ids does not order priorities.
     */
    public static final int habit_pri = 2131099774;
    public static final int habit_pri_desc = 2131099775;
    public static final int habit_pri_high = 2131099777;
    public static final int habit_pri_low = 2131099776;
    public static final int habit_pri_mid = 2131099778;
    public static final int habit_proper = 2131099769;
    public static final int habit_select = 2131099779;
    public static final int habit_select_desc = 2131099780;
    public static final int habit_stat = 2131099758;
    /**
     * In each help section the title, sub and content values ascend by one. For example, section
     * two uses 2131099742, 2131099743 and 2131099744, and section six ends the band at 2131099756.
     */
    public static final int help_fiv_content_ = 2131099753;
    public static final int help_fiv_sub = 2131099752;
    public static final int help_fiv_title = 2131099751;
    public static final int help_fou_content_ = 2131099750;
    public static final int help_fou_sub = 2131099749;
    public static final int help_fou_title = 2131099748;
    /**
     * Section one has five content entries that differ only in the count of trailing underscores.
     * Each added underscore adds one to the value, giving 2131099737 through 2131099741 after
     * title 2131099735 and sub 2131099736.
     */
    public static final int help_one_content_ = 2131099737;
    public static final int help_one_content__ = 2131099738;
    public static final int help_one_content___ = 2131099739;
    public static final int help_one_content____ = 2131099740;
    public static final int help_one_content_____ = 2131099741;
    public static final int help_one_sub = 2131099736;
    public static final int help_one_title = 2131099735;
    public static final int help_six_content_ = 2131099756;
    public static final int help_six_sub = 2131099755;
    public static final int help_six_title = 2131099754;
    public static final int help_thr_content_ = 2131099747;
    public static final int help_thr_sub = 2131099746;
    public static final int help_thr_title = 2131099745;
    public static final int help_two_content_ = 2131099744;
    public static final int help_two_sub = 2131099743;
    public static final int help_two_title = 2131099742;
    /**
     * The mcu_ band spans 2131099689 (mcu_menu) to 2131099733 (mcu_data_backup).
     */
    public static final int mcu_blog = 2131099691;
    /**
     * The day names are sorted alphabetically here, but their values follow the week from sun
     * (2131099699) through mon and tue to sat (2131099705). So sun plus 6 equals sat.
     */
    public static final int mcu_calendar_fri = 2131099704;
    public static final int mcu_calendar_mon = 2131099700;
    public static final int mcu_calendar_sat = 2131099705;
    public static final int mcu_calendar_sun = 2131099699;
    public static final int mcu_calendar_thu = 2131099703;
    public static final int mcu_calendar_tue = 2131099701;
    public static final int mcu_calendar_wed = 2131099702;
    public static final int mcu_cancel = 2131099716;
    public static final int mcu_data_backup = 2131099733;
    public static final int mcu_delete = 2131099724;
    public static final int mcu_delete_all = 2131099725;
    public static final int mcu_delete_fail = 2131099721;
    public static final int mcu_delete_ok = 2131099720;
    public static final int mcu_error = 2131099712;
    public static final int mcu_exit = 2131099717;
    public static final int mcu_google_play_store = 2131099707;
    public static final int mcu_help = 2131099690;
    public static final int mcu_location_search_hint = 2131099730;
    public static final int mcu_longclick = 2131099729;
    public static final int mcu_menu = 2131099689;
    public static final int mcu_menu_add = 2131099693;
    public static final int mcu_menu_delete = 2131099697;
    public static final int mcu_menu_delete_all = 2131099698;
    public static final int mcu_menu_edit = 2131099694;
    public static final int mcu_menu_save = 2131099695;
    public static final int mcu_menu_search = 2131099696;
    public static final int mcu_month = 2131099732;
    /**
     * The dialog answers are consecutive: ok 2131099713, yes 2131099714, no 2131099715, cancel
     * 2131099716.
     */
    public static final int mcu_no = 2131099715;
    public static final int mcu_nodata = 2131099726;
    public static final int mcu_nodata_toast = 2131099728;
    public static final int mcu_notification = 2131099709;
    public static final int mcu_notistop = 2131099727;
    public static final int mcu_ok = 2131099713;
    public static final int mcu_play_store = 2131099706;
    /**
     * Each result pair puts ok one below fail: save 2131099718 and 2131099719, delete 2131099720
     * and 2131099721, update 2131099722 and 2131099723.
     */
    public static final int mcu_save_fail = 2131099719;
    public static final int mcu_save_ok = 2131099718;
    public static final int mcu_setting = 2131099692;
    public static final int mcu_sorry = 2131099710;
    public static final int mcu_unknown = 2131099708;
    public static final int mcu_update_fail = 2131099723;
    public static final int mcu_update_ok = 2131099722;
    public static final int mcu_warning = 2131099711;
    public static final int mcu_year = 2131099731;
    /**
     * This is the last declaration, but its value, 2131099714, lies mid-band.
     */
    public static final int mcu_yes = 2131099714;
}
