// Stand-in for the invoice library's entry (the library is not rebuilt): no invoice screen is
// there, so no invoice is issued and the callback is never called. Asking for the invoice info
// (the title picked for a payment) answers at once with none picked.
package com.nio.invoicelibrary;

import android.app.Activity;

public class InvoiceManager {
    public static void createInvoice(Activity activity, boolean personal, CallBack callBack) {
    }

    public static void getInvoiceInfo(Activity activity, CallBack callBack) {
        if (callBack != null) {
            callBack.onResult(null);
        }
    }
}
