// Stand-in for the invoice library's callback (the library is not rebuilt): the issued invoice's
// serial number.
package com.nio.invoicelibrary;

public interface CallBack {
    void onResult(String invoiceSn);
}
