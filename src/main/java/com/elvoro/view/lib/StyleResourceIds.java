/*
 * Maps each of 90 style and theme names to a fixed int identifier, one public static final int per
 * name, with no methods and no instance state. Most values are given in the declaration, while two
 * theme fields are declared blank and set in the static block at the end. The values fill
 * 2131361792 through 2131361881 with no gaps and no repeats, although declaration order and
 * numeric order differ in several places.
 */
package com.elvoro.view.lib;

/**
 * Contains only static constants, so it is used through the class name and never needs to be
 * instantiated.
 */
public final class StyleResourceIds
{
    /**
     * Fields initialized in their declaration are compile-time constants, and their values are
     * copied into every class that reads them. Changing a number here therefore has no effect on
     * an already compiled reader until that reader is rebuilt.
     */
    public final static int Widget = 2131361792;
    /**
     * This name is declared before Sherlock___Widget_ActionBar but holds the larger value,
     * 2131361794 against 2131361793. The order of declarations has no effect on the values; only
     * the written numbers do.
     */
    public final static int Widget_Sherlock_ActionBar = 2131361794;
    public final static int Sherlock___Widget_ActionBar = 2131361793;
    public final static int Widget_Sherlock_ActionBar_Solid = 2131361795;
    public final static int Widget_Sherlock_Light_ActionBar = 2131361796;
    public final static int Widget_Sherlock_Light_ActionBar_Solid = 2131361797;
    public final static int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131361798;
    /**
     * The three TabBar styles (2131361802 to 2131361804) are declared before the TabView styles,
     * which hold the smaller values 2131361799 to 2131361801.
     */
    public final static int Widget_Sherlock_ActionBar_TabBar = 2131361802;
    public final static int Widget_Sherlock_Light_ActionBar_TabBar = 2131361803;
    public final static int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131361804;
    public final static int Widget_Sherlock_Light_ActionBar_TabView = 2131361800;
    public final static int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131361801;
    public final static int Widget_Sherlock_ActionBar_TabView = 2131361799;
    public final static int Widget_Sherlock_ActionBar_TabText = 2131361805;
    public final static int Widget_Sherlock_Light_ActionBar_TabText = 2131361806;
    public final static int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131361807;
    public final static int Widget_Sherlock_ActionButton = 2131361808;
    public final static int Widget_Sherlock_Light_ActionButton = 2131361809;
    public final static int Widget_Sherlock_ActionButton_CloseMode = 2131361810;
    public final static int Widget_Sherlock_Light_ActionButton_CloseMode = 2131361811;
    public final static int Widget_Sherlock_ActionButton_Overflow = 2131361812;
    public final static int Widget_Sherlock_Light_ActionButton_Overflow = 2131361813;
    /**
     * As with the action bar pair above, the public name holds 2131361815 and its Sherlock___
     * counterpart holds 2131361814, one below it, even though the counterpart is declared
     * afterwards.
     */
    public final static int Widget_Sherlock_ActionMode = 2131361815;
    public final static int Sherlock___Widget_ActionMode = 2131361814;
    public final static int Widget_Sherlock_Light_ActionMode = 2131361816;
    public final static int Widget_Sherlock_Light_ActionMode_Inverse = 2131361817;
    public final static int Widget_Sherlock_ListPopupWindow = 2131361818;
    public final static int Widget_Sherlock_Light_ListPopupWindow = 2131361819;
    public final static int Widget_Sherlock_PopupMenu = 2131361820;
    public final static int Widget_Sherlock_Light_PopupMenu = 2131361821;
    public final static int Widget_Sherlock_ActivityChooserView = 2131361823;
    public final static int Sherlock___Widget_ActivityChooserView = 2131361822;
    public final static int Widget_Sherlock_Light_ActivityChooserView = 2131361824;
    public final static int Widget_Sherlock_Button_Small = 2131361825;
    public final static int Widget_Sherlock_Light_Button_Small = 2131361826;
    public final static int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131361828;
    public final static int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131361829;
    public final static int Sherlock___Widget_Holo_Spinner = 2131361827;
    public final static int Widget_Sherlock_ListView_DropDown = 2131361831;
    public final static int Sherlock___Widget_Holo_ListView = 2131361830;
    public final static int Widget_Sherlock_Light_ListView_DropDown = 2131361832;
    public final static int Sherlock___Widget_Holo_DropDownItem = 2131361833;
    public final static int Widget_Sherlock_DropDownItem_Spinner = 2131361834;
    public final static int Widget_Sherlock_Light_DropDownItem_Spinner = 2131361835;
    public final static int Widget_Sherlock_PopupWindow_ActionMode = 2131361836;
    public final static int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131361837;
    public final static int Widget_Sherlock_ProgressBar = 2131361838;
    public final static int Widget_Sherlock_Light_ProgressBar = 2131361839;
    public final static int Widget_Sherlock_ProgressBar_Horizontal = 2131361840;
    public final static int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131361841;
    public final static int Widget_Sherlock_TextView_SpinnerItem = 2131361842;
    public final static int Sherlock___Widget_SearchAutoCompleteTextView = 2131361843;
    public final static int Widget_Sherlock_SearchAutoCompleteTextView = 2131361844;
    public final static int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131361845;
    public final static int DialogWindowTitle_Sherlock = 2131361846;
    /**
     * This value, 2131361866, sits numerically between
     * TextAppearance_Sherlock_Light_DialogWindowTitle (2131361865) and
     * TextAppearance_Sherlock_Small (2131361867), although it is declared here among the dialog
     * title styles. That is why the text appearance run below skips 2131361866.
     */
    public final static int Sherlock___TextAppearance_Small = 2131361866;
    public final static int DialogWindowTitle_Sherlock_Light = 2131361847;

