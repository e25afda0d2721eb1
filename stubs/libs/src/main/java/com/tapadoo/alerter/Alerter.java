// Stand-in for Alerter (com.tapadoo.alerter), which no registry serves: a banner with an icon, a
// title and a text over the top of the activity's window, removed after its duration or on a tap.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public class Alerter {
    private final Activity activity;
    private final ViewGroup alert;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private long duration = 3000L;

    private Alerter(Activity activity, int layoutId) {
        this.activity = activity;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        icon = new ImageView(activity);
        box.addView(icon);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        title = new TextView(activity);
        text = new TextView(activity);
        title.setTextColor(0xFFFFFFFF);
        text.setTextColor(0xFFFFFFFF);
        texts.addView(title);
        texts.addView(text);
        box.addView(texts);
        if (layoutId != 0) LayoutInflater.from(activity).inflate(layoutId, box, true);
        alert = box;
        alert.setOnClickListener(v -> hide());
    }

    /** Creates an alert for activity, first removing any alert still shown there. */
    public static Alerter create(Activity activity, int layoutId) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View old = decor.findViewWithTag(Alerter.class);
        if (old != null) decor.removeView(old);
        return new Alerter(activity, layoutId);
    }

    public Alerter setTitle(CharSequence value) {
        title.setText(value);
        return this;
    }

    public Alerter setText(CharSequence value) {
        text.setText(value);
        return this;
    }

    public Alerter enableClickAnimation(boolean enable) {
        // In Alerter this only switches the tap ripple; here it sets clickable, so passing false
        // also stops a tap from hiding the alert.
        alert.setClickable(enable);
        return this;
    }

    public Alerter setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        alert.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        alert.setTag(Alerter.class);
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The alert appears and goes at once, without Alerter's slide-in and slide-out animations.
        alert.postDelayed(this::hide, duration);
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) alert.getParent();
        if (parent != null) parent.removeView(alert);
    }
}
