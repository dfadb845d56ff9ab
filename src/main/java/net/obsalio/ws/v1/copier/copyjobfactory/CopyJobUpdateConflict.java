/*
 * Holds one CreateCopyJobParams value named conflicting and implements ConfirmJobStatus. create
 * populates a new instance through a DataTypeCreator, and visitFields hands the field to a
 * FieldVisitor after the superclass fields, unless FieldVisitorOverride handles the visit first.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.jobmgt.ConfirmJobStatus;

public class CopyJobUpdateConflict extends StructureTypeBase implements ConfirmJobStatus {
  public CreateCopyJobParams conflicting;

  public static CopyJobUpdateConflict create(DataTypeCreator creator, Object parent,
      String fieldName) {
    CopyJobUpdateConflict obj = new CopyJobUpdateConflict();
    obj.extraFields = creator.populateCompoundObject(parent,obj,fieldName);
    return obj;
  }
  @Override
  public void visitFields(FieldVisitor visitor, Object structure) {
    if( FieldVisitorOverride.visitFields(this, CopyJobUpdateConflict.class, visitor, structure) )
    {
      return;
    }
    super.visitFields(visitor, structure);
    // The value is visited as a single structure with the list flag false, and the visitor's
    // result replaces it.
    conflicting = visitor.visitField(structure,"conflicting",conflicting,CreateCopyJobParams.class,false);
  }
}
