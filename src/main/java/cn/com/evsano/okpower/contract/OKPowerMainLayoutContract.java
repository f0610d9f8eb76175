/*
 * Splits the one-key power panel into a View and a Presenter. The View's setters and show methods
 * take the same types the Presenter's loads deal in, such as OkServiceOption, NoticeBean,
 * EntrustBean and OkCurrentOrder. The View also answers three queries of its own: the vehicle id,
 * whether GPS permission is held and whether prompts are on.
 */
package cn.com.evsano.okpower.contract;

import cn.com.evsano.okpower.data.api.CallChargingRequest;
import cn.com.evsano.okpower.data.api.ServiceEstimateRequest;
import cn.com.evsano.okpower.data.model.EntrustBean;
import cn.com.evsano.okpower.data.model.Instruction;
import cn.com.evsano.okpower.data.model.NoticeBean;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.data.model.OkPowerSelectedPacketBean;
import cn.com.evsano.okpower.data.model.OkServiceItem;
import cn.com.evsano.okpower.data.model.OkServiceOption;
import cn.com.evsano.okpower.data.model.PreferentialRuleBean;
import cn.com.evsano.okpower.data.model.ServicePackBean;
import cn.com.evsano.okpower.data.model.ServicePromptData;
import cn.com.evsano.okpower.data.model.SingleService;
import cn.com.evsano.okpower.ui.ParkingAddressInfo;
import cn.com.evsano.poi.data.model.LatLng;

import java.util.List;

/**
 * The one-key power panel (OkPowerMainLayout) and the presenter that does its calls.
 */
public interface OKPowerMainLayoutContract {

    interface View {
        void setState(int state);

        void applyState(int state, String message, String errorCode);

        void setInstruction(Instruction instruction);

        void showCallFailed(String message);

        /**
         * selectedItem is the service the payment choices are shown for; paramsList has the
         * element type OkPowerOrderApi.getPacks returns.
         */
        void showServiceSelection(List<OkPowerSelectedPacketBean> paramsList, OkServiceItem selectedItem, boolean update, int callErrorCode);

        String getVehicleId();

        boolean getGPSPermission();

        boolean isPromptEnabled();

        void showPromptData(ServicePromptData promptData);

        void showNoAbilityDialog(String message);

        void setMsgArtificialCallCharging(String msg);

        void setMsgChangeOfflinePrompt(String msg);

        void setMsgChangeTimeCredits(String msg);

        void setUploadPicCredits(int credits);

        void bindSubscriptions(String appHelp, String pickUpPleaseHelp);

        void addMarker(LatLng latLng, int vector, boolean fit, int markerType);

        void updateParkingAddress(ParkingAddressInfo info);

        void updateParkingInfo(ParkingAddressInfo info, boolean moveCamera);

        void getServiceWithTab();

        void showOrder(OkCurrentOrder order);

        void showPayDialog(String orderId, boolean enableOnDismiss);

        void showNotices(NoticeBean notice);

        void setServiceItem(OkServiceItem item);

        void setDiscountService(OkServiceOption option);

        void setPreferentialRule(PreferentialRuleBean rule);

        void setEntrust(EntrustBean bean, boolean dialog);

        /**
         * The two ways of paying in OkPowerSelectedPacketBean each have their own call here: a
         * goods code paid afterwards, or a prepaid pack.
         */
        void callWithPostpaid(String goodsCode, String url, int errorCode);

        void callWithPrepaidPack(ServicePackBean servicePackBean, String url, int errorCode);

        void resetSelection();
    }

    /**
     * Nearly every method returns nothing, so its outcome can reach the panel only through the
     * View; isOutOfRange and getDefaultLatLng are the only ones that answer directly.
     */
    interface Presenter {
        void loadVehicleInfo(String vehicleId, boolean silent);

        void loadParkingDetail(String mapId, String vehicleId);

        void loadMapInfo(String mapId);

        /**
         * Takes a request already built with ServiceEstimateRequest.Builder, together with the
         * place it was built for.
         */
        void estimateService(ServiceEstimateRequest request, ParkingAddressInfo info, boolean showLoading);

        void loadPreferentialRule(ParkingAddressInfo info, long selectedTime);

        void checkCurrentOrder();

        void continueSubscribe();

        void loadEntrust(String vehicleId, boolean dialog);

        /**
         * errorCode here and in confirmService is the same int that the View's callWithPostpaid
         * and callWithPrepaidPack take and that CallChargingRequest.Builder.setErrorCode sends as
         * error_code.
         */
        void callService(String vehicleId, ParkingAddressInfo info, OkServiceItem item, int errorCode);

        /**
         * pack and single match the two halves of OkPowerSelectedPacketBean, of which a choice
         * holds one.
         */
        void confirmService(String vehicleId, boolean agreed, ServicePackBean pack, SingleService single, OkServiceItem item, int errorCode);

        /**
         * The request's toMap gives form fields of the shape OkPowerOrderApi.call takes as its
         * field map.
         */
        void callCharging(CallChargingRequest request);

        boolean isOutOfRange(LatLng latLng);

        LatLng getDefaultLatLng();

        void resetCall();

        void resume();

        void destroy();
    }
}
