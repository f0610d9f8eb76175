/*
 * Retrofit declarations for the feedback service. Each call returns an Observable of the reply
 * wrapped in BaseModel, and no request is sent until it is subscribed.
 */
package cn.com.evsano.chargingpile.data.api.feedback;

import java.util.List;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.chargingpile.data.model.ChargingUploadImgResponseData;
import cn.com.evsano.chargingpile.data.model.feedback.FeedbackTemplate;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/** The feedback service: the form's template and its photo upload. */
public interface ChargingPileFeedbackApi {

    /**
     * Sends all photos in one multipart POST, one part per file. The caller builds each part with
     * its own name and content type.
     */
    @Multipart
    @POST("pe/app/feedback/v1/images")
    Observable<BaseModel<ChargingUploadImgResponseData>> uploadImgs(@Part List<MultipartBody.Part> files);

    @GET("pe/app/feedback/v1/template")
    Observable<BaseModel<FeedbackTemplate>> getFeedbackTemplate();
}
