package cn.com.evsano.im.message;

/**
 * Vouchers and electronic tickets shared into a chat: their links open the voucher pages
 * (nio://voucher/..., nio://electronic_ticket/...).
 */
public class VoucherContentMessage {

    public static boolean isVoucherOrElectronicTicket(String url) {
        return url != null && (url.startsWith("nio://voucher/") || url.startsWith("nio://electronic_ticket/"));
    }
}
