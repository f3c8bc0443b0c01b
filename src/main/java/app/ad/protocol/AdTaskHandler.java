/*
 * Routes ad results, by msg.what, to the controller's view or listener on this handler's Looper
 * thread: 0 reports an error, 1 a received ad, 2 restarts refreshing. The controller is held
 * weakly, so messages arriving after it is collected are dropped.
 */
package app.ad.protocol;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.ads.view.AdView;

class AdTaskHandler extends Handler
{
	final WeakReference<AdController> controllerRef;
	
    public AdTaskHandler(AdController controller) {
        controllerRef = new WeakReference<AdController>(controller);
    }

	@Override
	public void handleMessage(Message msg) {
		if (controllerRef == null) return;
		AdController controller = controllerRef.get();
		if (controller == null) return;
		
		AdResultListener listener = controller.getListener();
		AdView view = controller.adView;

        switch (msg.what) {
	        case 0:	// 에러 발생
	        	if (view != null) {
	        		// msg.obj must be a Throwable or null; a non-AdException is reported as
	        		// SDKEXCEPTION with its text, and null as SDKEXCEPTION with the code's
	        		// toString text.
	        		Throwable thrown = (Throwable) msg.obj;
					if (thrown instanceof AdException) {
						AdException error = (AdException) thrown;
		        		view.onError(error.getCode(), error.getMessage());
	        		} else if (thrown != null) {
	        			view.onError(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, thrown.toString());
	        		} else {
	        			view.onError(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION.toString());
	        		}
	        	}
				break;
	        case 1:	// 광고 수신
	        	if (listener != null) {
	        		listener.onAdReceived((AdItem) msg.obj);
	        	}
				break;
	        case 2:	// 위치 정보 갱신
				// The old refresh task is cancelled and cleared before a new one bound to the
				// current view is started.
				if (controller.refreshTask != null) {
					controller.refreshTask.cancel();
					controller.refreshTask = null;
				}
				AdLog.e("AdRefreshTask", "위치 정보 갱신");
				controller.refreshTask = new AdRefreshTask(view);
				controller.refreshTask.start();

	        	break;
        }
	}
}
