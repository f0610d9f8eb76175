/*
 * Turns one battery rent bill bean into the ordered list of display models for the bill screen.
 * The constructor runs initModels only for a non-null bean. initModels calls the builders in a
 * fixed order: top, payment breakdown, one of two person variants, then invoice. The person
 * variant gets an extra account section when the first history entry has payment method "60". Each
 * builder both stores its model in a field and appends it to models, so list order equals build
 * order. Models whose builder did not run stay null, and the getters return them as they are.
 */
package com.nio.vom.feature.bill.battery;

import android.text.TextUtils;
import android.view.View;

import cn.com.evsano.link.DeepLinkManager;

import com.nio.vom.R;
import com.nio.vom.domian.bean.BatteryRentBillingBean;
import com.nio.vom.domian.bean.OrderPaymentHistoryBean;
import com.nio.vom.domian.model.AbsBaseModel;
import com.nio.vom.feature.bill.battery.withhold.WithholdActivity;
import com.nio.vom.model.AccountInfoModel;
import com.nio.vom.model.BatteryInvoiceModel;
import com.nio.vom.model.BatteryTopModel;
import com.nio.vom.model.PaymentModel;
import com.nio.vom.model.PersonModel;
import com.nio.vom.utils.CollectionUtils;
import com.nio.vomcore.log.Logger;
import com.nio.vomordersdk.model.CashPayDetailsInfo;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.CommonUtils;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.utils.context.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池租费账单
 */
public class BatteryBillModel implements CBatteryBill.IBatteryBill {
    /**
     * 电池账单接口返回的数据bean
     */
    private BatteryRentBillingBean billingBean;
    /**
     * 电池账单详情模型
     */
    private List<AbsBaseModel> models;
    /**
     * 电池账单车架号模型
     */
    private PersonModel personModel;
    /**
     * 顶部
     */
    private BatteryTopModel topModel;
    /**
     * 账单出账明细模型
     */
    private PaymentModel paymentModel;
    /**
     * 发票模型
     */
    private BatteryInvoiceModel invoiceModel;
    /**
     * 账户信息模型
     */
    private AccountInfoModel accountInfoModel;

    /**
     * models is created before the null check, so getModels returns an empty list rather than null
     * when the bean is null.
     */
    public BatteryBillModel(BatteryRentBillingBean bean) {
        this.models = new ArrayList<>();
        this.billingBean = bean;

        if (billingBean != null) {
            initModels();
        }
    }

