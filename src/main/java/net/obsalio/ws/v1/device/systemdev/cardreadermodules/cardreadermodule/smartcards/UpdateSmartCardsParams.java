/*
 * Declares no fields of its own. create fills an empty instance through the DataTypeCreator, and
 * visitFields only offers the class to FieldVisitorOverride before visiting the base fields.
 * SmartcardsPutWSParams extends it, so these run first there.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class UpdateSmartCardsParams 
    extends StructureTypeBase
{
    
    @SuppressWarnings( "hiding" )
    public static UpdateSmartCardsParams create( DataTypeCreator creator, Object values, String fieldName ) {
        UpdateSmartCardsParams typeOut = new UpdateSmartCardsParams();
        // The creator's result is stored in the inherited extraFields.
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        if( !FieldVisitorOverride.visitFields( this, UpdateSmartCardsParams.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
        }
    }

    

}
