// Stand-in for Adobe AIR's FREFunction: a native function that ActionScript calls through a context.
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
