/*
 * Reports a native alert's button presses and cancellation as ALERT_CLICK status events carrying
 * the alert's tag and a result code.
 */
package so.cuo.platform.commonlib;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;

public class AlertListener implements OnClickListener, OnCancelListener {
	private int tag;
	private CommonLibContext context;
	public AlertListener(int tag, CommonLibContext context){
		this.tag = tag;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button yields 1 and any other button yields 0, so a positive press on
		// tag 7 sends "7_1".
		String code = (which == DialogInterface.BUTTON_POSITIVE) ? "1" : "0";
		this.context.dispatchStatusEventAsync("ALERT_CLICK", this.tag + "_" + code);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// A cancel is reported the same way as a non-positive button.
		this.context.dispatchStatusEventAsync("ALERT_CLICK", this.tag + "_0");
	}
	
	
}
