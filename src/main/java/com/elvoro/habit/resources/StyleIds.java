/*
 * Holds one int constant per named style or theme, with no methods and no state beyond these
 * fields. Names fall under the prefixes Widget, TextAppearance_, Theme_, DialogWindowTitle_ and
 * the triple-underscore Sherlock___ form. Values are grouped by these families, and a Light form
 * mostly sits just above its plain form.
 */
package com.elvoro.habit.resources;

/**
 * Final, with fields that are constant variables. Callers hold inlined copies of each value, so a
 * changed value here reaches a caller only after that caller is recompiled.
 */
public final class StyleIds {

    /**
     * DialogWindowTitle_Sherlock is 2131361846 and its Light form is 2131361847, one higher.
     */
    public static final int DialogWindowTitle_Sherlock = 2131361846;
    public static final int DialogWindowTitle_Sherlock_Light = 2131361847;
    /**
     * Sherlock___TextAppearance_Small (2131361866) sits one below TextAppearance_Sherlock_Small
     * (2131361867), which sits one below its Light form (2131361868).
     */
    public static final int Sherlock___TextAppearance_Small = 2131361866;
    /**
     * The four Sherlock___ themes take 2131361870 to 2131361873, in the order Theme, Light,
     * DarkActionBar, Dialog. The Theme_ block begins right after them at 2131361874.
     */
    public static final int Sherlock___Theme = 2131361870;
    public static final int Sherlock___Theme_DarkActionBar = 2131361872;
    public static final int Sherlock___Theme_Dialog = 2131361873;
    public static final int Sherlock___Theme_Light = 2131361871;
    /**
     * Sherlock___Widget_ActionBar (2131361793) sits between Widget, at 2131361792, and
     * Widget_Sherlock_ActionBar, at 2131361794.
     */
    public static final int Sherlock___Widget_ActionBar = 2131361793;
    public static final int Sherlock___Widget_ActionMode = 2131361814;
    public static final int Sherlock___Widget_ActivityChooserView = 2131361822;
    public static final int Sherlock___Widget_Holo_DropDownItem = 2131361833;
    public static final int Sherlock___Widget_Holo_ListView = 2131361830;
    public static final int Sherlock___Widget_Holo_Spinner = 2131361827;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131361843;
    public static final int TextAppearance_Sherlock_DialogWindowTitle = 2131361864;
    public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 2131361865;
    public static final int TextAppearance_Sherlock_Light_Small = 2131361868;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131361859;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131361861;
    public static final int TextAppearance_Sherlock_Small = 2131361867;
    /**
     * The TextAppearance_ block runs from 2131361848 (ActionBar_Menu) to 2131361869
     * (DropDownHint). Each Title and Subtitle is followed by its Inverse form at one higher, e.g.
     * 2131361849 and 2131361850.
     */
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131361848;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131361851;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131361852;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131361849;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131361850;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131361855;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131361856;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131361853;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131361854;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131361869;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131361863;
    /**
     * The PopupMenu text forms interleave: base 2131361857, Large 2131361858, Light Large
     * 2131361859, Small 2131361860, Light Small 2131361861.
     */
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131361857;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131361858;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131361860;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131361862;
    /**
     * The Theme_ block occupies 2131361874 to 2131361881, the highest values in this class, ending
     * with Theme_Sherlock_Light_Dialog.
     */
    public static final int Theme_Sherlock = 2131361874;
    public static final int Theme_Sherlock_Dialog = 2131361880;
    public static final int Theme_Sherlock_Light = 2131361875;
    public static final int Theme_Sherlock_Light_DarkActionBar = 2131361876;
    /**
     * Light_DarkActionBar_Sliding (2131361877) falls between Light_DarkActionBar (2131361876) and
     * NoActionBar (2131361878).
     */
    public static final int Theme_Sherlock_Light_DarkActionBar_Sliding = 2131361877;
    public static final int Theme_Sherlock_Light_Dialog = 2131361881;
    public static final int Theme_Sherlock_Light_NoActionBar = 2131361879;
    public static final int Theme_Sherlock_NoActionBar = 2131361878;
    /**
     * This is the lowest value in the class, 2131361792.
     */
    public static final int Widget = 2131361792;
    public static final int Widget_Sherlock_ActionBar = 2131361794;
    public static final int Widget_Sherlock_ActionBar_Solid = 2131361795;
    /**
     * TabBar, TabText and TabView each come as plain, Light and Light_Inverse at three consecutive
     * values, e.g. TabBar at 2131361802, 2131361803 and 2131361804.
     */
    public static final int Widget_Sherlock_ActionBar_TabBar = 2131361802;
    public static final int Widget_Sherlock_ActionBar_TabText = 2131361805;
    public static final int Widget_Sherlock_ActionBar_TabView = 2131361799;
    /**
     * The action button styles pair plain and Light at one apart: base 2131361808 and 2131361809,
     * CloseMode 2131361810 and 2131361811, Overflow 2131361812 and 2131361813.
     */
    public static final int Widget_Sherlock_ActionButton = 2131361808;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 2131361810;
    public static final int Widget_Sherlock_ActionButton_Overflow = 2131361812;
    public static final int Widget_Sherlock_ActionMode = 2131361815;
    public static final int Widget_Sherlock_ActivityChooserView = 2131361823;
    public static final int Widget_Sherlock_Button_Small = 2131361825;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 2131361834;
    public static final int Widget_Sherlock_Light_ActionBar = 2131361796;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131361797;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131361798;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131361803;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131361804;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131361806;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131361807;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131361800;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131361801;
    public static final int Widget_Sherlock_Light_ActionButton = 2131361809;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131361811;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131361813;
    public static final int Widget_Sherlock_Light_ActionMode = 2131361816;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131361817;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 2131361824;
    public static final int Widget_Sherlock_Light_Button_Small = 2131361826;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131361835;
    /**
     * The Light ListPopupWindow (2131361819) is one above its plain form (2131361818), and the
     * PopupMenu pair repeats this at 2131361820 and 2131361821.
     */
    public static final int Widget_Sherlock_Light_ListPopupWindow = 2131361819;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 2131361832;
    public static final int Widget_Sherlock_Light_PopupMenu = 2131361821;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131361837;
    public static final int Widget_Sherlock_Light_ProgressBar = 2131361839;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131361841;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131361845;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131361829;
    public static final int Widget_Sherlock_ListPopupWindow = 2131361818;
    public static final int Widget_Sherlock_ListView_DropDown = 2131361831;
    public static final int Widget_Sherlock_PopupMenu = 2131361820;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131361836;
    public static final int Widget_Sherlock_ProgressBar = 2131361838;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131361840;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131361844;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131361828;
    /**
     * This is the last declaration because of name order; its value, 2131361842, lies mid-band.
     */
    public static final int Widget_Sherlock_TextView_SpinnerItem = 2131361842;
}
