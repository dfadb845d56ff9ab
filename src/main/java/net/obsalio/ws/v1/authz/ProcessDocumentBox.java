/*
 * Describes the authority to process documents in a document box, identified by a path string of
 * at most 2048 characters, as a ComplexAuthority structure.
 */
package net.obsalio.ws.v1.authz;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
* Process Document in Document Box
*
*/
@SuppressWarnings("all")
public class ProcessDocumentBox extends StructureTypeBase implements net.obsalio.ws.v1.ComplexAuthority{

    public java.lang.String boxPath;

    /**
     * 0x800 is 2048, the same value visitFields passes as a literal for boxPath, so update both
     * together.
     */
    public static final long BOXPATH_MAX_LENGTH = 0x800l;

    /**
     * Makes an empty instance, then saves in extraFields what populateCompoundObject returns for
     * it at parentPath and fieldName.
     */
    public static ProcessDocumentBox create(DataTypeCreator dataTypeCreator, Object parentPath, String fieldName){
        ProcessDocumentBox ret = new ProcessDocumentBox();
        ret.extraFields=dataTypeCreator.populateCompoundObject(parentPath, ret,fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object parentPath){
        // Unless the override hook handles the walk, parent fields come first, then boxPath with
        // its 2048 limit.
        if(!FieldVisitorOverride.visitFields(this, ProcessDocumentBox.class, fieldVisitor, parentPath)){
            super.visitFields(fieldVisitor, parentPath);
            boxPath=fieldVisitor.visitField(parentPath, "boxPath", boxPath, java.lang.String.class, false, 0x800l);
        }
    }
}
