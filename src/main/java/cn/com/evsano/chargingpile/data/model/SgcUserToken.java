package cn.com.evsano.chargingpile.data.model;

import java.io.Serializable;

/** The grid operator's sign-in token; the page that uses it is not in yet. */
public class SgcUserToken implements Serializable {
}
