// Stand-in for the print SDK's print-to-file output: the full path of the file to write.
package com.sec.print.mobileprint.printerinfo;

public class FileOutputInfo implements IOutputInfo {

    private final String filefullpath;

    public FileOutputInfo(String filefullpath) {
        this.filefullpath = filefullpath;
    }

    public String getFilefullpath() {
        return filefullpath;
    }
}
