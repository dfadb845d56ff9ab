package com.sec.android.ngen.common.lib.ssp.scanner.util;

import android.text.TextUtils;

import com.sec.android.ngen.common.lib.ssp.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobStatus;
import net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryCreateJobPostWSReturn;

/**
 * Utility class for scan related
 */
public class ScanUtil {

	private ScanUtil() {
	}

	/**
	 * Maps the JSON response held in the result's cause to the scan job statuses.
	 *
	 * @return the statuses, or null if the result has no cause or it cannot be mapped
	 */
	@Deprecated
	public static List<CreateScanJobStatus> getScanJobStatus(Result result) {
		List<CreateScanJobStatus> status = null;
		// A null result or a null or empty cause returns null without parsing.
		if (result != null && !TextUtils.isEmpty(result.mCause)) {
			final String jsonEntity = result.mCause;
			try {
				final ScanJobFactoryCreateJobPostWSReturn wsRet = JsonSupport.createFromJsonString(
						ScanJobFactoryCreateJobPostWSReturn.class, jsonEntity, new ArrayList(), null);
				if (wsRet != null) {
					status = wsRet.status;
				}
			} catch (final IOException e) {
				// A mapping failure is only logged, and the method returns null. A parsed reply
				// with no status also gives null, so callers must treat null as "no statuses".
				XLog.w("Scanlet", "Failed to map status");
			}
		}
		return status;
	}
}
