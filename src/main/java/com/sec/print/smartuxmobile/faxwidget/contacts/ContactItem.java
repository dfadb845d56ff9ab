/*
 * Value object for one fax recipient. The constructor turns a null name or phone into an empty
 * string, so equals and hashCode can use both fields without null checks. The parcel format is
 * name, then phone, then the checked flag as one byte; writeToParcel and CREATOR must keep that
 * order.
 */
package com.sec.print.smartuxmobile.faxwidget.contacts;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fax recipient: a name ("" when unknown) and a phone number. The checked flag marks it in the
 * phonebook chooser. It travels in intents as a Parcelable and is stored as JSON with the widget
 * state; two items are equal when name and phone are.
 */
public class ContactItem implements Parcelable {

    /**
     * Stands for "no contact": no name and an empty phone number.
     */
    public static final ContactItem INVALID = new ContactItem("", "");

    public static final Parcelable.Creator<ContactItem> CREATOR = new Parcelable.Creator<ContactItem>() {
        @Override
        public ContactItem createFromParcel(Parcel in) {
            // Reads the fields in the order writeToParcel writes them, and restores the checked
            // flag the constructor leaves false.
            ContactItem item = new ContactItem(in.readString(), in.readString());
            item.mChecked = in.readByte() != 0;
            return item;
        }

        @Override
        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };

    private String mName;
    private String mPhone;
    private boolean mChecked;

    public ContactItem(String name, String phone) {
        mName = name != null ? name : "";
        mPhone = phone != null ? phone : "";
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    @Override
    public boolean equals(Object o) {
        // The checked flag is left out, so the same contact checked and unchecked compares equal
        // and is found by list or set lookups either way.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactItem)) {
            return false;
        }
        ContactItem other = (ContactItem) o;
        return mName.equals(other.mName) && mPhone.equals(other.mPhone);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items always hash alike.
        return 31 * mName.hashCode() + mPhone.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mPhone);
        // Written as 1 or 0 and read back as "not 0".
        dest.writeByte((byte) (mChecked ? 1 : 0));
    }
}
