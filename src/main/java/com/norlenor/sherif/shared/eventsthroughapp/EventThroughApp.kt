package com.norlenor.sherif.shared.eventsthroughapp

/** An event passed between parts of the app, named by its type (e.g. EVENT_THROUGH_APP_DOUBLE_CLICK_STARTED). */
data class EventThroughApp(val type: String)
