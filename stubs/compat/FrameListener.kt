package compat

import android.view.Window

/** Stands in for core's FrameMetricsAggregator listener type (a Window.OnFrameMetricsAvailableListener). */
interface FrameListener : Window.OnFrameMetricsAvailableListener
