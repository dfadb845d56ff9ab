// Stand-in for the print SDK's fax job parameters, sent to the device when a fax session opens: the
// sending host, the recipients, the pages (count, size in pixels, bytes of image data, resolution
// 0 standard / 1 fine) and the job-accounting login.
package com.sec.print.mobileprint.fax;

import java.util.ArrayList;
import java.util.List;

public class FaxParameters {

    String hostPcId = "";
    List<FaxRecipient> recipients = new ArrayList<FaxRecipient>();
    int pageCount;
    int imageWidth;
    int imageHeight;
    int imageDataSize;
    int imageResolution;
    int loginType;
    int authType;
    String accountId = "";
    String accountPwd = "";

    public void setHostPcId(String hostPcId) {
        this.hostPcId = hostPcId;
    }

    public void setRecipients(List<FaxRecipient> recipients) {
        this.recipients = recipients;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageDataSize(int imageDataSize) {
        this.imageDataSize = imageDataSize;
    }

    public void setImageResolution(int imageResolution) {
        this.imageResolution = imageResolution;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }
}
