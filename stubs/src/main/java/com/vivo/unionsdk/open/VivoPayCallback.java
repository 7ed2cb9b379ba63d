/* Stand-in for the vivo union SDK (a billing and sign-in service, not rebuilt here): only what this project calls. */
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int code, OrderResultInfo orderResultInfo);
}
