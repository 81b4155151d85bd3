/*
 * Holds int identifiers for string resources, one public constant per name, for code that looks up
 * text by identifier; the class has no state and no behaviour beyond these values.
 */
package razerdp.library;

/**
 * Final with a private constructor, so it serves only as a namespace for its static fields.
 */
public final class R$string {
   /**
    * Each value is a constant variable, so code that reads it takes the number in when that code
    * is built; changing a value here means rebuilding that code too. The values in this class rise
    * strictly and none repeat.
    */
   public static final int abc_action_bar_home_description = 2131755259;

   public static final int abc_action_bar_up_description = 2131755260;

   public static final int abc_action_menu_overflow_description = 2131755261;

   public static final int abc_action_mode_done = 2131755262;

   public static final int abc_activity_chooser_view_see_all = 2131755263;

   public static final int abc_activitychooserview_choose_application = 2131755264;

   public static final int abc_capital_off = 2131755265;

   public static final int abc_capital_on = 2131755266;

   public static final int abc_menu_alt_shortcut_label = 2131755267;

   public static final int abc_menu_ctrl_shortcut_label = 2131755268;

   public static final int abc_menu_delete_shortcut_label = 2131755269;

   public static final int abc_menu_enter_shortcut_label = 2131755270;

   public static final int abc_menu_function_shortcut_label = 2131755271;

   public static final int abc_menu_meta_shortcut_label = 2131755272;

   public static final int abc_menu_shift_shortcut_label = 2131755273;

   public static final int abc_menu_space_shortcut_label = 2131755274;

   public static final int abc_menu_sym_shortcut_label = 2131755275;

   public static final int abc_prepend_shortcut_label = 2131755276;

   public static final int abc_search_hint = 2131755277;

   public static final int abc_searchview_description_clear = 2131755278;

   public static final int abc_searchview_description_query = 2131755279;

   public static final int abc_searchview_description_search = 2131755280;

   public static final int abc_searchview_description_submit = 2131755281;

   public static final int abc_searchview_description_voice = 2131755282;

   public static final int abc_shareactionprovider_share_with = 2131755283;

   public static final int abc_shareactionprovider_share_with_application = 2131755284;

   public static final int abc_toolbar_collapse_description = 2131755285;

   /**
    * The basepopup identifiers follow a gap after the abc ones; nothing shown here ties a name to
    * a particular number, so refer to identifiers by name rather than by value or position.
    */
   public static final int basepopup_error_decorview = 2131755330;

   public static final int basepopup_error_destroyed = 2131755331;

   public static final int basepopup_error_non_act_context = 2131755332;

   public static final int basepopup_error_thread = 2131755333;

   public static final int basepopup_has_been_shown = 2131755334;

   public static final int basepopup_host = 2131755335;

   public static final int basepopup_host_destroyed = 2131755336;

   public static final int basepopup_shown_successful = 2131755337;

   public static final int basepopup_window_not_prepare = 2131755338;

   public static final int basepopup_window_prepared = 2131755339;

   public static final int search_menu_title = 2131755705;

   public static final int status_bar_notification_info_overflow = 2131755810;

   /**
    * Blocks instantiation; no object is needed, since every member is static.
    */
   private R$string() {
   }
}
