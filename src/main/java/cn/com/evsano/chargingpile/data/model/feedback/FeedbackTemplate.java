package cn.com.evsano.chargingpile.data.model.feedback;

import java.io.Serializable;

/** The feedback form's template; the form that reads it is not in yet. */
public class FeedbackTemplate implements Serializable {
}