    /**
     * 构建个人信息部分, 即车架到银行信息的全部
     *
     * @param bean
     */
    private void buildPersonModel(final BatteryRentBillingBean bean) {
        // This person variant is reached from initModels only when the status is not UNPAID and
        // the first history entry has payment method "60". It sets both copy listeners and,
        // outside BaasBill bills, the payment detail and arrival state.
        personModel = new PersonModel();
        personModel.setVin(bean.getVin());
        personModel.setOrderNo(bean.getOrderNo());
        personModel.setBillingType(bean.getBillingType());
        //构建 2 个复制按钮
        personModel.setCopyVinListener(v -> {
            // The listener reads the VIN from the bean at click time and does nothing for an empty
            // value, so neither an empty copy nor a toast happens.
            if (StrUtil.isNotEmpty(bean.getVin())) {
                CommonUtils.copyToClipboard(bean.getVin(), App.getContext());
                AppToast.show(App.getContext().getString(R.string.app_bill_order_copy_success));
            }
        });

        personModel.setCopyOrderNoListener(v -> {
            if (StrUtil.isNotEmpty(bean.getOrderNo())) {
                CommonUtils.copyToClipboard(bean.getOrderNo(), App.getContext());
                AppToast.show(App.getContext().getString(R.string.app_bill_order_copy_success));
            }
        });

        // Source dates come as yyyy-MM-dd HH:mm:ss, and only the date part is kept for the billing
        // date.
        if (!StrUtil.isEmpty(bean.getBillingDate())) {
            String billDate = "";
            billDate = StrUtil.formatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", bean.getBillingDate());
            personModel.setBillingDate(billDate);
        }


        //账单详情
        if ("BaasBill".equals(bean.getBillingType())) {
            //未出账单
            personModel.setHasPaymentDetail(false);
        } else {
            // For non-BaasBill bills, payment detail is shown only when the history has at least
            // one entry and the status is not UNPAID. The first entry supplies the method name
            // and, once arrived, the arrival time.
            List<OrderPaymentHistoryBean> paymentHistoryList = bean.getPaymentHistoryList();
            //判断是否出账单详情
            if (paymentHistoryList == null || paymentHistoryList.size() <= 0 || "UNPAID".equals(bean.getPaymentStatus())) {
                //未出账单
                personModel.setHasPaymentDetail(false);
            } else {
                //有出账详情
                personModel.setHasPaymentDetail(true);
                personModel.setPaymentMethodName(paymentHistoryList.get(0).getPaymentMethodName());
                personModel.setOrderTimeLabel(App.getContext().getString(R.string.app_bill_order_create_time));
                // Without cash detail, the order time, payment number and bank fields stay unset
                // even though the detail flag is already true.
                if (bean.getCashDetail() != null) {
                    if (!StrUtil.isEmpty(bean.getCashDetail().getCreateTime()))
                        personModel.setOrderTime(bean.getCashDetail().getCreateTime());

                    personModel.setPaymentNo(bean.getCashDetail().getPaymentNo());
                    personModel.setPayerName(bean.getCashDetail().getPayerName());
                    personModel.setBankCard(bean.getCashDetail().getBankCard());
                    personModel.setCompanyName(bean.getCashDetail().getCompanyName());
                    personModel.setAccount(bean.getCashDetail().getAccount());
                    personModel.setBankName(bean.getCashDetail().getBankName());
                    personModel.setPaymentStatus(bean.getPaymentStatus());
                    personModel.setRemittanceTip(bean.getRemittanceTip());
                    personModel.setRemittanceDesc(bean.getRemittanceDesc());
                }
                // UNPAID or INPROGRESS count as not arrived. Any other status, including COMPLETE,
                // sets arrived and formats the first entry's payment date down to minutes.
                if ("UNPAID".equals(bean.getPaymentStatus()) || "INPROGRESS".equals(bean.getPaymentStatus())) {
                    //未到账
                    personModel.setArrived(false);
                } else {
                    //已到账
                    personModel.setArrived(true);
                    //到账时间
                    if (!StrUtil.isEmpty(paymentHistoryList.get(0).getPaymentDate())) {
                        String paymentTime = "";
                        paymentTime = StrUtil.formatDate(
                                "yyyy-MM-dd HH:mm:ss",
                                "yyyy-MM-dd HH:mm",
                                paymentHistoryList.get(0).getPaymentDate());
                        personModel.setArrivalTime(paymentTime);
                    }
                }
            }
        }

        // Appended after the top model and after any payment model that initModels built earlier.
        models.add(personModel);
    }

    /**
     * 构建账户信息部分
     *
     * @param bean
     */
    private void buildAccountInfoModel(final BatteryRentBillingBean bean) {
        accountInfoModel = new AccountInfoModel();
        // Copy and edit are allowed only for UNPAID or INPROGRESS, and every other status turns
        // both off.
        if ("UNPAID".equals(bean.getPaymentStatus()) || "INPROGRESS".equals(bean.getPaymentStatus())) {
            accountInfoModel.setCopyEnabled(true);
            accountInfoModel.setEditEnabled(true);
        } else {
            accountInfoModel.setCopyEnabled(false);
            accountInfoModel.setEditEnabled(false);
        }
        // Copy listeners are set only when cash detail exists. Unlike the VIN and order number
        // buttons, these copy the value without an emptiness check.
        if (bean.getCashDetail() != null) {
            CashPayDetailsInfo detail = bean.getCashDetail();
            accountInfoModel.setCopyCompanyNameListener(v -> {
                CommonUtils.copyToClipboard(detail.getCompanyName(), App.getContext());
                AppToast.show(App.getContext().getString(R.string.app_bill_order_copy_success));
            });
            accountInfoModel.setCopyAccountListener(v -> {
                CommonUtils.copyToClipboard(detail.getAccount(), App.getContext());
                AppToast.show(App.getContext().getString(R.string.app_bill_order_copy_success));
            });
            accountInfoModel.setCopyBankNameListener(v -> {
                CommonUtils.copyToClipboard(detail.getBankName(), App.getContext());
                AppToast.show(App.getContext().getString(R.string.app_bill_order_copy_success));
            });
        }

        if (bean.getCashDetail() != null) {
            accountInfoModel.setPayerName(bean.getCashDetail().getPayerName());
            accountInfoModel.setBankCard(bean.getCashDetail().getBankCard());
            accountInfoModel.setCompanyName(bean.getCashDetail().getCompanyName());
            accountInfoModel.setAccount(bean.getCashDetail().getAccount());
            accountInfoModel.setBankName(bean.getCashDetail().getBankName());
            accountInfoModel.setSignStatus(bean.getSignStatus());
            // The signed flag is evaluated once here, so the edit listener uses the sign status
            // from build time. openTransferInfo still reads the cash detail from the bean at click
            // time.
            boolean isSigned = TextUtils.equals("signed", bean.getSignStatus());
            accountInfoModel.setEditListener(v -> openTransferInfo(bean, isSigned, v));
        }
        models.add(accountInfoModel);
    }

