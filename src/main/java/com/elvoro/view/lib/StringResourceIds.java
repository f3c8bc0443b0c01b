/*
 * Maps each of 86 string names to a fixed int identifier, one public static final int per name,
 * with no methods and no instance state. Most values are written in the declaration itself, while
 * fifteen fields are declared blank and get their values in the static block at the end, so those
 * are set only when the class is initialized. Taken together, the values fill 2131099648 through
 * 2131099733 with no gaps and no value used twice.
 */
package com.elvoro.view.lib;

/**
 * Holds only static constants, so callers read the fields through the class name and never need an
 * instance.
 */
public final class StringResourceIds
{
    /**
     * A field with an initializer like this is a compile-time constant, so the compiler copies its
     * value into any class that reads it. After a number here changes, every such reader must be
     * recompiled, or it keeps the old value.
     */
    public final static int common_google_play_services_install_title = 2131099648;
    public final static int common_google_play_services_install_text_phone = 2131099649;
    public final static int common_google_play_services_install_text_tablet = 2131099650;
    public final static int common_google_play_services_install_button = 2131099651;
    public final static int common_google_play_services_enable_title = 2131099652;
    public final static int common_google_play_services_enable_text = 2131099653;
    public final static int common_google_play_services_enable_button = 2131099654;
    public final static int common_google_play_services_update_title = 2131099655;
    public final static int common_google_play_services_update_text = 2131099656;
    public final static int common_google_play_services_network_error_title = 2131099657;
    public final static int common_google_play_services_network_error_text = 2131099658;
    public final static int common_google_play_services_invalid_account_title = 2131099659;
    public final static int common_google_play_services_invalid_account_text = 2131099660;
    public final static int common_google_play_services_unknown_issue = 2131099661;
    public final static int common_google_play_services_unsupported_title = 2131099662;
    public final static int common_google_play_services_unsupported_text = 2131099663;
    public final static int common_google_play_services_unsupported_date_text = 2131099664;
    public final static int common_google_play_services_update_button = 2131099665;
    public final static int common_signin_button_text = 2131099666;
    public final static int common_signin_button_text_long = 2131099667;
    public final static int auth_client_using_bad_version_title = 2131099668;
    public final static int auth_client_needs_enabling_title = 2131099669;
    public final static int auth_client_needs_installation_title = 2131099670;
    public final static int auth_client_needs_update_title = 2131099671;
    public final static int auth_client_play_services_err_notification_msg = 2131099672;
    public final static int auth_client_requested_by_msg = 2131099673;
    /**
     * Declared without a value, this field is not a compile-time constant. The language requires
     * it to be assigned exactly once in the static block below, it is read at run time, and it
     * cannot serve as a switch case label or an annotation value.
     */
    public final static int abs__action_bar_home_description;
    public final static int abs__action_bar_up_description;
    public final static int abs__action_menu_overflow_description = 2131099676;
    public final static int abs__action_mode_done = 2131099677;
    public final static int abs__activity_chooser_view_see_all;
    public final static int abs__activity_chooser_view_dialog_title_default = 2131099679;
    public final static int abs__share_action_provider_share_with = 2131099680;
    public final static int abs__activitychooserview_choose_application;
    public final static int abs__shareactionprovider_share_with;
    public final static int abs__shareactionprovider_share_with_application;
    public final static int abs__searchview_description_search = 2131099684;
    public final static int abs__searchview_description_query = 2131099685;
    public final static int abs__searchview_description_clear = 2131099686;
    public final static int abs__searchview_description_submit = 2131099687;
    public final static int abs__searchview_description_voice = 2131099688;
    /**
     * The mcu names take 2131099689 onward, but their numeric order does not always follow
     * declaration order. For example, mcu_sorry (2131099710) is declared after mcu_warning
     * (2131099711).
     */
    public final static int mcu_menu = 2131099689;
    public final static int mcu_help;
    public final static int mcu_blog;
    
    public final static int mcu_setting = 2131099692;
    public final static int mcu_menu_add = 2131099693;
    public final static int mcu_menu_edit = 2131099694;
    public final static int mcu_menu_save = 2131099695;
    public final static int mcu_menu_search = 2131099696;
    public final static int mcu_menu_delete = 2131099697;
    public final static int mcu_menu_delete_all = 2131099698;
    /**
     * The seven weekday names take consecutive values, from Sunday at 2131099699 to Saturday at
     * 2131099705. Adding a day index of 0 to 6 to mcu_calendar_sun gives the value of the matching
     * field, for example 3 gives 2131099702 for Wednesday.
     */
    public final static int mcu_calendar_sun = 2131099699;
    public final static int mcu_calendar_mon = 2131099700;
    public final static int mcu_calendar_tue = 2131099701;
    public final static int mcu_calendar_wed = 2131099702;
    public final static int mcu_calendar_thu = 2131099703;
    public final static int mcu_calendar_fri = 2131099704;
    public final static int mcu_calendar_sat = 2131099705;
    public final static int mcu_play_store = 2131099706;
    public final static int mcu_google_play_store = 2131099707;
    public final static int mcu_unknown = 2131099708;

    public final static int mcu_notification;
    
    public final static int mcu_ok;
    public final static int mcu_cancel;
    public final static int mcu_yes;
    public final static int mcu_no;
    public final static int mcu_warning = 2131099711;
    public final static int mcu_sorry = 2131099710;
    public final static int mcu_error = 2131099712;
    public final static int mcu_save_ok = 2131099718;
    public final static int mcu_save_fail = 2131099719;
    public final static int mcu_delete_ok = 2131099720;
    public final static int mcu_delete_fail = 2131099721;
    public final static int mcu_update_ok = 2131099722;
    public final static int mcu_update_fail = 2131099723;
    public final static int mcu_delete = 2131099724;
    public final static int mcu_delete_all = 2131099725;
    public final static int mcu_nodata = 2131099726;
    public final static int mcu_notistop = 2131099727;
    public final static int mcu_nodata_toast = 2131099728;
    public final static int mcu_longclick = 2131099729;
    public final static int mcu_location_search_hint = 2131099730;
    public final static int mcu_year;
    public final static int mcu_month;
    /**
     * Numerically this value falls between mcu_cancel (2131099716) and mcu_save_ok (2131099718),
     * even though it is declared near the end.
     */
    public final static int mcu_exit = 2131099717;
    
    public final static int mcu_data_backup = 2131099733;
    
    /**
     * Assigns the fifteen blank fields, and each must receive exactly one assignment here or
     * compilation fails. Because these values are set at initialization rather than copied into
     * callers, a change here reaches readers without recompiling them.
     */
    static
    {
        abs__action_bar_home_description = 2131099674;
        abs__action_bar_up_description = 2131099675;
        abs__activity_chooser_view_see_all = 2131099678;
        abs__activitychooserview_choose_application = 2131099681;
        abs__shareactionprovider_share_with = 2131099682;
        abs__shareactionprovider_share_with_application = 2131099683;
        mcu_blog = 2131099691;
        mcu_cancel = 2131099716;
        mcu_help = 2131099690;
        mcu_month = 2131099732;
        mcu_no = 2131099715;
        mcu_notification = 2131099709;
        mcu_ok = 2131099713;
        mcu_year = 2131099731;
        mcu_yes = 2131099714;
    }
}
