/*
 * Per-widget fax state: a list of recipient contacts, the selected index, chosen document URIs, a
 * Mode and an error or progress message. Keypad input goes through addDigit, addCharacter,
 * pauseClicked and deleteLastDigit, which create or edit the last contact and move Mode between
 * IDLE, NUMBERS_EDIT and NUMBERS_SET. sendPossible gates sending, and the send* and cancel methods
 * record the outcome and usually clear the list. Each state is saved as Gson JSON in a
 * SharedPreferences file named after the widget id through get, store and remove, and is also
 * Parcelable. A stored state whose version differs from VERSION is discarded on load.
 */
package com.sec.print.smartuxmobile.faxwidget.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.Utils;
import com.sec.print.smartuxmobile.faxwidget.contacts.ContactItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class State implements Parcelable {

    /**
     * createFromParcel goes through the Parcel constructor, whose read order must match
     * writeToParcel field by field.
     */
    public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
        @Override
        public State createFromParcel(Parcel in) {
            return new State(in);
        }

        @Override
        public State[] newArray(int size) {
            return new State[size];
        }
    };
    // should be incremented each time we introduce change in State structure in order to assure
    // proper migration from previous version
    private static final int VERSION = 11;
    /**
     * Key of the JSON string inside each widget's own preferences file.
     */
    private static final String FAX_WIDGET_STATE = "FAX_WIDGET_STATE";
    private static final String STORAGE_PREFIX = "WIDGET_";
    private static final String TAG = "State";

    /**
     * addCharacter appends only while the current number is shorter than this, so typed numbers
     * stop at 23 characters.
     */
    private static final int MAX_PHONE_NUMBER_LENGTH = 23;
    /**
     * Both add paths compare with == before adding one item at a time, so the list cannot grow
     * past 15 through them.
     */
    private static final int MAX_PHONE_NUMBER_COUNT = 15;

    /**
     * Selects the preferences file that get, store and remove use; because it is final,
     * getCopyWithNewId must build a new instance.
     */
    private final int mId;
    /**
     * Serialized with the JSON so get can compare a loaded state against the current VERSION.
     */
    private final int mVersion;
    private Mode mMode = Mode.IDLE;
    private SourceType mSourceType;
    private ContactItem mRecentFaxContact = ContactItem.INVALID;
    private String mErrorMessage = "";
    private List<String> mSelectedDocumentUris = Collections.emptyList();
    private boolean mTypeIsDocument;
    private List<ContactItem> mContacts = new ArrayList<>();
    /**
     * -1 means no contact is selected, and deleteContactItem treats -1 as the last contact.
     */
    private int mSelectedContactIndex = -1;


    /**
     * A new state starts IDLE with the MOBILE source, no contacts, no documents and the INVALID
     * recent contact.
     */
    private State(int id) {
        mId = id;
        mVersion = VERSION;
        mSourceType = SourceType.MOBILE;
    }

    protected State(Parcel in) {
        mRecentFaxContact = in.readParcelable(ContactItem.class.getClassLoader());
        mErrorMessage = in.readString();
        mSelectedDocumentUris = in.createStringArrayList();
        mId = in.readInt();
        mTypeIsDocument = in.readByte() != 0;
        mContacts = in.createTypedArrayList(ContactItem.CREATOR);
        mVersion = in.readInt();
        mSelectedContactIndex = in.readInt();
        // Mode and SourceType travel as enum names; valueOf throws IllegalArgumentException for a
        // name it does not know.
        mMode = Mode.valueOf(in.readString());
        mSourceType = SourceType.valueOf(in.readString());
        // the restored source type is always MOBILE
        mSourceType = SourceType.MOBILE;
    }

    public SourceType getSourceType() {
        return mSourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.mSourceType = sourceType;
    }

    public ContactItem getLastContactItem() {
        // Returns ContactItem.INVALID on an empty list instead of throwing, which
        // isLastContactDuplicated relies on.
        return isEmptyContacts() ? ContactItem.INVALID : mContacts.get(mContacts.size() - 1);
    }

    public int getFaxContactsCount() {
        return mContacts.size();
    }

    public List<ContactItem> getContacts() {
        // Returns a copy, so callers cannot change the internal list.
        return new ArrayList<>(mContacts);
    }

    /**
     * Finishes editing the last contact: if its phone repeats an earlier contact's, the last one
     * is dropped, e.g. [A:111, B:111] becomes [A:111]; then the mode becomes NUMBERS_SET with no
     * selection, or IDLE if the list is empty.
     */
    public void storeEditedContact() {

        if (isEmptyContacts()) {
            Log.e(TAG, "no currently edited fax contact!");
        } else {
            if (isLastContactDuplicated()) {
                deleteContactItem(-1);
            }

            if (isEmptyContacts()) {
                setMode(Mode.IDLE);
            } else {
                setMode(Mode.NUMBERS_SET);
                this.mSelectedContactIndex = -1;
            }
        }
    }

    public int getSelectedContactIndex() {
        return this.mSelectedContactIndex;
    }

    public void setSelectedContactIndex(int idx) {
        // Only the upper bound is checked: an index at or past the end becomes -1, while negative
        // values are stored as given.
        if (idx >= this.mContacts.size()) {
            Log.e(TAG, String.format("ERROR: index (%d) >= size (%d)",
                    idx, this.mContacts.size()));
            idx = -1;
        }
        this.mSelectedContactIndex = idx;
    }

    private boolean addContactByNumberWithLookup(Context context, String number) {
        // At 15 contacts a warning is shown and the mode is forced to NUMBERS_SET, so the caller
        // does not switch to editing.
        if (getFaxContactsCount() == MAX_PHONE_NUMBER_COUNT) {
            showMaxContactsWarning(context);
            setMode(Mode.NUMBERS_SET);
            return false;
        } else {
            mContacts.add(createContactWithPhoneLookup(context, number));
            return true;
        }
    }

    private boolean isEmptyContacts() {
        return mContacts.isEmpty();
    }

    /**
     * Compares phone strings exactly, so "123-4" and "1234" count as different numbers.
     */
    private boolean isDuplicatedContact(String phone) {
        if (!isEmptyContacts()) {
            for (ContactItem contactItem : mContacts) {
                if (contactItem.getPhone().equals(phone)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isLastContactDuplicated() {

        ContactItem lastContact = getLastContactItem();
        if (lastContact.equals(ContactItem.INVALID)) {
            return false;
        }

        // Stops one short of the end, so the last contact is not compared with itself.
        for (int i = 0; i < mContacts.size() - 1; i++) {
            ContactItem currentContact = mContacts.get(i);
            if (currentContact.getPhone().equals(lastContact.getPhone())) {
                return true;
            }
        }

        return false;
    }

    private void showMaxContactsWarning(Context context) {
        // Uses the application context, so the toast does not depend on the caller's context.
        Toast.makeText(context.getApplicationContext(), R.string.fax_max_numbers_exceeded,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Skips contacts whose phone is already present; once the 15-contact cap is hit it returns at
     * once, leaving the mode and selection unchanged. For example, with 14 stored and 3 new, one
     * is added, the second triggers the warning, and NUMBERS_SET is not set.
     */
    public void addContacts(Context context, List<ContactItem> contactItemList) {
        if (contactItemList != null && !contactItemList.isEmpty()) {
            for (ContactItem contactItem : contactItemList) {
                if (isDuplicatedContact(contactItem.getPhone())) {
                    Log.e(TAG, "addContacts: " + contactItem.getPhone() + " is duplicated");
                } else {
                    if (!addNewContact(context, contactItem)) {
                        return;
                    }
                }
            }

            this.mSelectedContactIndex = -1;
            setMode(Mode.NUMBERS_SET);
        } else {
            Log.e(TAG, "addContacts: no contacts to add");
        }
    }

    private boolean addNewContact(Context context, ContactItem contactItem) {
        if (mContacts.size() == MAX_PHONE_NUMBER_COUNT) {
            Log.i(TAG, "Max phone number exceeded");
            showMaxContactsWarning(context);
            return false;
        } else {
            mContacts.add(contactItem);
            return true;
        }
    }

    public void updateLastContact(ContactItem item) {
        if (isEmptyContacts()) {
            throw new IllegalStateException("nothing to update!");
        } else {
            // Replaces only the final entry; the list size does not change.
            int index = getFaxContactsCount() - 1;
            this.mContacts.set(index, item);
        }
    }

    /**
     * With several recipients, the quantity string receives the count of the others. For example,
     * 3 recipients give the first one's displayable text and the quantity 2.
     */
    public String createSendingDisplayText(Context ctx) {

        int count = getFaxContactsCount();

        if (count == 0) {
            throw new IllegalStateException("Sending not possible when there are no recipients!");
        } else if (count == 1) {
            return getContactDisplayable(0);
        } else {
            return ctx.getResources().getQuantityString(
                    R.plurals.fax_destination_sending,
                    count - 1,
                    getContactDisplayable(0),
                    count - 1
            );
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay in step with the Parcel constructor's read order.
        dest.writeParcelable(mRecentFaxContact, flags);
        dest.writeString(mErrorMessage);
        dest.writeStringList(mSelectedDocumentUris);
        dest.writeInt(mId);
        dest.writeByte((byte) (mTypeIsDocument ? 1 : 0));
        dest.writeTypedList(mContacts);
        dest.writeInt(mVersion);
        dest.writeInt(mSelectedContactIndex);
        dest.writeString(mMode.name());
        // Writes MOBILE whatever mSourceType holds, in line with the constructor forcing MOBILE on
        // read.
        dest.writeString(SourceType.MOBILE.name());
    }

    /**
     * Creates a copy of this state that carries the given id.
     */
    public State getCopyWithNewId(int newId) {
        // The constructor sets the new id and the current VERSION; both lists are copied, but the
        // ContactItem objects inside them are shared.
        State newState = new State(newId);

        // fill all fields except: Id
        newState.mMode = mMode;
        newState.mSourceType = mSourceType;
        newState.mRecentFaxContact = mRecentFaxContact;
        newState.mErrorMessage = mErrorMessage;
        newState.mSelectedDocumentUris = new ArrayList<>(mSelectedDocumentUris);
        newState.mTypeIsDocument = mTypeIsDocument;
        newState.mContacts = new ArrayList<>(mContacts);
        newState.mSelectedContactIndex = mSelectedContactIndex;

        return newState;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public ContactItem getContact(int index) {
        // Only the upper bound is checked; a negative index reaches List.get, which throws
        // IndexOutOfBoundsException.
        if (index > mContacts.size() - 1) {
            Log.e(TAG, String.format("ERROR: index (%d) >= size (%d)",
                    index, mContacts.size()));
            return ContactItem.INVALID;
        } else {
            return mContacts.get(index);
        }
    }

    public String getContactDisplayable(int index) {
        ContactItem contactItem = getContact(index);

        // Shows the phone while numbers are being edited or when the contact has no name;
        // otherwise it shows the name.
        if (TextUtils.isEmpty(contactItem.getName()) || mMode == Mode.NUMBERS_EDIT) {
            return contactItem.getPhone();
        } else {
            return contactItem.getName();
        }
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public int getId() {
        return mId;
    }

    public boolean fileTypeIsDocument() {
        return mTypeIsDocument;
    }

    public void setTypeIsDocument(boolean typeIsDocument) {
        mTypeIsDocument = typeIsDocument;
    }

    private static String getPreferencesName(int appWidgetId) {
        // For example, widget id 7 uses the preferences file "WIDGET_7".
        return STORAGE_PREFIX + Integer.toString(appWidgetId);
    }

    public static State get(int id, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferencesName(id), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A null value means nothing has been stored for this widget yet, so a fresh state is
        // returned.
        String storedStateJson = prefs.getString(FAX_WIDGET_STATE, null);

        State state;

        if (storedStateJson == null) {
            return new State(id);
        } else {
            state = gson.fromJson(storedStateJson, State.class);
            // A version mismatch clears that widget's file and returns a fresh state rather than
            // migrating the old fields.
            if (state.mVersion != VERSION) {
                Log.d(TAG, "Stored version is too old: " + state.mVersion);
                State.remove(id, context);
                return new State(id);
            }
        }

        return state;
    }

    public void store(Context context) {
        Log.d(TAG, "Storing state...");
        SharedPreferences prefs = context.getSharedPreferences(getPreferencesName(mId), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String jsonState = gson.toJson(this);
        editor.putString(FAX_WIDGET_STATE, jsonState);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get() straight after sees the new JSON.
        editor.apply();
        Log.d(TAG, "State has been stored.");
    }

    public void addDigit(int digit, Context appContext) {
        String digitString = Integer.toString(digit);
        addCharacter(digitString, appContext);
    }

    public void addCharacter(String chr, Context context) {
        Log.d(TAG, "addCharacter(" + chr + ")");
        Log.d(TAG, "mMode=" + mMode.name());
        // In IDLE or NUMBERS_SET the character starts a new contact and switches to NUMBERS_EDIT;
        // in NUMBERS_EDIT it is appended to the last phone and the name is looked up again, e.g.
        // "12" plus "3" becomes a contact for "123". Other modes ignore the input.
        switch (mMode) {
            case IDLE:
            case NUMBERS_SET:
                if (addContactByNumberWithLookup(context, chr)) {
                    setMode(Mode.NUMBERS_EDIT);
                }
                break;
            case NUMBERS_EDIT:
                ContactItem lastCi = getLastContactItem();
                Log.d(TAG, "old number: " + lastCi.getPhone());
                if (lastCi.getPhone().length() < MAX_PHONE_NUMBER_LENGTH) {
                    chr = lastCi.getPhone() + chr;
                    mContacts.set(getFaxContactsCount() - 1, createContactWithPhoneLookup(context, chr));
                }
                break;
            default:
                break;
        }
        // After any input the last contact becomes selected; with an empty list this gives -1.
        setSelectedContactIndex(getFaxContactsCount() - 1);
    }

    void deleteLastDigit(Context context) {

        Log.d(TAG, "deleteLastDigit()");
        Log.d(TAG, "mMode=" + mMode.name());

        if (mMode == Mode.NUMBERS_EDIT) {
            int lastIndex = getFaxContactsCount() - 1;
            ContactItem lastCi = getLastContactItem();

            Log.d(TAG, "lastIndex=" + lastIndex);
            Log.d(TAG, "last number: " + lastCi.getPhone());
            String phone = lastCi.getPhone();

            // A contact whose phone is already empty is removed, and the selection is cleared.
            if (phone.isEmpty()) {
                mContacts.remove(lastIndex);
                setSelectedContactIndex(-1);
            } else {
                // Drops one character, e.g. "123" becomes "12"; "1" becomes "" and is kept, so a
                // second delete removes the contact.
                phone = phone.substring(0, Math.max(0, phone.length() - 1));

                // this is important to retrieve also name if possible
                mContacts.set(lastIndex, createContactWithPhoneLookup(context, phone));
            }

            if (mContacts.size() == 0) {
                mMode = Mode.IDLE;
            }
        } else if (mMode == Mode.NUMBERS_SET) {
            // In NUMBERS_SET, delete removes the selected contact, or the last one when the
            // selection is -1.
            if (deleteContactItem(getSelectedContactIndex())) {
                setSelectedContactIndex(-1);
            }

            if (isEmptyContacts()) {
                mMode = Mode.IDLE;
            }
        }
    }

    /**
     * @param idx index of contact to delete. -1 to delete last item
     * @return true if item was deleted, false if deleting was not possible
     */
    private boolean deleteContactItem(int idx) {

        if (isEmptyContacts() || idx >= mContacts.size()) {
            return false;
        } else {
            // -1 is turned into the last index here, after the emptiness check has ruled out an
            // empty list.
            if (idx == -1) {
                idx = getFaxContactsCount() - 1;
            }
            mContacts.remove(idx);
            return true;
        }
    }


    private ContactItem createContactWithPhoneLookup(Context context, String phone) {
        String name = Utils.lookupNameByPhoneNumber(context.getContentResolver(), phone);

        return new ContactItem(name, phone);
    }

    /**
     * checks if sending conditions are met and shows a warning if they are not.
     *
     * @return true if sending is possible
     */
    boolean sendPossible(Context context) {
        // Checks run in order: no contacts, then a MOBILE source with no documents, each showing
        // its own toast. Only NUMBERS_SET or NUMBERS_EDIT then returns true; IDLE, SENDING and
        // ERROR return false without a toast.
        if(mContacts.isEmpty()){
            Toast.makeText(context, R.string.toast_enter_phone,
                    Toast.LENGTH_SHORT).show();
        } else if(mSourceType == SourceType.MOBILE && mSelectedDocumentUris.isEmpty()) {
            Toast.makeText(context, R.string.toast_select_file,
                    Toast.LENGTH_SHORT).show();
        } else if(mMode == Mode.NUMBERS_SET || mMode == Mode.NUMBERS_EDIT) {
            return true;
        }
        return false;
    }

    void sendFinished() {
        // The last recipient is kept as the recent contact before the list and message are
        // cleared; sendCancelled below does the same.
        mMode = Mode.IDLE;

        if (mContacts.size() > 0) {
            mRecentFaxContact = mContacts.get(mContacts.size() - 1);
        }
        mContacts.clear();
        mErrorMessage = "";
    }

    void sendCancelled() {
        mMode = Mode.IDLE;
        if (mContacts.size() > 0) {
            mRecentFaxContact = mContacts.get(mContacts.size() - 1);
        }
        mContacts.clear();
        mErrorMessage = "";
    }

    void sendFailed(String errorMessage) {
        // Unlike finish or cancel, the contacts are kept, and the recent contact becomes INVALID
        // when there are none.
        mMode = Mode.ERROR;
        if (mContacts.size() > 0) {
            mRecentFaxContact = mContacts.get(mContacts.size() - 1);
        } else {
            mRecentFaxContact = ContactItem.INVALID;
        }
        mErrorMessage = errorMessage;
    }

    void sendProgress(String ready) {
        // While SENDING, the progress text is kept in the error-message field.
        mMode = Mode.SENDING;
        mErrorMessage = ready;
    }

    public void cancelClicked() {
        // Ignored while sending; unlike sendFinished, this leaves the error message as it is.
        if (mMode != Mode.SENDING) {
            mMode = Mode.IDLE;

            if (mContacts.size() > 0) {
                mRecentFaxContact = mContacts.get(mContacts.size() - 1);
            }

            mContacts.clear();
        }
    }

    public static void remove(int appWidgetId, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(State.getPreferencesName(appWidgetId), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // clear() removes every key in the widget's own file, not just the state JSON.
        editor.clear();
        editor.apply();
    }

    public ArrayList<String> getSelectedDocumentUris() {
        return new ArrayList<>(mSelectedDocumentUris);
    }

    public void setSelectedDocumentUris(List<String> uris) {
        this.mSelectedDocumentUris = new ArrayList<>(uris);
    }

    public int numDocuments() {
        return mSelectedDocumentUris.size();
    }

    public void pauseClicked(Context context) {
        if (isEmptyContacts()) {
            return;
        }

        ContactItem lc = getLastContactItem();
        // Inserts "-" through addCharacter only when the last phone is non-empty, so the mode
        // rules and the length cap still apply.
        if(lc.getPhone().length() != 0) {
            addCharacter("-", context);
        }
    }

    public enum Mode {
        IDLE,
        NUMBERS_EDIT,
        NUMBERS_SET,
        SENDING,
        ERROR,
    }

    public enum SourceType {
        MFP(1), MOBILE(2);
        private final int mSourceId;

        private SourceType(int sourceId) {
            mSourceId = sourceId;
        }
    }
}
