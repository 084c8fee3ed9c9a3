/*
 * Creates a PapoAdsContext for each createContext call, keeps the latest in a static field, and
 * disposes it when the extension is disposed.
 */
package com.mellero.anes.papoads;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PapoAdsExtension implements FREExtension {
    public static PapoAdsContext context;
    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String s) {
        context = new PapoAdsContext();
        return context;
    }

    @Override
    public void dispose() {
        context.dispose();
    }
}
