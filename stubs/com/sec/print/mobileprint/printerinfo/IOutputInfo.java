// Stand-in for the print SDK's output description: where a job goes (network port, IPP URL, SMB
// share, USB printer, file, fax, cloud printer).
package com.sec.print.mobileprint.printerinfo;

public interface IOutputInfo {
}
