// Stand-in for AVLoadingIndicatorView (com.wang.avi): the style that the form screen picks.
package com.wang.avi.indicators;

import com.wang.avi.Indicator;

public class BallClipRotateMultipleIndicator extends Indicator {
}
