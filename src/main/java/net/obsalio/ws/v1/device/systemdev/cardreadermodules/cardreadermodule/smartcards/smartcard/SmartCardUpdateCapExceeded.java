/*
 * An UpdateSmartCardStatus entry, so it can be placed in the status list that ISmartcard.update
 * takes. It holds in exceeded an UpdateSmartCardParams value. create fills it through the
 * DataTypeCreator, and visitFields visits that field after the base fields.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class SmartCardUpdateCapExceeded 
    extends StructureTypeBase
    implements UpdateSmartCardStatus
{
    /**
     * exceeded is visited as one nested UpdateSmartCardParams with false. It stays null unless it
     * is populated or replaced by a visitor.
     */
    public UpdateSmartCardParams exceeded;
    
    @SuppressWarnings( "hiding" )
    public static SmartCardUpdateCapExceeded create( DataTypeCreator creator, Object values, String fieldName ) {
        SmartCardUpdateCapExceeded typeOut = new SmartCardUpdateCapExceeded();
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        if( !FieldVisitorOverride.visitFields( this, SmartCardUpdateCapExceeded.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
            this.exceeded = visitor.visitField(ctx, "exceeded", this.exceeded, UpdateSmartCardParams.class, false );
        }
    }

    

}
