package splash

/** Told whether the user accepted the RGPD (data protection) explanation. */
fun interface ConsentCallback {
    fun onResult(accepted: Boolean)
}
