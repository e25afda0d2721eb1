// Stand-in for Alerter's (com.tapadoo.alerter) generated R: 0 names the default alert, which the
// stand-in Alerter builds in code.
package com.tapadoo.alerter;

public final class R {
    public static final class layout {
        public static int alerter_alert_default_layout = 0;
    }
}
