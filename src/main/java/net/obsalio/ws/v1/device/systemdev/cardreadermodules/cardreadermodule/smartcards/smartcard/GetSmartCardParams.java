/*
 * Parameter type for ISmartcard.get that declares no fields. create fills it through the
 * DataTypeCreator, and visitFields defers to the override hook and then to the base fields.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetSmartCardParams 
    extends StructureTypeBase
{
    
    @SuppressWarnings( "hiding" )
    public static GetSmartCardParams create( DataTypeCreator creator, Object values, String fieldName ) {
        GetSmartCardParams typeOut = new GetSmartCardParams();
        // Whatever populateCompoundObject returns is kept in extraFields.
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        if( !FieldVisitorOverride.visitFields( this, GetSmartCardParams.class,  visitor, ctx )) {
            // Only inherited fields are visited, because this class adds none.
            super.visitFields( visitor, ctx );
        }
    }

    

}
