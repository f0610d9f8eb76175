package com.nio.trackdata;

/**
 * This package's R: the hand pieces joined into one class, values kept.
 */
public final class R {
    private R() {}

    /**
     * Resource ids for integer values; each id is fixed when resources are packaged, so edit the
     * resources and not these numbers.
     */
    public static final class integer {
      public static final int abc_config_activityDefaultDur = 2131427328;
      public static final int abc_config_activityShortDur = 2131427329;
      public static final int cancel_button_image_alpha = 2131427333;
      public static final int config_tooltipAnimTime = 2131427335;
      public static final int status_bar_notification_info_maxnum = 2131427349;

      /**
       * Private so the id holder is never instantiated.
       */
      private integer() {
      }
    }
}
