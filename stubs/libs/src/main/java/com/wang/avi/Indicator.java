// Stand-in for AVLoadingIndicatorView (com.wang.avi): the base of the indicator styles.
package com.wang.avi;

public abstract class Indicator {
}
