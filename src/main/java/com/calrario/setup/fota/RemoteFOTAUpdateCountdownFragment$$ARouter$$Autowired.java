/*
 * Copies the countdown fragment's arguments into its fields when the router injects it. A missing
 * bundle leaves every field unchanged, and each absent key keeps the field's current value as its
 * default.
 */
package com.calrario.setup.fota;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.calrario.vehiclestatus.bean.FOTAStatus;
import com.google.gson.Gson;

/** The router's injection of the countdown page's arguments (what its annotation processor makes). */
public class RemoteFOTAUpdateCountdownFragment$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    RemoteFOTAUpdateCountdownFragment substitute = (RemoteFOTAUpdateCountdownFragment) target;
    Bundle arguments = substitute.getArguments();
    if (arguments == null) {
      return;
    }
    // "fota_status" holds JSON text that Gson parses into FOTAStatus; when the key is absent the
    // field is left alone, and malformed JSON makes fromJson throw.
    String fotaStatus = arguments.getString("fota_status");
    if (fotaStatus != null) {
      substitute.fotaStatus = new Gson().fromJson(fotaStatus, FOTAStatus.class);
    }
    substitute.updateVersion = arguments.getString("update_version", substitute.updateVersion);
    // Bundle.getLong also returns the default when the key holds a value of another type.
    substitute.countdownRemaining = arguments.getLong("countdown_remaining", substitute.countdownRemaining);
    substitute.countdownSeconds = arguments.getLong("countdown_seconds", substitute.countdownSeconds);
  }
}