    /**
     * A static method, so the listener holds only the bean. The clicked view's screen opens the
     * editable payer account; a signed bill says so in its top tip.
     */
    private static void openTransferInfo(BatteryRentBillingBean bean, boolean isSigned, View view) {
        CashPayDetailsInfo detail = bean.getCashDetail();
        // For an unsigned bill the tip argument is null, and the last argument is null in every
        // case here.
        TTPayActivity.startEditable(view.getContext(), detail.getPayerName(), detail.getBankCard(), detail.getCompanyName(),
                detail.getAccount(), detail.getBankName(), bean.getOrderNo(), detail.getPaymentNo(),
                isSigned ? view.getContext().getString(R.string.app_bill_transfer_signed_tip) : null, null);
    }

    /**
     * 构建发票部分
     *
     * @param bean
     */
    private void buildInvoiceModel(final BatteryRentBillingBean bean) {
        String title = App.getContext().getString(R.string.app_bill_car_mall_order_confirm_invoice);

        String invoicInfoNo = bean.getInvoiceInfoNo();
        String rightText = App.getContext().getString(R.string.otd_app_bill_invoice_edit);
        // A non-empty invoice number switches the entry text from edit to view, while an empty or
        // null number keeps edit.
        if (StrUtil.isNotEmpty(invoicInfoNo)) {
            rightText = App.getContext().getString(R.string.otd_app_bill_invoice_view);
        }

        invoiceModel = new BatteryInvoiceModel(title, rightText);

        models.add(invoiceModel);
    }

