package com.sec.print.smartuxmobile.df;

parcelable MFPMediaSize;
