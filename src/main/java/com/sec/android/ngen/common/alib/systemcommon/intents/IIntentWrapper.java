/*
 * Contract for Intent subclasses that write and read a typed parameter object as extras.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.content.Intent;

public interface IIntentWrapper<DataType>
{
    Intent putIntentParams(DataType params);
    DataType getIntentParams();
}
