package cn.com.evsano.chargingpile.flux.data;

import java.io.Serializable;

/** The feedback submit reply; the form that reads it is not in yet. */
public class FeedbackResponseData implements Serializable {
}