    /**
     * 构建头部
     *
     * @param bean
     */
    private void buildTopModel(final BatteryRentBillingBean bean) {
        // The withhold tip starts off. It is turned on only for withholding status INIT, and then
        // only when the history is empty or its first entry's payment method is not "60".
        topModel = new BatteryTopModel();
        //是否显示开通自动划账信息
        topModel.setShowWithholdTip(false);
        if (!"INIT".equals(bean.getWithHoldingStatus())) {
            //不去显示开通自动划账文案
        } else {
            //直接线下转款, 不显示开通自动划账弹窗
            if (bean.getPaymentHistoryList() == null ||
                    bean.getPaymentHistoryList().size() == 0 ||
                    !"60".equals(bean.getPaymentHistoryList().get(0).getPaymentMethod())
                    ) {
                topModel.setShowWithholdTip(true);
            } else {
                topModel.setShowWithholdTip(false);
            }
        }
        //标题
        if (StrUtil.isEmpty(bean.getBillName())) {
            // An empty bill name falls back to the default battery bill title, the same fallback
            // that getTitle uses.
            topModel.setTitle(App.getContext().getString(R.string.app_bill_battery_order));
        } else {
            topModel.setTitle(bean.getBillName());
        }
        //副标题
        String title = "";
        // A BaasBill subtitle is a date range, with both ends reformatted to yyyy.MM.dd and joined
        // by a dash. Other bills show period counts: period "3" of total "12" gives 第3期，共12期.
        if ("BaasBill".equals(bean.getBillingType())) {
            Logger.d("Billing-Date", "BillingBeginDate is " + bean.getBillingBeginDate());
            String beginDate = StrUtil.formatDate("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", bean.getBillingBeginDate());
            String endDate = StrUtil.formatDate("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", bean.getBillingEndDate());

            title = beginDate + "-" + endDate;
        } else {
            title = "第" + bean.getPeriod() + "期，共" + bean.getTotalPeriod() + "期";
        }
        topModel.setSubtitle(title);
        //待付金额
        String payStatus = "";
        String payAmount = "";
        // UNPAID shows the unpaid amount and is payable, and COMPLETE shows the paid amount and is
        // not payable. Any other status shows the unpaid amount and is unpayable only when the
        // first history entry's method is "60", "50" or "130", which gives the in-progress text.
        if ("UNPAID".equals(bean.getPaymentStatus())) {
            //待支付
            payStatus = App.getContext().getString(R.string.app_bill_battery_wait);
            payAmount = String.format(StrUtil.formatAmount(bean.getUnPaidAmount()
            ));
            topModel.setPayable(true);
        } else if ("COMPLETE".equals(bean.getPaymentStatus())) {
            payStatus = App.getContext().getString(R.string.app_bill_battery_payed);
            payAmount = String.format(StrUtil.formatAmount(bean.getPaidAmount()));
            topModel.setPayable(false);
        } else {
            //待支付（到账中）
            if (bean.getPaymentHistoryList() == null || bean.getPaymentHistoryList().size() <= 0) {
                payStatus = App.getContext().getString(R.string.app_bill_battery_wait);
                topModel.setPayable(true);
            } else {
                if ("60".equals(bean.getPaymentHistoryList().get(0).getPaymentMethod())
                        || "50".equals(bean.getPaymentHistoryList().get(0).getPaymentMethod())
                        || "130".equals(bean.getPaymentHistoryList().get(0).getPaymentMethod())) {
                    payStatus = App.getContext().getString(R.string.app_bill_payd_detail_inprogress);
                    topModel.setPayable(false);

                } else {
                    payStatus = App.getContext().getString(R.string.app_bill_battery_wait);
                    topModel.setPayable(true);
                }
            }
            payAmount = String.format(StrUtil.formatAmount(bean.getUnPaidAmount()));
        }

        topModel.setPayStatus(payStatus);
        topModel.setPayAmount(payAmount);

        // The pay date label is set only when an end date exists. A null formatting result becomes
        // an empty string, so the label then shows just its prefix.
        if (!StrUtil.isEmpty(bean.getBillingEndDate())) {
            String payDate = "";
            payDate = StrUtil.formatDate("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", bean.getBillingPayDate());
            payDate = payDate == null ? "" : payDate;
            payDate = App.getContext().getString(R.string.app_bill_battery_data) + payDate;
            topModel.setPayDate(payDate);
        }
        topModel.setVin(bean.getVin());
        topModel.setOrderNo(bean.getOrderNo());
        topModel.setTotalPeriod(bean.getTotalPeriod());// 总期数
        topModel.setLink(bean.getLink());//跳转开通自动还款的链接
        models.add(topModel);
    }


    //<editor-fold desc="计算账单详情">

    /**
     * 构建待支付或非线下转账账单的详情部分
     *
     * @param bill
     */
    private void buildWithholdPersonModel(final BatteryRentBillingBean bill) {
        // This person variant is used for unpaid bills and for bills whose first history entry is
        // not payment method "60". Unlike buildPersonModel, it never marks the bill as arrived,
        // and it adds the withholding controls.
        personModel = new PersonModel();
        personModel.setVin(bill.getVin());
        personModel.setOrderNo(bill.getOrderNo());

        if (bill.getCashDetail() != null) {
            personModel.setPaymentNo(bill.getCashDetail().getPaymentNo());
            personModel.setPayerName(bill.getCashDetail().getPayerName());
            personModel.setBankCard(bill.getCashDetail().getBankCard());
            personModel.setCompanyName(bill.getCashDetail().getCompanyName());
            personModel.setAccount(bill.getCashDetail().getAccount());
            personModel.setBankName(bill.getCashDetail().getBankName());
            personModel.setPaymentStatus(bill.getPaymentStatus());
            personModel.setRemittanceTip(bill.getRemittanceTip());
            personModel.setRemittanceDesc(bill.getRemittanceDesc());
        }

        personModel.setBillingType(bill.getBillingType());

        //构建 2 个复制按钮
        personModel.setCopyVinListener(v -> {
            if (StrUtil.isNotEmpty(bill.getVin())) {
                CommonUtils.copyToClipboard(bill.getVin(), App.getContext());
                AppToast.show(App.getContext().getString(R.string.app_bill_order_copy_success));
            }
        });
        personModel.setCopyOrderNoListener(v -> {
            if (StrUtil.isNotEmpty(bill.getOrderNo())) {
                CommonUtils.copyToClipboard(bill.getOrderNo(), App.getContext());
                AppToast.show(App.getContext().getString(R.string.app_bill_order_copy_success));
            }
        });
        //账单出账时间
        if (!StrUtil.isEmpty(bill.getBillingDate())) {
            String billDate = StrUtil.formatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd",
                    bill.getBillingDate());
            personModel.setBillingDate(billDate);
        }

