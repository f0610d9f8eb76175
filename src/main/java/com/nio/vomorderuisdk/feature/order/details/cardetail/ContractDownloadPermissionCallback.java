/*
 * Reacts to the outcome of a permission request for downloading a contract. On denial it only
 * clears a loading flag. On grant it shows loading and asks the presenter for a target file named
 * after the contract or the order. It then downloads the contract by its contract number, writes
 * the stream to that file off the main thread, and on the main thread hides loading and either
 * opens the file or shows a toast. Presenter state is reached only through its _access$ helpers,
 * and the download subscription is registered with the presenter through addDisposable.
 */
package com.nio.vomorderuisdk.feature.order.details.cardetail;

import android.text.TextUtils;

import cn.com.evsano.permission.IPermissionCallback;

import com.nio.common.widget.toast.NToastUtils;
import com.nio.vomcore.log.Logger;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.ContractInfo;
import com.nio.vomuicore.utils.OpenExternalSoftWareUtil;
import com.nio.vomuicore.utils.context.App;
import com.niohouse.orderuisdk.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

class ContractDownloadPermissionCallback
  implements IPermissionCallback
{
  final CarMorePresenter carMorePresenter;
  final ContractInfo infoBean;
  final String orderNo;
  
  ContractDownloadPermissionCallback(CarMorePresenter presenter, ContractInfo infoBean, String orderNo)
  {
    this.carMorePresenter = presenter;
    this.infoBean = infoBean;
    this.orderNo = orderNo;
  }
  
  /**
   * Static so it can be passed as a method reference to map; it turns the downloaded body into a
   * stream to be written out.
   */
  static final InputStream toByteStream(ResponseBody body)
    throws Exception
  {
    return body.byteStream();
  }
  
  /**
   * Runs on the computation scheduler; the Boolean from the presenter's _access$500 write is
   * passed on, though setLoading does not read it.
   */
  final Boolean writeFile(File file, InputStream stream)
    throws Exception
  {
    return CarMorePresenter._access$500(this.carMorePresenter, file, stream);
  }
  
  /**
   * Success is judged only by whether the target file exists after the write, not by the Boolean
   * result.
   */
  final void setLoading(File file, Boolean result)
    throws Exception
  {
    this.carMorePresenter.hideLoading();
    CarMorePresenter._access$400(this.carMorePresenter).setLoading(false);
    if (file.exists())
    {
      OpenExternalSoftWareUtil.openFile(App.getContext(), file);
      return;
    }
    Logger.d("onFailed", "文件下载失败");
    NToastUtils.showToast(App.getContext(), App.getContext().getString(R.string.app_order_pe_agreement_no_file_info));
  }
  
  /**
   * No loading indicator was shown before the request, so only the _access$300 loading flag is
   * reset here.
   */
  public void onDenied(List<String> permissions, boolean neverAskAgain)
  {
    CarMorePresenter._access$300(this.carMorePresenter).setLoading(false);
  }
  
  public void onGranted(List<String> permissions, boolean allGranted)
  {
    this.carMorePresenter.showLoading();
    CarMorePresenter presenter = this.carMorePresenter;
    // Fall back to the order number when the contract has no name
    String fileName;
    if (TextUtils.isEmpty(this.infoBean.getContractName())) {
      fileName = this.orderNo;
    } else {
      fileName = this.infoBean.getContractName();
    }
    // The same file object is captured by both the write step and the result handler, so both act
    // on one path.
    File file = CarMorePresenter._access$100(presenter, fileName, this.orderNo);
    // The network call and unsubscription run on io, the file write on computation, and the result
    // is handled on the main thread, where the UI is touched.
    this.carMorePresenter.addDisposable(CarMorePresenter._access$200(this.carMorePresenter).downloadContract(this.infoBean.getContractNo()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).map(ContractDownloadPermissionCallback::toByteStream).observeOn(Schedulers.computation()).map(stream -> writeFile(file, stream)).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> setLoading(file, result), throwable -> {
      // Any error in download or write ends the same way as a missing file: loading hidden, flag
      // cleared, failure toast shown.
      this.carMorePresenter.hideLoading();
      CarMorePresenter._access$400(this.carMorePresenter).setLoading(false);
      Logger.d("onFailed", "文件下载失败");
      NToastUtils.showToast(App.getContext(), App.getContext().getString(R.string.app_order_pe_agreement_no_file_info));
    }));
  }
}
