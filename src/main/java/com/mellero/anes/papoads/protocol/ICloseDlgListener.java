package com.mellero.anes.papoads.protocol;

/**
 * Told when the protocol dialog is closed without a choice (the back key).
 */
public interface ICloseDlgListener {
    void onCloseDlg();
}