        //账单详情
        if ("BaasBill".equals(bill.getBillingType())) {
            // BaasBill bills get no payment detail, and their withhold button opens
            // WithholdActivity for the bill's VIN.
            personModel.setHasPaymentDetail(false);//未出账单
            //跳转自动划账页面
            personModel.setWithholdListener(v -> WithholdActivity.start(App.getContext(), bill.getVin()));
        } else {
            // Payment detail needs a non-empty history and a status other than UNPAID. In this
            // variant the first entry's payment date becomes the order time rather than an arrival
            // time.
            if (bill.getPaymentHistoryList() == null || bill.getPaymentHistoryList().size() <= 0 ||
                    "UNPAID".equals(bill.getPaymentStatus())) {
                //还未生成任何账单详情
                personModel.setHasPaymentDetail(false);//未出账单
            } else {
                personModel.setHasPaymentDetail(true);//已出账单
                OrderPaymentHistoryBean payBean = bill.getPaymentHistoryList().get(0);
                personModel.setPaymentMethodName(payBean.getPaymentMethodName());
                //到账时间
                if (!StrUtil.isEmpty(payBean.getPaymentDate())) {
                    String paydate = StrUtil.formatDate(
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd HH:mm",
                            payBean.getPaymentDate());
                    personModel.setOrderTime(paydate);
                }
            }
            personModel.setArrived(false);//正常未支付账单, 默认未到账

            //自动划账逻辑
            String withholdStatus = bill.getWithHoldingStatus();
            // Both flags are reset first so that only the branches below can enable them. FAILED
            // with INPROGRESS enables auto withholding but not manual pay, and FAILED with UNPAID
            // enables both. ENABLED never enables manual pay.
            personModel.setManualPayEnabled(false);
            personModel.setAutoWithholdEnabled(false);
            if ("ENABLED".equals(withholdStatus) || "FAILED".equals(withholdStatus)) {
                personModel.setAutoWithholdEnabled(true);
                //自动扣款失败支持手工划账
                if ("FAILED".equals(withholdStatus) && "UNPAID".equals(bill.getPaymentStatus())) {
                    personModel.setManualPayEnabled(true);
                }
            }
            // The handler is chosen by the total period count. "78" and "60" attach handlers that
            // behave the same way, and any other count sets no withhold listener.
            switch (bill.getTotalPeriod()) {
                case "78"://跳转自动还款页面
                    personModel.setWithholdListener((View v) -> openBillLink(bill, v));
                    break;
                case "60"://提示信息
                    personModel.setWithholdListener(v -> openAutoWithholdLink(bill, v));
                    break;
                default:
                    break;
            }
        }

