package cn.com.evsano.chargingpile.flux.data;

import java.io.Serializable;

/** The feedback form's request; RequestData is the body sent as JSON. */
public class FeedbackRequestData implements Serializable {

    public static class RequestData implements Serializable {
    }
}
