/*
 * Describes the authority to delete a group in one address book, identified by an Integer id, as a
 * ComplexAuthority structure.
 */
package net.obsalio.ws.v1.authz;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
* Delete Group in AddressBook
*
*/
@SuppressWarnings("all")
public class DeleteAddressBookGroup extends StructureTypeBase implements net.obsalio.ws.v1.ComplexAuthority{

    public java.lang.Integer addressBookId;

    /**
     * Makes a new instance and lets the DataTypeCreator populate it, saving the returned value in
     * extraFields.
     */
    public static DeleteAddressBookGroup create(DataTypeCreator dataTypeCreator, Object parentPath, String fieldName){
        DeleteAddressBookGroup ret = new DeleteAddressBookGroup();
        ret.extraFields=dataTypeCreator.populateCompoundObject(parentPath, ret,fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object parentPath){
        // The visitor's return value overwrites addressBookId, so a visitor that reads values must
        // hand back the value it was given.
        if(!FieldVisitorOverride.visitFields(this, DeleteAddressBookGroup.class, fieldVisitor, parentPath)){
            super.visitFields(fieldVisitor, parentPath);
            addressBookId=fieldVisitor.visitField(parentPath, "addressBookId", addressBookId, java.lang.Integer.class,false);
        }
    }
}
