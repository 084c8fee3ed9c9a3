/*
 * Bridges the native init call by passing the command name "init", calling context and arguments
 * to HuaweiExtension.context.doCommand and returning its result.
 */
package com.mellero.anes.huaweipay3.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.mellero.anes.huaweipay3.HuaweiExtension;

public class IapInitFunc implements FREFunction {
    public IapInitFunc() {
        super();
    }

    @Override
    public FREObject call(FREContext context,FREObject[] args){
        return HuaweiExtension.context.doCommand("init", context, args);
    }
}
