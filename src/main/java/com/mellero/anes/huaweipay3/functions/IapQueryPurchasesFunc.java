/*
 * Bridges the native queryPurchases call by passing the command name, calling context and
 * arguments to HuaweiExtension.context.doCommand and returning its result.
 */
package com.mellero.anes.huaweipay3.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.mellero.anes.huaweipay3.HuaweiExtension;

public class IapQueryPurchasesFunc implements FREFunction {
    public IapQueryPurchasesFunc() {
        super();
    }

    @Override
    public FREObject call(FREContext context,FREObject[] args){
        return HuaweiExtension.context.doCommand("queryPurchases", context, args);
    }
}