    /**
     * The text appearance names run from 2131361848 to 2131361869, with each step adding one,
     * apart from the single value held by Sherlock___TextAppearance_Small above.
     */
    public final static int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131361848;
    public final static int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131361849;
    public final static int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131361850;
    public final static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131361851;
    public final static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131361852;
    public final static int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131361853;
    public final static int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131361854;
    public final static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131361855;
    public final static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131361856;
    public final static int TextAppearance_Sherlock_Widget_PopupMenu = 2131361857;
    public final static int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131361858;
    public final static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131361859;
    public final static int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131361860;
    public final static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131361861;
    public final static int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131361862;
    public final static int TextAppearance_Sherlock_Widget_DropDownItem = 2131361863;
    public final static int TextAppearance_Sherlock_DialogWindowTitle = 2131361864;
    public final static int TextAppearance_Sherlock_Light_DialogWindowTitle = 2131361865;
    public final static int TextAppearance_Sherlock_Small = 2131361867;
    public final static int TextAppearance_Sherlock_Light_Small = 2131361868;
    public final static int TextAppearance_Sherlock_Widget_DropDownHint = 2131361869;
    /**
     * The theme names take the last twelve values, 2131361870 through 2131361881, in declaration
     * order.
     */
    public final static int Sherlock___Theme = 2131361870;
    public final static int Sherlock___Theme_Light = 2131361871;
    public final static int Sherlock___Theme_DarkActionBar = 2131361872;
    
    public final static int Sherlock___Theme_Dialog = 2131361873;
    public final static int Theme_Sherlock = 2131361874;
    public final static int Theme_Sherlock_Light = 2131361875;
    /**
     * This field and the next are blank finals. They are not compile-time constants, so they are
     * read at run time and cannot be used as switch case labels or annotation values.
     */
    public final static int Theme_Sherlock_Light_DarkActionBar;
    public final static int Theme_Sherlock_Light_DarkActionBar_Sliding;
    public final static int Theme_Sherlock_NoActionBar = 2131361878;
    public final static int Theme_Sherlock_Light_NoActionBar = 2131361879;
    public final static int Theme_Sherlock_Dialog = 2131361880;
    public final static int Theme_Sherlock_Light_Dialog = 2131361881;
    
    /**
     * Gives each of the two blank theme fields its only assignment. A second assignment, or a
     * missing one, is a compile error, and the values set here are 2131361876 and 2131361877,
     * which fill the gap between Theme_Sherlock_Light and Theme_Sherlock_NoActionBar.
     */
    static
    {
        Theme_Sherlock_Light_DarkActionBar = 2131361876;
        Theme_Sherlock_Light_DarkActionBar_Sliding = 2131361877;
    }
}
