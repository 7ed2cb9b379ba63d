/* Stand-in for the vivo union SDK (a billing and sign-in service, not rebuilt here): only what this project calls. */
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orders);
}
