package events

import model.BondState

/** Stands in for the BLE client library's bond-state event (not served). */
data class BondStateChanged(val bondState: BondState)
