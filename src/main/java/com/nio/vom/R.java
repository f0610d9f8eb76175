package com.nio.vom;

/**
 * This package's resource IDs. The xml entry keeps its value from the R piece it came from;
 * every other entry is the app's own id for the resource of that name.
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int app_common_text_black = cn.com.evsano.account.R.color.app_common_text_black;
        public static final int app_text_darkred = cn.com.evsano.account.R.color.app_text_darkred;
        public static final int app_text_gray_normal = cn.com.evsano.account.R.color.app_text_gray_normal;
        public static final int app_text_gray_tint = cn.com.evsano.account.R.color.app_text_gray_tint;
        public static final int app_theme_background_00bebe = cn.com.evsano.account.R.color.app_theme_background_00bebe;
        public static final int blue_00bebe = cn.com.evsano.account.R.color.blue_00bebe;
        public static final int vom_common_grey_line = cn.com.evsano.account.R.color.vom_common_grey_line;
    }

    public static final class dimen {
        public static final int car_bill_scroll_transparent = cn.com.evsano.account.R.dimen.car_bill_scroll_transparent;
    }

    public static final class id {
        public static final int content = cn.com.evsano.account.R.id.content;
        public static final int et_account = cn.com.evsano.account.R.id.et_account;
        public static final int et_bank_card = cn.com.evsano.account.R.id.et_bank_card;
        public static final int et_periods = cn.com.evsano.account.R.id.et_periods;
        public static final int fl_clear = cn.com.evsano.account.R.id.fl_clear;
        public static final int fl_close = cn.com.evsano.account.R.id.fl_close;
        public static final int fl_content = cn.com.evsano.account.R.id.fl_content;
        public static final int iv_back = cn.com.evsano.account.R.id.iv_back;
        public static final int iv_tip_close = cn.com.evsano.account.R.id.iv_tip_close;
        public static final int ll_all = cn.com.evsano.account.R.id.ll_all;
        public static final int ll_content = cn.com.evsano.account.R.id.ll_content;
        public static final int ll_equity = cn.com.evsano.account.R.id.ll_equity;
        public static final int ll_items = cn.com.evsano.account.R.id.ll_items;
        public static final int ll_one = cn.com.evsano.account.R.id.ll_one;
        public static final int ll_periods = cn.com.evsano.account.R.id.ll_periods;
        public static final int ll_tip = cn.com.evsano.account.R.id.ll_tip;
        public static final int mrl_recyclerlayout = cn.com.evsano.account.R.id.mrl_recyclerlayout;
        public static final int progressBar = cn.com.evsano.account.R.id.progressBar;
        public static final int rb_periods_12 = cn.com.evsano.account.R.id.rb_periods_12;
        public static final int rb_periods_3 = cn.com.evsano.account.R.id.rb_periods_3;
        public static final int rb_periods_6 = cn.com.evsano.account.R.id.rb_periods_6;
        public static final int rb_periods_all = cn.com.evsano.account.R.id.rb_periods_all;
        public static final int rg_periods = cn.com.evsano.account.R.id.rg_periods;
        public static final int toolbar = cn.com.evsano.account.R.id.toolbar;
        public static final int tv_account_label = cn.com.evsano.account.R.id.tv_account_label;
        public static final int tv_advanced_tip = cn.com.evsano.account.R.id.tv_advanced_tip;
        public static final int tv_bank_name = cn.com.evsano.account.R.id.tv_bank_name;
        public static final int tv_bill_amount = cn.com.evsano.account.R.id.tv_bill_amount;
        public static final int tv_bill_date_desc = cn.com.evsano.account.R.id.tv_bill_date_desc;
        public static final int tv_bill_deadline = cn.com.evsano.account.R.id.tv_bill_deadline;
        public static final int tv_bill_name = cn.com.evsano.account.R.id.tv_bill_name;
        public static final int tv_bill_status = cn.com.evsano.account.R.id.tv_bill_status;
        public static final int tv_bottom_tip = cn.com.evsano.account.R.id.tv_bottom_tip;
        public static final int tv_company_name = cn.com.evsano.account.R.id.tv_company_name;
        public static final int tv_confirm = cn.com.evsano.account.R.id.tv_confirm;
        public static final int tv_copy = cn.com.evsano.account.R.id.tv_copy;
        public static final int tv_count = cn.com.evsano.account.R.id.tv_count;
        public static final int tv_desc = cn.com.evsano.account.R.id.tv_desc;
        public static final int tv_help = cn.com.evsano.account.R.id.tv_help;
        public static final int tv_hint = cn.com.evsano.account.R.id.tv_hint;
        public static final int tv_items_title = cn.com.evsano.account.R.id.tv_items_title;
        public static final int tv_label = cn.com.evsano.account.R.id.tv_label;
        public static final int tv_no_data = cn.com.evsano.account.R.id.tv_no_data;
        public static final int tv_order_no = cn.com.evsano.account.R.id.tv_order_no;
        public static final int tv_pay = cn.com.evsano.account.R.id.tv_pay;
        public static final int tv_payer_name = cn.com.evsano.account.R.id.tv_payer_name;
        public static final int tv_periods = cn.com.evsano.account.R.id.tv_periods;
        public static final int tv_periods_end = cn.com.evsano.account.R.id.tv_periods_end;
        public static final int tv_periods_end_date = cn.com.evsano.account.R.id.tv_periods_end_date;
        public static final int tv_periods_hint = cn.com.evsano.account.R.id.tv_periods_hint;
        public static final int tv_periods_one = cn.com.evsano.account.R.id.tv_periods_one;
        public static final int tv_periods_one_date = cn.com.evsano.account.R.id.tv_periods_one_date;
        public static final int tv_periods_start = cn.com.evsano.account.R.id.tv_periods_start;
        public static final int tv_periods_start_date = cn.com.evsano.account.R.id.tv_periods_start_date;
        public static final int tv_right = cn.com.evsano.account.R.id.tv_right;
        public static final int tv_subTitle = cn.com.evsano.account.R.id.tv_subTitle;
        public static final int tv_tip = cn.com.evsano.account.R.id.tv_tip;
        public static final int tv_tip_action = cn.com.evsano.account.R.id.tv_tip_action;
        public static final int tv_title = cn.com.evsano.account.R.id.tv_title;
        public static final int tv_title_1 = cn.com.evsano.account.R.id.tv_title_1;
        public static final int tv_unit_left = cn.com.evsano.account.R.id.tv_unit_left;
        public static final int tv_unit_right = cn.com.evsano.account.R.id.tv_unit_right;
        public static final int tv_value = cn.com.evsano.account.R.id.tv_value;
        public static final int tv_vehicle = cn.com.evsano.account.R.id.tv_vehicle;
        public static final int bill_top_period = cn.com.evsano.account.R.id.bill_top_period;
        public static final int bill_top_status = cn.com.evsano.account.R.id.bill_top_status;
        public static final int bill_top_date = cn.com.evsano.account.R.id.bill_top_date;
        public static final int bill_top_withhold_tip = cn.com.evsano.account.R.id.bill_top_withhold_tip;
        public static final int bill_period_amount = cn.com.evsano.account.R.id.bill_period_amount;
        public static final int bill_overdue_amount = cn.com.evsano.account.R.id.bill_overdue_amount;
        public static final int bill_paid_amount = cn.com.evsano.account.R.id.bill_paid_amount;
        public static final int bill_unpaid_amount = cn.com.evsano.account.R.id.bill_unpaid_amount;
        public static final int bill_vin = cn.com.evsano.account.R.id.bill_vin;
        public static final int bill_order_no = cn.com.evsano.account.R.id.bill_order_no;
        public static final int bill_date = cn.com.evsano.account.R.id.bill_date;
        public static final int bill_pay_method = cn.com.evsano.account.R.id.bill_pay_method;
        public static final int bill_order_time = cn.com.evsano.account.R.id.bill_order_time;
        public static final int bill_arrival_time = cn.com.evsano.account.R.id.bill_arrival_time;
        public static final int bill_withhold = cn.com.evsano.account.R.id.bill_withhold;
        public static final int bill_payer_name = cn.com.evsano.account.R.id.bill_payer_name;
        public static final int bill_payer_card = cn.com.evsano.account.R.id.bill_payer_card;
        public static final int bill_company_name = cn.com.evsano.account.R.id.bill_company_name;
        public static final int bill_account = cn.com.evsano.account.R.id.bill_account;
        public static final int bill_bank_name = cn.com.evsano.account.R.id.bill_bank_name;
        public static final int bill_account_edit = cn.com.evsano.account.R.id.bill_account_edit;
        public static final int bill_invoice = cn.com.evsano.account.R.id.bill_invoice;
        public static final int tv_action = cn.com.evsano.account.R.id.tv_action;
        public static final int ll_sections = cn.com.evsano.account.R.id.ll_sections;
        public static final int tv_signed_tip = cn.com.evsano.account.R.id.tv_signed_tip;
        public static final int tv_submit = cn.com.evsano.account.R.id.tv_submit;
        public static final int tv_withhold_vin = cn.com.evsano.account.R.id.tv_withhold_vin;
        public static final int tv_withhold_status = cn.com.evsano.account.R.id.tv_withhold_status;
        public static final int tv_withhold_bank = cn.com.evsano.account.R.id.tv_withhold_bank;
        public static final int ll_plan = cn.com.evsano.account.R.id.ll_plan;
        public static final int tv_plan = cn.com.evsano.account.R.id.tv_plan;
        public static final int tv_next = cn.com.evsano.account.R.id.tv_next;
        public static final int tv_remittance = cn.com.evsano.account.R.id.tv_remittance;
        public static final int tv_early_repay = cn.com.evsano.account.R.id.tv_early_repay;
        public static final int iv_image = cn.com.evsano.account.R.id.iv_image;
        public static final int tv_download = cn.com.evsano.account.R.id.tv_download;
    }

    public static final class layout {
        public static final int act_bill_list = cn.com.evsano.account.R.layout.act_bill_list;
        public static final int activity_advanced_repay = cn.com.evsano.account.R.layout.activity_advanced_repay;
        public static final int activity_tt_pay = cn.com.evsano.account.R.layout.activity_tt_pay;
        public static final int otd_bill_act_wire_transfer_info = cn.com.evsano.account.R.layout.otd_bill_act_wire_transfer_info;
        public static final int view_equity_item = cn.com.evsano.account.R.layout.view_equity_item;
        public static final int vom_act_aggregate_period = cn.com.evsano.account.R.layout.vom_act_aggregate_period;
        public static final int vom_act_charging_pile_equity = cn.com.evsano.account.R.layout.vom_act_charging_pile_equity;
        public static final int vom_act_equity = cn.com.evsano.account.R.layout.vom_act_equity;
        public static final int vom_fragment_account_info = cn.com.evsano.account.R.layout.vom_fragment_account_info;
        public static final int vom_item_bill = cn.com.evsano.account.R.layout.vom_item_bill;
        public static final int vom_item_bill_tip = cn.com.evsano.account.R.layout.vom_item_bill_tip;
        public static final int vom_view_label_value_copy = cn.com.evsano.account.R.layout.vom_view_label_value_copy;
        public static final int activity_bill_detail = cn.com.evsano.account.R.layout.activity_bill_detail;
        public static final int activity_update_transfer_info = cn.com.evsano.account.R.layout.activity_update_transfer_info;
        public static final int activity_withhold = cn.com.evsano.account.R.layout.activity_withhold;
        public static final int activity_tt_open_auto = cn.com.evsano.account.R.layout.activity_tt_open_auto;
        public static final int vom_act_repayment = cn.com.evsano.account.R.layout.vom_act_repayment;
        public static final int vom_dialog_old_bill_repay = cn.com.evsano.account.R.layout.vom_dialog_old_bill_repay;
    }

    public static final class string {
        public static final int app_bill_battery_payed = cn.com.evsano.account.R.string.app_bill_battery_payed;
        public static final int app_bill_battery_wait = cn.com.evsano.account.R.string.app_bill_battery_wait;
        public static final int app_bill_car_mall_bill_action = cn.com.evsano.account.R.string.app_bill_car_mall_bill_action;
        public static final int app_bill_car_mall_bill_title = cn.com.evsano.account.R.string.app_bill_car_mall_bill_title;
        public static final int app_bill_order_copy_success = cn.com.evsano.account.R.string.app_bill_order_copy_success;
        public static final int vom_advanced_help = cn.com.evsano.account.R.string.vom_advanced_help;
        public static final int vom_advanced_periods_hint = cn.com.evsano.account.R.string.vom_advanced_periods_hint;
        public static final int vom_advanced_periods_hint_prefix = cn.com.evsano.account.R.string.vom_advanced_periods_hint_prefix;
        public static final int vom_advanced_periods_null = cn.com.evsano.account.R.string.vom_advanced_periods_null;
        public static final int vom_advanced_periods_ordinal = cn.com.evsano.account.R.string.vom_advanced_periods_ordinal;
        public static final int vom_advanced_succeed = cn.com.evsano.account.R.string.vom_advanced_succeed;
        public static final int vom_advanced_title = cn.com.evsano.account.R.string.vom_advanced_title;
        public static final int vom_aggregate_period_error = cn.com.evsano.account.R.string.vom_aggregate_period_error;
        public static final int vom_aggregate_period_row = cn.com.evsano.account.R.string.vom_aggregate_period_row;
        public static final int vom_aggregate_period_title = cn.com.evsano.account.R.string.vom_aggregate_period_title;
        public static final int vom_core_net_error = cn.com.evsano.account.R.string.vom_core_net_error;
        public static final int vom_equity_error = cn.com.evsano.account.R.string.vom_equity_error;
        public static final int vom_equity_title = cn.com.evsano.account.R.string.vom_equity_title;
        public static final int vom_pile_equity_confirm = cn.com.evsano.account.R.string.vom_pile_equity_confirm;
        public static final int vom_pile_equity_title = cn.com.evsano.account.R.string.vom_pile_equity_title;
        public static final int vom_tt_account_info_account = cn.com.evsano.account.R.string.vom_tt_account_info_account;
        public static final int vom_tt_account_info_title = cn.com.evsano.account.R.string.vom_tt_account_info_title;
        public static final int vom_tt_back_alert = cn.com.evsano.account.R.string.vom_tt_back_alert;
        public static final int vom_tt_back_leave = cn.com.evsano.account.R.string.vom_tt_back_leave;
        public static final int vom_tt_btn_save = cn.com.evsano.account.R.string.vom_tt_btn_save;
        public static final int vom_tt_save_success = cn.com.evsano.account.R.string.vom_tt_save_success;
        public static final int app_bill_order_create_time = cn.com.evsano.account.R.string.app_bill_order_create_time;
        public static final int app_bill_car_mall_order_confirm_invoice = cn.com.evsano.account.R.string.app_bill_car_mall_order_confirm_invoice;
        public static final int otd_app_bill_invoice_edit = cn.com.evsano.account.R.string.otd_app_bill_invoice_edit;
        public static final int otd_app_bill_invoice_view = cn.com.evsano.account.R.string.otd_app_bill_invoice_view;
        public static final int app_bill_battery_order = cn.com.evsano.account.R.string.app_bill_battery_order;
        public static final int app_bill_payd_detail_inprogress = cn.com.evsano.account.R.string.app_bill_payd_detail_inprogress;
        public static final int app_bill_battery_data = cn.com.evsano.account.R.string.app_bill_battery_data;
        public static final int app_bill_order_bill_auto_withhold_no_function = cn.com.evsano.account.R.string.app_bill_order_bill_auto_withhold_no_function;
        public static final int app_bill_withhold_tip = cn.com.evsano.account.R.string.app_bill_withhold_tip;
        public static final int app_bill_period_amount = cn.com.evsano.account.R.string.app_bill_period_amount;
        public static final int app_bill_overdue_amount = cn.com.evsano.account.R.string.app_bill_overdue_amount;
        public static final int app_bill_paid_amount = cn.com.evsano.account.R.string.app_bill_paid_amount;
        public static final int app_bill_unpaid_amount = cn.com.evsano.account.R.string.app_bill_unpaid_amount;
        public static final int app_bill_copy = cn.com.evsano.account.R.string.app_bill_copy;
        public static final int app_bill_vin = cn.com.evsano.account.R.string.app_bill_vin;
        public static final int app_bill_order_no = cn.com.evsano.account.R.string.app_bill_order_no;
        public static final int app_bill_date = cn.com.evsano.account.R.string.app_bill_date;
        public static final int app_bill_pay_method = cn.com.evsano.account.R.string.app_bill_pay_method;
        public static final int app_bill_arrival_time = cn.com.evsano.account.R.string.app_bill_arrival_time;
        public static final int app_bill_withhold = cn.com.evsano.account.R.string.app_bill_withhold;
        public static final int app_bill_withhold_open = cn.com.evsano.account.R.string.app_bill_withhold_open;
        public static final int app_bill_payer_name = cn.com.evsano.account.R.string.app_bill_payer_name;
        public static final int app_bill_payer_card = cn.com.evsano.account.R.string.app_bill_payer_card;
        public static final int app_bill_company_name = cn.com.evsano.account.R.string.app_bill_company_name;
        public static final int app_bill_account = cn.com.evsano.account.R.string.app_bill_account;
        public static final int app_bill_bank_name = cn.com.evsano.account.R.string.app_bill_bank_name;
        public static final int app_bill_account_edit = cn.com.evsano.account.R.string.app_bill_account_edit;
        public static final int app_bill_transfer_signed_tip = cn.com.evsano.account.R.string.app_bill_transfer_signed_tip;
        public static final int app_bill_transfer_submit = cn.com.evsano.account.R.string.app_bill_transfer_submit;
        public static final int app_bill_transfer_saved = cn.com.evsano.account.R.string.app_bill_transfer_saved;
        public static final int app_bill_withhold_enabled = cn.com.evsano.account.R.string.app_bill_withhold_enabled;
        public static final int app_bill_withhold_not_open = cn.com.evsano.account.R.string.app_bill_withhold_not_open;
        public static final int app_bill_tt_open_auto_open = cn.com.evsano.account.R.string.app_bill_tt_open_auto_open;
        public static final int app_bill_tt_open_auto_leave = cn.com.evsano.account.R.string.app_bill_tt_open_auto_leave;
        public static final int app_bill_tt_open_auto_stay = cn.com.evsano.account.R.string.app_bill_tt_open_auto_stay;
        public static final int app_bill_tt_open_auto_leave_confirm = cn.com.evsano.account.R.string.app_bill_tt_open_auto_leave_confirm;
        public static final int vom_repayment_title = cn.com.evsano.account.R.string.vom_repayment_title;
        public static final int vom_repayment_plan = cn.com.evsano.account.R.string.vom_repayment_plan;
        public static final int vom_repayment_next = cn.com.evsano.account.R.string.vom_repayment_next;
        public static final int vom_repayment_old_bill = cn.com.evsano.account.R.string.vom_repayment_old_bill;
    }

    public static final class xml {
        public static final int vom_core_file_provider_path = 2132017180;

        private xml() {
        }
    }
}
