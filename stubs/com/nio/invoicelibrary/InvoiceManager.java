// Stand-in for the invoice library's entry (the library is not rebuilt): no invoice screen is
// there, so no invoice is issued and the callback is never called.
package com.nio.invoicelibrary;

import android.app.Activity;

public class InvoiceManager {
    public static void createInvoice(Activity activity, boolean personal, CallBack callBack) {
    }
}
