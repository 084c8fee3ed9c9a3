// Stand-in for Adobe AIR's FREExtension: the entry point that the AIR runtime loads for a native extension.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