        models.add(personModel);

    }

    /**
     * Opens the bill's link as a deep link, or shows the no-function toast when the link is empty
     * or null. The clicked view is not used.
     */
    private static void openBillLink(BatteryRentBillingBean bill, View v) {
        if (TextUtils.isEmpty(bill.getLink())) {
            AppToast.show(R.string.app_bill_order_bill_auto_withhold_no_function);
            return;
        }

        DeepLinkManager.open(App.getContext(), bill.getLink());
    }

    /**
     * 自动扣款待支付账单
     */
    private static void openAutoWithholdLink(BatteryRentBillingBean bill, View v) {
        // An empty or null link shows the toast and returns before any deep link is opened, the
        // same rule as openBillLink.
        if (TextUtils.isEmpty(bill.getLink())) {
            AppToast.show(R.string.app_bill_order_bill_auto_withhold_no_function);
            return;
        }
        //支持跳转
        DeepLinkManager.open(App.getContext(), bill.getLink());
    }


    /**
     * 构建出账明细部分
     *
     * @param bill
     */
    private void buildPaymentModel(BatteryRentBillingBean bill) {
        // The period amount is always formatted. The overdue, paid and unpaid amounts are each set
        // to null when zero instead of a formatted zero.
        paymentModel = new PaymentModel();
        paymentModel.setPeriodAmount(DoubleUtil.format(bill.getPeriodAmount()));
        if (DoubleUtil.isZero(bill.getOverdueAmount())) {
            paymentModel.setOverdueAmount(null);
        } else {
            paymentModel.setOverdueAmount(DoubleUtil.format(bill.getOverdueAmount()));
        }
        if (DoubleUtil.isZero(bill.getPaidAmount())) {
            paymentModel.setPaidAmount(null);
        } else {
            paymentModel.setPaidAmount(DoubleUtil.format(bill.getPaidAmount()));
        }
        if (DoubleUtil.isZero(bill.getUnPaidAmount())) {
            paymentModel.setUnpaidAmount(null);
        } else {
            paymentModel.setUnpaidAmount(DoubleUtil.format(bill.getUnPaidAmount()));
        }

        // Keeps the history entries with result SUCCEED and type "10", in their original order.
        // For example, three entries where one failed and one has type "20" leave a list of one. A
        // non-empty history with no match gives an empty list, while a null or empty history gives
        // null.
        if (!CollectionUtils.isEmpty(bill.getPaymentHistoryList())) {
            List<OrderPaymentHistoryBean> repaymentList = new ArrayList<>();
            //只保留支付结果为成功且类型为 10 的记录
            int size = bill.getPaymentHistoryList().size();
            for (int index = 0; index < size; index++) {
                OrderPaymentHistoryBean historyBean = bill.getPaymentHistoryList().get(index);
                if ("SUCCEED".equals(historyBean.getPaymentResult())
                        && "10".equals(historyBean.getPaymentType())) {
                    repaymentList.add(historyBean);
                }
            }
            paymentModel.setPaymentHistoryList(repaymentList);
        } else {
            paymentModel.setPaymentHistoryList((List<OrderPaymentHistoryBean>) null);
        }

        models.add(paymentModel);
    }

    //</editor-fold>

    /**
     * 初始化数据
     */
    private void initModels() {
        // The top model is always built first, so it heads the list.
        buildTopModel(billingBean);

        //暂定只有存量账单显示
        if ("BaasBill".equals(billingBean.getBillingType())) {
            buildPaymentModel(billingBean);
        }


        //待支付
        if ("UNPAID".equals(billingBean.getPaymentStatus())) {
            // UNPAID always takes the withhold variant. For any other status, a person section is
            // built only when history exists; with an empty history getPersonModel stays null.
            buildWithholdPersonModel(billingBean);
        } else if (billingBean.getPaymentHistoryList() != null &&
                billingBean.getPaymentHistoryList().size() > 0) {
            // Payment method "60" on the first entry is the only case that adds the account info
            // section after the person section.
            if ("60".equals(billingBean.getPaymentHistoryList().get(0).getPaymentMethod())) {
                buildPersonModel(billingBean);
                buildAccountInfoModel(billingBean);
            } else {
                buildWithholdPersonModel(billingBean);
            }
        }

        /**
         * 已支付的存量账单显示发票入口
         */
        if ("BaasBill".equalsIgnoreCase(billingBean.getBillingType()) &&
                "COMPLETE".equals(billingBean.getPaymentStatus())
                ) {
            // The invoice is added last, and only for completed BaasBill bills. This check ignores
            // case, while the other BaasBill checks in this class do not.
            buildInvoiceModel(billingBean);//构建发票部分
        }
    }

    @Override
    public List<AbsBaseModel> getModels() {
        // The field itself is returned, so changes a caller makes to the list affect this model's
        // list.
        return models;
    }

    @Override
    public String getTitle() {
        // Uses the bill name when it is non-empty and the default battery bill string otherwise,
        // the same as the top model title.
        if (StrUtil.isNotEmpty(billingBean.getBillName())) {
            return billingBean.getBillName();
        }
        return App.getContext().getString(R.string.app_bill_battery_order);
    }

    @Override
    public BatteryTopModel getTopModel() {
        return topModel;
    }

    @Override
    public PersonModel getPersonModel() {
        // Null when the status is not UNPAID and the payment history is empty, since neither
        // person builder runs then.
        return personModel;
    }

    @Override
    public PaymentModel getPaymentModel() {
        // Null unless the billing type is exactly BaasBill, since only then does initModels build
        // it.
        return paymentModel;
    }

}
