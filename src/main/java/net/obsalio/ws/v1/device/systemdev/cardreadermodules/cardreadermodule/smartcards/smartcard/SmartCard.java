/*
 * Describes one smart card through id, exclusive, atr and blocked. It is built from raw values by
 * create and walked field by field in visitFields after the base fields. The type serves as the
 * POST response body, the element of the PUT response list, and the return of ISmartcard.get and
 * update.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class SmartCard 
    extends StructureTypeBase
{
    public Integer id;
    public Boolean exclusive;
    /**
     * atr is the only field here with a length limit, 33, which is passed to the visitor.
     */
    public final static long ATR_MAX_LENGTH = 33L;
    public String atr;
    public Boolean blocked;
    
    @SuppressWarnings( "hiding" )
    public static SmartCard create( DataTypeCreator creator, Object values, String fieldName ) {
        SmartCard typeOut = new SmartCard();
        // The creator's result goes into the inherited extraFields.
        typeOut.extraFields = creator.populateCompoundObject( values, typeOut, fieldName );
        return typeOut;
    }

    @Override
    public void visitFields( FieldVisitor visitor, Object ctx ) {
        if( !FieldVisitorOverride.visitFields( this, SmartCard.class,  visitor, ctx )) {
            super.visitFields( visitor, ctx );
            // All four fields are single values, so each is visited with false.
            this.id = visitor.visitField(ctx, "id", this.id, Integer.class, false );
            this.exclusive = visitor.visitField(ctx, "exclusive", this.exclusive, Boolean.class, false );
            this.atr = visitor.visitField(ctx, "atr", this.atr, String.class, false, ATR_MAX_LENGTH );
            this.blocked = visitor.visitField(ctx, "blocked", this.blocked, Boolean.class, false );
        }
    }

    

}
