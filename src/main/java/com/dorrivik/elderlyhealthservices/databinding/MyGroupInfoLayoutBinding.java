/*
 * Binds the my_group_info_layout layout: sixteen child views under a LinearLayout root, typed as
 * LineControllerView, LinearLayout, TextView, ImageView and GridView. inflate builds the tree and
 * hands the root to bind. bind looks up each child by id in a fixed order and passes them all to
 * the private constructor. The result is either a binding whose sixteen fields and root are all
 * set, or a NullPointerException naming the first id that was not found. Because the fields are
 * final and public, callers read the views directly and cannot replace them.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;

public final class MyGroupInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five fields use the LineControllerView type from the imported tuikit library: chatToTopSwitch,
   * groupAccount, groupManage, groupName and selfNicknameBar.
   */
  @NonNull
  public final LineControllerView chatToTopSwitch;

  @NonNull
  public final LineControllerView groupAccount;

  /**
   * groupClearMsgButton, groupNotice, groupReportButton, llGroupImg, llGroupQr and
   * viewMoreGroupMembers are all typed as LinearLayout, so only LinearLayout methods are available
   * on them without a cast.
   */
  @NonNull
  public final LinearLayout groupClearMsgButton;

  @NonNull
  public final TextView groupDissolveButton;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final LineControllerView groupManage;

  /**
   * The only GridView in the binding.
   */
  @NonNull
  public final GridView groupMembers;

  @NonNull
  public final LineControllerView groupName;

  @NonNull
  public final LinearLayout groupNotice;

  @NonNull
  public final TextView groupNoticeText;

  @NonNull
  public final ImageView groupQr;

  @NonNull
  public final LinearLayout groupReportButton;

  @NonNull
  public final LinearLayout llGroupImg;

  @NonNull
  public final LinearLayout llGroupQr;

  @NonNull
  public final LineControllerView selfNicknameBar;

  @NonNull
  public final LinearLayout viewMoreGroupMembers;

  /**
   * The parameter order here must match the argument order in bind exactly. Several parameters
   * share a type, such as the LinearLayout group, so swapping two of them would still compile but
   * would wire fields to the wrong views.
   */
  private MyGroupInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView chatToTopSwitch, @NonNull LineControllerView groupAccount,
      @NonNull LinearLayout groupClearMsgButton, @NonNull TextView groupDissolveButton,
      @NonNull ImageView groupImg, @NonNull LineControllerView groupManage,
      @NonNull GridView groupMembers, @NonNull LineControllerView groupName,
      @NonNull LinearLayout groupNotice, @NonNull TextView groupNoticeText,
      @NonNull ImageView groupQr, @NonNull LinearLayout groupReportButton,
      @NonNull LinearLayout llGroupImg, @NonNull LinearLayout llGroupQr,
      @NonNull LineControllerView selfNicknameBar, @NonNull LinearLayout viewMoreGroupMembers) {
    this.rootView = rootView;
    this.chatToTopSwitch = chatToTopSwitch;
    this.groupAccount = groupAccount;
    this.groupClearMsgButton = groupClearMsgButton;
    this.groupDissolveButton = groupDissolveButton;
    this.groupImg = groupImg;
    this.groupManage = groupManage;
    this.groupMembers = groupMembers;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupNoticeText = groupNoticeText;
    this.groupQr = groupQr;
    this.groupReportButton = groupReportButton;
    this.llGroupImg = llGroupImg;
    this.llGroupQr = llGroupQr;
    this.selfNicknameBar = selfNicknameBar;
    this.viewMoreGroupMembers = viewMoreGroupMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attaching is deferred to addView below. A
    // null parent with attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.my_group_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGroupInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, and each sets id before searching. When several views
      // are missing, only the first in this sequence is reported.
      id = R.id.chat_to_top_switch;
      LineControllerView chatToTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      id = R.id.group_account;
      LineControllerView groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_clear_msg_button;
      LinearLayout groupClearMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (groupClearMsgButton == null) {
        break missingId;
      }

      id = R.id.group_dissolve_button;
      TextView groupDissolveButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      id = R.id.group_img;
      ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_manage;
      LineControllerView groupManage = ViewBindings.findChildViewById(rootView, id);
      if (groupManage == null) {
        break missingId;
      }

      id = R.id.group_members;
      // A lookup whose declared type does not match the actual view class, such as a non-GridView
      // under group_members, fails with ClassCastException rather than the missing-view error.
      GridView groupMembers = ViewBindings.findChildViewById(rootView, id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.group_name;
      LineControllerView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_notice;
      LinearLayout groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_notice_text;
      TextView groupNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeText == null) {
        break missingId;
      }

      id = R.id.group_qr;
      ImageView groupQr = ViewBindings.findChildViewById(rootView, id);
      if (groupQr == null) {
        break missingId;
      }

      id = R.id.group_report_button;
      LinearLayout groupReportButton = ViewBindings.findChildViewById(rootView, id);
      if (groupReportButton == null) {
        break missingId;
      }

      id = R.id.ll_group_img;
      LinearLayout llGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (llGroupImg == null) {
        break missingId;
      }

      id = R.id.ll_group_qr;
      LinearLayout llGroupQr = ViewBindings.findChildViewById(rootView, id);
      if (llGroupQr == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      LineControllerView selfNicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      id = R.id.view_more_group_members;
      LinearLayout viewMoreGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreGroupMembers == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The root must be a
      // LinearLayout, or the cast throws.
      return new MyGroupInfoLayoutBinding((LinearLayout) rootView, chatToTopSwitch, groupAccount,
          groupClearMsgButton, groupDissolveButton, groupImg, groupManage, groupMembers, groupName,
          groupNotice, groupNoticeText, groupQr, groupReportButton, llGroupImg, llGroupQr,
          selfNicknameBar, viewMoreGroupMembers);
    }
    // Example: if chat_to_top_switch through group_name are present but group_notice is absent, id
    // equals R.id.group_notice and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
