package gochat.thai.app;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.snocko.goochat.R;
import java.util.HashMap;

/**
 * A DataBinderMapper for this app's layouts. The nested lookup turns a layout tag string into the
 * matching R.layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This array is presized to the same count of 332 as the name map, so it can hold that many
   * int-to-int pairs before growing. SparseIntArray stores primitive ints, which avoids the
   * Integer boxing that the HashMap below needs for its values. Its capacity is only a starting
   * size: adding a 333rd key makes it grow rather than fail.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(332);

  /** Maps layout tags ("layout/<name>_0") to their layout resource ids. */
  public static final class LayoutNameLookup {
    /**
     * The initial capacity of 332 equals the number of put calls in the static block below.
     * HashMap rounds the table up to 512 buckets, and the default load factor of 0.75 gives a
     * resize threshold of 384 (512 × 0.75). So all 332 entries fit without a rehash, and up to 52
     * more could be added before the first resize. The field is final, which only stops the
     * reference from being reassigned; put and remove still work on the map.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(332);

    static {
      // This block runs once, when LayoutNameLookup is first used, and not when the outer class
      // loads. Code that only touches DataBinderMapperImpl therefore never fills this map. Every
      // key has the form "layout/" + resource name + "_0", so "activity_about" becomes
      // "layout/activity_about_0". Lookups compare strings exactly, so a key that differs by one
      // character or lacks the "_0" suffix will not be found. HashMap.get returns null for a
      // missing key, and unboxing that null into an int throws NullPointerException. A caller must
      // check for null before treating the result as a layout id.
      idsByName.put("layout/activity_about_0", R.layout.activity_about);
      idsByName.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      idsByName.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      idsByName.put("layout/activity_address_0", R.layout.activity_address);
      idsByName.put("layout/activity_album_detail_0", R.layout.activity_album_detail);
      idsByName.put("layout/activity_avatar_setting_0", R.layout.activity_avatar_setting);
      idsByName.put("layout/activity_block_contact_0", R.layout.activity_block_contact);
      idsByName.put("layout/activity_call_0", R.layout.activity_call);
      idsByName.put("layout/activity_call_add_exception_0", R.layout.activity_call_add_exception);
      idsByName.put("layout/activity_call_edit_exception_0", R.layout.activity_call_edit_exception);
      idsByName.put("layout/activity_call_setting_0", R.layout.activity_call_setting);
      idsByName.put("layout/activity_change_email_0", R.layout.activity_change_email);
      idsByName.put("layout/activity_chat_history_backup_setting_0", R.layout.activity_chat_history_backup_setting);
      idsByName.put("layout/activity_chat_profile_0", R.layout.activity_chat_profile);
      idsByName.put("layout/activity_chat_profile_setting_0", R.layout.activity_chat_profile_setting);
      idsByName.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      idsByName.put("layout/activity_chat_room_gallery_0", R.layout.activity_chat_room_gallery);
      idsByName.put("layout/activity_chat_user_profile_0", R.layout.activity_chat_user_profile);
      idsByName.put("layout/activity_chats_and_appearance_setting_0", R.layout.activity_chats_and_appearance_setting);
      idsByName.put("layout/activity_clear_data_secure_space_0", R.layout.activity_clear_data_secure_space);
      idsByName.put("layout/activity_contacts_all_0", R.layout.activity_contacts_all);
      idsByName.put("layout/activity_contacts_qr_code_search_0", R.layout.activity_contacts_qr_code_search);
      idsByName.put("layout/activity_country_mobile_code_0", R.layout.activity_country_mobile_code);
      idsByName.put("layout/activity_create_group_0", R.layout.activity_create_group);
      idsByName.put("layout/activity_create_note_0", R.layout.activity_create_note);
      idsByName.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
      idsByName.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      idsByName.put("layout/activity_email_setting_0", R.layout.activity_email_setting);
      idsByName.put("layout/activity_email_setting_info_0", R.layout.activity_email_setting_info);
      idsByName.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      idsByName.put("layout/activity_general_account_0", R.layout.activity_general_account);
      idsByName.put("layout/activity_general_account_full_name_0", R.layout.activity_general_account_full_name);
      idsByName.put("layout/activity_general_address_0", R.layout.activity_general_address);
      idsByName.put("layout/activity_general_address_map_0", R.layout.activity_general_address_map);
      idsByName.put("layout/activity_general_address_name_0", R.layout.activity_general_address_name);
      idsByName.put("layout/activity_general_address_note_0", R.layout.activity_general_address_note);
      idsByName.put("layout/activity_group_admin_settings_0", R.layout.activity_group_admin_settings);
      idsByName.put("layout/activity_group_avatar_setting_0", R.layout.activity_group_avatar_setting);
      idsByName.put("layout/activity_group_delete_0", R.layout.activity_group_delete);
      idsByName.put("layout/activity_group_display_name_settings_0", R.layout.activity_group_display_name_settings);
      idsByName.put("layout/activity_group_invitation_0", R.layout.activity_group_invitation);
      idsByName.put("layout/activity_group_invite_settings_0", R.layout.activity_group_invite_settings);
      idsByName.put("layout/activity_group_member_0", R.layout.activity_group_member);
      idsByName.put("layout/activity_group_member_selector_0", R.layout.activity_group_member_selector);
      idsByName.put("layout/activity_group_pending_0", R.layout.activity_group_pending);
      idsByName.put("layout/activity_group_profile_0", R.layout.activity_group_profile);
      idsByName.put("layout/activity_group_settings_0", R.layout.activity_group_settings);
      idsByName.put("layout/activity_group_status_message_settings_0", R.layout.activity_group_status_message_settings);
      idsByName.put("layout/activity_group_transfer_0", R.layout.activity_group_transfer);
      idsByName.put("layout/activity_hidden_chats_0", R.layout.activity_hidden_chats);
      idsByName.put("layout/activity_hidden_contact_0", R.layout.activity_hidden_contact);
      idsByName.put("layout/activity_home_0", R.layout.activity_home);
      idsByName.put("layout/activity_id_profile_register_0", R.layout.activity_id_profile_register);
      idsByName.put("layout/activity_language_settings_0", R.layout.activity_language_settings);
      idsByName.put("layout/activity_main_0", R.layout.activity_main);
      idsByName.put("layout/activity_mobile_number_setting_0", R.layout.activity_mobile_number_setting);
      idsByName.put("layout/activity_new_group_0", R.layout.activity_new_group);
      idsByName.put("layout/activity_note_detail_0", R.layout.activity_note_detail);
      idsByName.put("layout/activity_notification_0", R.layout.activity_notification);
      idsByName.put("layout/activity_oa_link_0", R.layout.activity_oa_link);
      idsByName.put("layout/activity_official_profile_0", R.layout.activity_official_profile);
      idsByName.put("layout/activity_optional_0", R.layout.activity_optional);
      idsByName.put("layout/activity_optional_edit_0", R.layout.activity_optional_edit);
      idsByName.put("layout/activity_optional_list_0", R.layout.activity_optional_list);
      idsByName.put("layout/activity_pass_code_0", R.layout.activity_pass_code);
      idsByName.put("layout/activity_pass_code_settings_0", R.layout.activity_pass_code_settings);
      idsByName.put("layout/activity_passcode_protect_0", R.layout.activity_passcode_protect);
      idsByName.put("layout/activity_pin_0", R.layout.activity_pin);
      idsByName.put("layout/activity_privacy_and_security_0", R.layout.activity_privacy_and_security);
      idsByName.put("layout/activity_profile_register_0", R.layout.activity_profile_register);
      idsByName.put("layout/activity_qr_code_contacts_search_status_0", R.layout.activity_qr_code_contacts_search_status);
      idsByName.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      idsByName.put("layout/activity_recover_complete_0", R.layout.activity_recover_complete);
      idsByName.put("layout/activity_recover_fail_0", R.layout.activity_recover_fail);
      idsByName.put("layout/activity_restore_0", R.layout.activity_restore);
      idsByName.put("layout/activity_search_friend_0", R.layout.activity_search_friend);
      idsByName.put("layout/activity_search_official_account_0", R.layout.activity_search_official_account);
      idsByName.put("layout/activity_secure_space_0", R.layout.activity_secure_space);
      idsByName.put("layout/activity_secure_space_active_0", R.layout.activity_secure_space_active);
      idsByName.put("layout/activity_set_gochat_id_0", R.layout.activity_set_gochat_id);
      idsByName.put("layout/activity_set_name_0", R.layout.activity_set_name);
      idsByName.put("layout/activity_set_password_0", R.layout.activity_set_password);
      idsByName.put("layout/activity_set_status_message_0", R.layout.activity_set_status_message);
      idsByName.put("layout/activity_setting_account_change_password_0", R.layout.activity_setting_account_change_password);
      idsByName.put("layout/activity_setting_account_password_type_0", R.layout.activity_setting_account_password_type);
      idsByName.put("layout/activity_setting_contact_0", R.layout.activity_setting_contact);
      idsByName.put("layout/activity_setting_sticker_0", R.layout.activity_setting_sticker);
      idsByName.put("layout/activity_share_contacts_0", R.layout.activity_share_contacts);
      idsByName.put("layout/activity_share_contacts_info_0", R.layout.activity_share_contacts_info);
      idsByName.put("layout/activity_share_contacts_mobile_0", R.layout.activity_share_contacts_mobile);
      idsByName.put("layout/activity_share_messages_0", R.layout.activity_share_messages);
      idsByName.put("layout/activity_shared_content_0", R.layout.activity_shared_content);
      idsByName.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      idsByName.put("layout/activity_sign_in_option_0", R.layout.activity_sign_in_option);
      idsByName.put("layout/activity_sign_in_option_verify_0", R.layout.activity_sign_in_option_verify);
      idsByName.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      idsByName.put("layout/activity_sms_auto_otp_0", R.layout.activity_sms_auto_otp);
      idsByName.put("layout/activity_sms_auto_otp_secure_space_0", R.layout.activity_sms_auto_otp_secure_space);
      idsByName.put("layout/activity_splash_0", R.layout.activity_splash);
      idsByName.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      idsByName.put("layout/activity_tester_0", R.layout.activity_tester);
      idsByName.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      idsByName.put("layout/activity_view_all_message_0", R.layout.activity_view_all_message);
      idsByName.put("layout/activity_welcome_0", R.layout.activity_welcome);
      idsByName.put("layout/activity_welcome_for_tester_0", R.layout.activity_welcome_for_tester);
      // The entries are listed in alphabetical order, but HashMap iteration does not follow
      // insertion order. Code that walks idsByName must not rely on this sequence. If a key is put
      // twice, the later put replaces the earlier id and the map size drops below the declared
      // count.
      idsByName.put("layout/bottom_sheet_avatar_menu_0", R.layout.bottom_sheet_avatar_menu);
      idsByName.put("layout/bottom_sheet_delete_message_menu_0", R.layout.bottom_sheet_delete_message_menu);
      idsByName.put("layout/bottom_sheet_picker_dialog_0", R.layout.bottom_sheet_picker_dialog);
      idsByName.put("layout/bottom_sheet_report_menu_0", R.layout.bottom_sheet_report_menu);
      idsByName.put("layout/bottom_sheet_self_destruct_timer_0", R.layout.bottom_sheet_self_destruct_timer);
      idsByName.put("layout/circular_progress_indicator_dialog_0", R.layout.circular_progress_indicator_dialog);
      idsByName.put("layout/dialog_base_compose_view_0", R.layout.dialog_base_compose_view);
      idsByName.put("layout/dialog_camera_portrait_0", R.layout.dialog_camera_portrait);
      idsByName.put("layout/dialog_chat_fail_tab_0", R.layout.dialog_chat_fail_tab);
      idsByName.put("layout/dialog_chat_tab_0", R.layout.dialog_chat_tab);
      idsByName.put("layout/dialog_circle_percent_0", R.layout.dialog_circle_percent);
      idsByName.put("layout/dialog_contacts_0", R.layout.dialog_contacts);
      idsByName.put("layout/dialog_contacts_tab_0", R.layout.dialog_contacts_tab);
      idsByName.put("layout/dialog_delete_message_options_menu_0", R.layout.dialog_delete_message_options_menu);
      idsByName.put("layout/dialog_full_image_0", R.layout.dialog_full_image);
      idsByName.put("layout/dialog_full_media_pager_0", R.layout.dialog_full_media_pager);
      idsByName.put("layout/dialog_group_menu_layout_0", R.layout.dialog_group_menu_layout);
      idsByName.put("layout/dialog_linear_menu_0", R.layout.dialog_linear_menu);
      idsByName.put("layout/dialog_media_preview_0", R.layout.dialog_media_preview);
      idsByName.put("layout/dialog_message_0", R.layout.dialog_message);
      idsByName.put("layout/dialog_message_info_0", R.layout.dialog_message_info);
      idsByName.put("layout/dialog_note_options_menu_0", R.layout.dialog_note_options_menu);
      idsByName.put("layout/dialog_official_landing_0", R.layout.dialog_official_landing);
      idsByName.put("layout/dialog_official_share_0", R.layout.dialog_official_share);
      idsByName.put("layout/dialog_select_album_0", R.layout.dialog_select_album);
      idsByName.put("layout/dialog_setting_sticker_download_0", R.layout.dialog_setting_sticker_download);
      idsByName.put("layout/dialog_share_with_contact_0", R.layout.dialog_share_with_contact);
      idsByName.put("layout/dialog_unblock_contact_0", R.layout.dialog_unblock_contact);
      idsByName.put("layout/dialog_unhide_contact_0", R.layout.dialog_unhide_contact);
      idsByName.put("layout/dialog_upload_media_note_0", R.layout.dialog_upload_media_note);
      idsByName.put("layout/dialog_upload_media_share_0", R.layout.dialog_upload_media_share);
      idsByName.put("layout/dialog_verification_0", R.layout.dialog_verification);
      idsByName.put("layout/fragment_album_list_0", R.layout.fragment_album_list);
      idsByName.put("layout/fragment_base_compose_0", R.layout.fragment_base_compose);
      idsByName.put("layout/fragment_camera_0", R.layout.fragment_camera);
      idsByName.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      idsByName.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      idsByName.put("layout/fragment_chats_0", R.layout.fragment_chats);
      idsByName.put("layout/fragment_chats_all_0", R.layout.fragment_chats_all);
      idsByName.put("layout/fragment_chats_friends_0", R.layout.fragment_chats_friends);
      idsByName.put("layout/fragment_chats_group_0", R.layout.fragment_chats_group);
      idsByName.put("layout/fragment_chats_official_account_0", R.layout.fragment_chats_official_account);
      idsByName.put("layout/fragment_contact_search_status_0", R.layout.fragment_contact_search_status);
      idsByName.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      idsByName.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      idsByName.put("layout/fragment_friends_0", R.layout.fragment_friends);
      idsByName.put("layout/fragment_group_0", R.layout.fragment_group);
      idsByName.put("layout/fragment_group_profile_info_0", R.layout.fragment_group_profile_info);
      idsByName.put("layout/fragment_incoming_call_0", R.layout.fragment_incoming_call);
      idsByName.put("layout/fragment_media_picker_0", R.layout.fragment_media_picker);
      idsByName.put("layout/fragment_note_list_0", R.layout.fragment_note_list);
      idsByName.put("layout/fragment_official_account_0", R.layout.fragment_official_account);
      idsByName.put("layout/fragment_official_info_0", R.layout.fragment_official_info);
      idsByName.put("layout/fragment_outgoing_call_0", R.layout.fragment_outgoing_call);
      idsByName.put("layout/fragment_profile_member_0", R.layout.fragment_profile_member);
      idsByName.put("layout/fragment_qr_code_contacts_search_scanner_0", R.layout.fragment_qr_code_contacts_search_scanner);
      idsByName.put("layout/fragment_setting_0", R.layout.fragment_setting);
      idsByName.put("layout/fragment_share_contacts_0", R.layout.fragment_share_contacts);
      idsByName.put("layout/fragment_share_messages_0", R.layout.fragment_share_messages);
      idsByName.put("layout/fragment_sticker_0", R.layout.fragment_sticker);
      idsByName.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      idsByName.put("layout/fragment_voice_call_0", R.layout.fragment_voice_call);
      idsByName.put("layout/item_album_detail_add_0", R.layout.item_album_detail_add);
      idsByName.put("layout/item_album_detail_header_0", R.layout.item_album_detail_header);
      idsByName.put("layout/item_album_list_0", R.layout.item_album_list);
      idsByName.put("layout/item_album_member_0", R.layout.item_album_member);
      idsByName.put("layout/item_block_contact_0", R.layout.item_block_contact);
      idsByName.put("layout/item_camera_0", R.layout.item_camera);
      idsByName.put("layout/item_chat_loading_view_0", R.layout.item_chat_loading_view);
      idsByName.put("layout/item_chats_0", R.layout.item_chats);
      idsByName.put("layout/item_contacts_0", R.layout.item_contacts);
      idsByName.put("layout/item_contacts_group_detail_0", R.layout.item_contacts_group_detail);
      idsByName.put("layout/item_contacts_section_0", R.layout.item_contacts_section);
      // Each key has to spell the layout name exactly as R.layout does, "countrys" included.
      // Changing the spelling in only the key or only the id breaks the match between them.
      idsByName.put("layout/item_countrys_section_0", R.layout.item_countrys_section);
      idsByName.put("layout/item_custom_exoplayer_controller_0", R.layout.item_custom_exoplayer_controller);
      idsByName.put("layout/item_facilities_0", R.layout.item_facilities);
      idsByName.put("layout/item_file_note_0", R.layout.item_file_note);
      idsByName.put("layout/item_general_address_0", R.layout.item_general_address);
      idsByName.put("layout/item_group_contacts_0", R.layout.item_group_contacts);
      idsByName.put("layout/item_group_member_0", R.layout.item_group_member);
      idsByName.put("layout/item_group_member_section_0", R.layout.item_group_member_section);
      idsByName.put("layout/item_group_pending_contacts_0", R.layout.item_group_pending_contacts);
      idsByName.put("layout/item_group_profile_info_header_0", R.layout.item_group_profile_info_header);
      idsByName.put("layout/item_hidden_contact_0", R.layout.item_hidden_contact);
      idsByName.put("layout/item_image_preview_0", R.layout.item_image_preview);
      idsByName.put("layout/item_language_settings_0", R.layout.item_language_settings);
      idsByName.put("layout/item_linear_menu_0", R.layout.item_linear_menu);
      idsByName.put("layout/item_link_note_preview_0", R.layout.item_link_note_preview);
      idsByName.put("layout/item_link_preview_0", R.layout.item_link_preview);
      idsByName.put("layout/item_link_preview_section_0", R.layout.item_link_preview_section);
      idsByName.put("layout/item_loading_view_0", R.layout.item_loading_view);
      idsByName.put("layout/item_media_all_image_preview_0", R.layout.item_media_all_image_preview);
      idsByName.put("layout/item_media_all_video_preview_0", R.layout.item_media_all_video_preview);
      idsByName.put("layout/item_media_gallery_0", R.layout.item_media_gallery);
      idsByName.put("layout/item_media_note_0", R.layout.item_media_note);
      idsByName.put("layout/item_media_note_preview_0", R.layout.item_media_note_preview);
      idsByName.put("layout/item_media_preview_0", R.layout.item_media_preview);
      idsByName.put("layout/item_member_empty_0", R.layout.item_member_empty);
      idsByName.put("layout/item_member_selected_0", R.layout.item_member_selected);
      idsByName.put("layout/item_member_selected_grid_0", R.layout.item_member_selected_grid);
      idsByName.put("layout/item_mentions_list_0", R.layout.item_mentions_list);
      idsByName.put("layout/item_message_chat_left_album_0", R.layout.item_message_chat_left_album);
      idsByName.put("layout/item_message_chat_left_call_0", R.layout.item_message_chat_left_call);
      idsByName.put("layout/item_message_chat_left_file_0", R.layout.item_message_chat_left_file);
      idsByName.put("layout/item_message_chat_left_image_0", R.layout.item_message_chat_left_image);
      idsByName.put("layout/item_message_chat_left_link_0", R.layout.item_message_chat_left_link);
      idsByName.put("layout/item_message_chat_left_media_0", R.layout.item_message_chat_left_media);
      idsByName.put("layout/item_message_chat_left_multiple_media_note_0", R.layout.item_message_chat_left_multiple_media_note);
      idsByName.put("layout/item_message_chat_left_note_0", R.layout.item_message_chat_left_note);
      idsByName.put("layout/item_message_chat_left_reply_0", R.layout.item_message_chat_left_reply);
      idsByName.put("layout/item_message_chat_left_share_contacts_0", R.layout.item_message_chat_left_share_contacts);
      idsByName.put("layout/item_message_chat_left_single_album_0", R.layout.item_message_chat_left_single_album);
      idsByName.put("layout/item_message_chat_left_single_image_0", R.layout.item_message_chat_left_single_image);
      idsByName.put("layout/item_message_chat_left_single_media_note_0", R.layout.item_message_chat_left_single_media_note);
      idsByName.put("layout/item_message_chat_left_single_video_0", R.layout.item_message_chat_left_single_video);
      idsByName.put("layout/item_message_chat_left_sticker_0", R.layout.item_message_chat_left_sticker);
      idsByName.put("layout/item_message_chat_left_text_0", R.layout.item_message_chat_left_text);
      idsByName.put("layout/item_message_chat_left_text_first_0", R.layout.item_message_chat_left_text_first);
      idsByName.put("layout/item_message_chat_left_text_second_0", R.layout.item_message_chat_left_text_second);
      idsByName.put("layout/item_message_chat_left_unavailable_0", R.layout.item_message_chat_left_unavailable);
      // "unsent" here and "unsend" in item_message_chat_unsend are two separate keys for two
      // separate layouts. Merging or respelling either one changes which id a lookup returns.
      idsByName.put("layout/item_message_chat_left_unsent_0", R.layout.item_message_chat_left_unsent);
      idsByName.put("layout/item_message_chat_left_video_0", R.layout.item_message_chat_left_video);
      idsByName.put("layout/item_message_chat_right_album_0", R.layout.item_message_chat_right_album);
      idsByName.put("layout/item_message_chat_right_call_0", R.layout.item_message_chat_right_call);
      idsByName.put("layout/item_message_chat_right_file_0", R.layout.item_message_chat_right_file);
      idsByName.put("layout/item_message_chat_right_image_0", R.layout.item_message_chat_right_image);
      idsByName.put("layout/item_message_chat_right_link_0", R.layout.item_message_chat_right_link);
      idsByName.put("layout/item_message_chat_right_media_0", R.layout.item_message_chat_right_media);
      idsByName.put("layout/item_message_chat_right_multiple_media_note_0", R.layout.item_message_chat_right_multiple_media_note);
      idsByName.put("layout/item_message_chat_right_note_0", R.layout.item_message_chat_right_note);
      idsByName.put("layout/item_message_chat_right_reply_0", R.layout.item_message_chat_right_reply);
      // This entry has a right-side layout but no left-side twin. Code that builds a key by
      // swapping "right" for "left" will get null for this name.
      idsByName.put("layout/item_message_chat_right_self_destruct_0", R.layout.item_message_chat_right_self_destruct);
      idsByName.put("layout/item_message_chat_right_share_contacts_0", R.layout.item_message_chat_right_share_contacts);
      idsByName.put("layout/item_message_chat_right_single_album_0", R.layout.item_message_chat_right_single_album);
      idsByName.put("layout/item_message_chat_right_single_image_0", R.layout.item_message_chat_right_single_image);
      idsByName.put("layout/item_message_chat_right_single_media_note_0", R.layout.item_message_chat_right_single_media_note);
      idsByName.put("layout/item_message_chat_right_single_video_0", R.layout.item_message_chat_right_single_video);
      idsByName.put("layout/item_message_chat_right_sticker_0", R.layout.item_message_chat_right_sticker);
      idsByName.put("layout/item_message_chat_right_text_0", R.layout.item_message_chat_right_text);
      idsByName.put("layout/item_message_chat_right_text_first_0", R.layout.item_message_chat_right_text_first);
      idsByName.put("layout/item_message_chat_right_text_second_0", R.layout.item_message_chat_right_text_second);
      idsByName.put("layout/item_message_chat_right_unavailable_0", R.layout.item_message_chat_right_unavailable);
      idsByName.put("layout/item_message_chat_right_unsent_0", R.layout.item_message_chat_right_unsent);
      idsByName.put("layout/item_message_chat_right_video_0", R.layout.item_message_chat_right_video);
      idsByName.put("layout/item_message_chat_system_group_0", R.layout.item_message_chat_system_group);
      // There is no left or right variant of this layout, unlike most message item layouts above.
      // Only the exact key "layout/item_message_chat_unsend_0" finds it.
      idsByName.put("layout/item_message_chat_unsend_0", R.layout.item_message_chat_unsend);
      idsByName.put("layout/item_message_multiple_image_chat_0", R.layout.item_message_multiple_image_chat);
      idsByName.put("layout/item_message_multiple_video_chat_0", R.layout.item_message_multiple_video_chat);
      idsByName.put("layout/item_message_system_0", R.layout.item_message_system);
      idsByName.put("layout/item_message_system_call_0", R.layout.item_message_system_call);
      idsByName.put("layout/item_mobile_contacts_0", R.layout.item_mobile_contacts);
      idsByName.put("layout/item_mobile_contacts_info_0", R.layout.item_mobile_contacts_info);
      idsByName.put("layout/item_mobile_country_code_0", R.layout.item_mobile_country_code);
      idsByName.put("layout/item_multiple_image_pager_0", R.layout.item_multiple_image_pager);
      idsByName.put("layout/item_multiple_view_add_friend_0", R.layout.item_multiple_view_add_friend);
      idsByName.put("layout/item_note_list_0", R.layout.item_note_list);
      idsByName.put("layout/item_oa_policy_0", R.layout.item_oa_policy);
      idsByName.put("layout/item_optional_0", R.layout.item_optional);
      idsByName.put("layout/item_optional_list_0", R.layout.item_optional_list);
      idsByName.put("layout/item_other_message_list_view_0", R.layout.item_other_message_list_view);
      idsByName.put("layout/item_other_message_type_0", R.layout.item_other_message_type);
      idsByName.put("layout/item_scroll_pin_three_0", R.layout.item_scroll_pin_three);
      idsByName.put("layout/item_scroll_pin_view_0", R.layout.item_scroll_pin_view);
      idsByName.put("layout/item_section_header_0", R.layout.item_section_header);
      idsByName.put("layout/item_select_album_0", R.layout.item_select_album);
      idsByName.put("layout/item_select_share_0", R.layout.item_select_share);
      idsByName.put("layout/item_shared_content_file_0", R.layout.item_shared_content_file);
      idsByName.put("layout/item_sticker_0", R.layout.item_sticker);
      idsByName.put("layout/item_sticker_header_0", R.layout.item_sticker_header);
      idsByName.put("layout/item_sticker_package_0", R.layout.item_sticker_package);
      idsByName.put("layout/item_sticker_preview_0", R.layout.item_sticker_preview);
      idsByName.put("layout/item_sticker_suggest_0", R.layout.item_sticker_suggest);
      idsByName.put("layout/item_suggestion_friend_list_0", R.layout.item_suggestion_friend_list);
      idsByName.put("layout/item_supported_cards_0", R.layout.item_supported_cards);
      idsByName.put("layout/item_swipe_delete_0", R.layout.item_swipe_delete);
      idsByName.put("layout/item_swipe_remove_0", R.layout.item_swipe_remove);
      idsByName.put("layout/item_toast_text_0", R.layout.item_toast_text);
      idsByName.put("layout/item_tutorial_page_0", R.layout.item_tutorial_page);
      idsByName.put("layout/item_video_pager_0", R.layout.item_video_pager);
      idsByName.put("layout/item_video_preview_0", R.layout.item_video_preview);
      idsByName.put("layout/item_view_add_address_0", R.layout.item_view_add_address);
      idsByName.put("layout/item_working_time_0", R.layout.item_working_time);
      // "items_" sorts after every "item_" key because 's' comes after '_' in string order. That
      // explains why this entry sits here rather than with the other media album entries.
      idsByName.put("layout/items_media_album_0", R.layout.items_media_album);
      idsByName.put("layout/layout_album_member_bottom_sheet_0", R.layout.layout_album_member_bottom_sheet);
      idsByName.put("layout/layout_bottom_left_album_0", R.layout.layout_bottom_left_album);
      idsByName.put("layout/layout_bottom_note_chat_left_0", R.layout.layout_bottom_note_chat_left);
      idsByName.put("layout/layout_bottom_note_chat_right_0", R.layout.layout_bottom_note_chat_right);
      idsByName.put("layout/layout_bottom_right_album_0", R.layout.layout_bottom_right_album);
      idsByName.put("layout/layout_confirm_dialog_0", R.layout.layout_confirm_dialog);
      idsByName.put("layout/layout_contacts_qr_search_status_0", R.layout.layout_contacts_qr_search_status);
      idsByName.put("layout/layout_contacts_search_status_0", R.layout.layout_contacts_search_status);
      idsByName.put("layout/layout_last_message_coming_0", R.layout.layout_last_message_coming);
      idsByName.put("layout/layout_prot_icon_next_menu_0", R.layout.layout_prot_icon_next_menu);
      idsByName.put("layout/layout_prot_switch_menu_0", R.layout.layout_prot_switch_menu);
      idsByName.put("layout/layout_prot_text_settings_editor_0", R.layout.layout_prot_text_settings_editor);
      idsByName.put("layout/layout_toolbox_select_0", R.layout.layout_toolbox_select);
      idsByName.put("layout/layout_welcome_page_fast_0", R.layout.layout_welcome_page_fast);
      idsByName.put("layout/layout_welcome_page_gochat_0", R.layout.layout_welcome_page_gochat);
      idsByName.put("layout/layout_welcome_page_powerful_0", R.layout.layout_welcome_page_powerful);
      idsByName.put("layout/layout_welcome_page_secure_0", R.layout.layout_welcome_page_secure);
      idsByName.put("layout/official_account_list_fragment_0", R.layout.official_account_list_fragment);
      idsByName.put("layout/shared_content_file_fragment_0", R.layout.shared_content_file_fragment);
      idsByName.put("layout/shared_content_link_fragment_0", R.layout.shared_content_link_fragment);
      idsByName.put("layout/shared_content_media_fragment_0", R.layout.shared_content_media_fragment);
      idsByName.put("layout/shared_content_video_fragment_0", R.layout.shared_content_video_fragment);
      // Every key in this block is unique, so each layout name maps to exactly one id. A lookup by
      // this key returns R.layout.test and nothing else.
      idsByName.put("layout/test_0", R.layout.test);
      idsByName.put("layout/widget_chat_tool_layout_0", R.layout.widget_chat_tool_layout);
      idsByName.put("layout/widget_chip_0", R.layout.widget_chip);
      idsByName.put("layout/widget_chr_toolbar_layout_0", R.layout.widget_chr_toolbar_layout);
      idsByName.put("layout/widget_compose_layout_0", R.layout.widget_compose_layout);
      idsByName.put("layout/widget_gc_edittext_layout_0", R.layout.widget_gc_edittext_layout);
      idsByName.put("layout/widget_gc_search_view_layout_0", R.layout.widget_gc_search_view_layout);
      idsByName.put("layout/widget_gc_toolbar_layout_0", R.layout.widget_gc_toolbar_layout);
      idsByName.put("layout/widget_normal_chat_bar_layout_0", R.layout.widget_normal_chat_bar_layout);
      idsByName.put("layout/widget_official_chat_menu_layout_0", R.layout.widget_official_chat_menu_layout);
      idsByName.put("layout/widget_other_message_type_layout_0", R.layout.widget_other_message_type_layout);
      idsByName.put("layout/widget_phone_number_edit_text_layout_0", R.layout.widget_phone_number_edit_text_layout);
      idsByName.put("layout/widget_phone_number_edit_text_white_layout_0", R.layout.widget_phone_number_edit_text_white_layout);
      idsByName.put("layout/widget_pin_keyboard_layout_0", R.layout.widget_pin_keyboard_layout);
      idsByName.put("layout/widget_pin_layout_0", R.layout.widget_pin_layout);
      idsByName.put("layout/widget_pin_message_layout_0", R.layout.widget_pin_message_layout);
      idsByName.put("layout/widget_progress_download_media_0", R.layout.widget_progress_download_media);
      idsByName.put("layout/widget_reply_chat_layout_0", R.layout.widget_reply_chat_layout);
      idsByName.put("layout/widget_sticker_bar_layout_0", R.layout.widget_sticker_bar_layout);
      idsByName.put("layout/widget_sticker_suggest_layout_0", R.layout.widget_sticker_suggest_layout);
      idsByName.put("layout/widget_text_box_search_view_0", R.layout.widget_text_box_search_view);
      // This is the 332nd entry, counting from the first put. If entries are added or removed,
      // keep the capacity passed to the HashMap in line with the new count. Otherwise the saved
      // rehash is lost once the count passes 384.
      idsByName.put("layout/widget_text_input_count_limit_layout_0", R.layout.widget_text_input_count_limit_layout);
    }
  }
}
