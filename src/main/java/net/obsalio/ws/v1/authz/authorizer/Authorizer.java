/*
 * Holds seven authority lists of three element types, each with a lazily created getter, plus
 * hiddenAuthorities. create has a DataTypeCreator fill a new instance. visitFields passes the
 * seven lists to a FieldVisitor in declaration order. AuthorizerGetWSReturn carries an instance of
 * this class as its body.
 */
package net.obsalio.ws.v1.authz.authorizer;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ComplexAuthority;
import net.obsalio.ws.v1.SimpleApplicationAuthority;
import net.obsalio.ws.v1.SimpleAuthority;

/**
 * Resource representing a user rights aggregator
 */
public class Authorizer extends StructureTypeBase {
    
    /**
     * Each list stays null until it is populated or its getter is called, so reading a field
     * directly can yield null while the getter never does.
     */
    public @Features({ }) List<SimpleAuthority> simpleAuthorities;
    
    public  List<ComplexAuthority> complexAuthorities;
    
    public @Features({ }) List<SimpleApplicationAuthority> simpleApplicationAuthorities;
    
    public @Features({ }) List<SimpleAuthority> simpleAuthoritiesCap;
    
    public @Features({ }) List<SimpleAuthority> simpleAuthoritiesProviderCap;
    
    public  List<ComplexAuthority> complexAuthoritiesCap;
    
    public @Features({ }) List<SimpleApplicationAuthority> simpleApplicationAuthoritiesCap;
    
    /**
     * This list has no getter and no visitFields entry, so the visitor neither reads nor writes it
     * and it can remain null.
     */
    public  List<SimpleAuthority> hiddenAuthorities;
    public static Authorizer create(DataTypeCreator creator, Object ctx, String typeHint) {
        Authorizer result = new Authorizer();
        // The creator fills the fresh instance, and its return value replaces the inherited
        // extraFields.
        result.extraFields = creator.populateCompoundObject(ctx, result, typeHint);
        return result;
    }    
    
    public List<SimpleAuthority> getSimpleAuthorities() {
        // The first call creates and stores an empty list, so later calls and direct field reads
        // share that same list. Changes made through the returned list change this object.
        if (simpleAuthorities == null) {   simpleAuthorities = new ArrayList<>();   }
        return simpleAuthorities;
    }  
    
    public List<ComplexAuthority> getComplexAuthorities() {
        if (complexAuthorities == null) {   complexAuthorities = new ArrayList<>();   }
        return complexAuthorities;
    }  
    
    public List<SimpleApplicationAuthority> getSimpleApplicationAuthorities() {
        if (simpleApplicationAuthorities == null) {   simpleApplicationAuthorities = new ArrayList<>();   }
        return simpleApplicationAuthorities;
    }
    
    public List<SimpleAuthority> getSimpleAuthoritiesCap() {
        if (simpleAuthoritiesCap == null) {   simpleAuthoritiesCap = new ArrayList<>();   }
        return simpleAuthoritiesCap;
    }
    
    public List<SimpleAuthority> getSimpleAuthoritiesProviderCap() {
        if (simpleAuthoritiesProviderCap == null) {   simpleAuthoritiesProviderCap = new ArrayList<>();   }
        return simpleAuthoritiesProviderCap;
    }
    
    public List<ComplexAuthority> getComplexAuthoritiesCap() {
        if (complexAuthoritiesCap == null) {   complexAuthoritiesCap = new ArrayList<>();   }
        return complexAuthoritiesCap;
    }
    
    public List<SimpleApplicationAuthority> getSimpleApplicationAuthoritiesCap() {
        if (simpleApplicationAuthoritiesCap == null) {   simpleApplicationAuthoritiesCap = new ArrayList<>();   }
        return simpleApplicationAuthoritiesCap;
    }
    
    public Authorizer() {
        super();
    }                
         
    @Override
    public void visitFields(FieldVisitor fieldVisitor, Object ctx) {        
        // A true result means the override handled this object, so both the inherited fields and
        // all seven lists are skipped.
        if (!FieldVisitorOverride.visitFields(this, Authorizer.class, fieldVisitor, ctx)) {
            super.visitFields(fieldVisitor, ctx);            
            // Each field is reassigned from the visitor's result, so a visitor can replace the
            // list it was given. The flag is true for every list-valued field, and false for
            // single values in the other classes.
            simpleAuthorities = fieldVisitor.visitField(ctx, "simpleAuthorities", simpleAuthorities, SimpleAuthority.class, true); //$NON-NLS-1$
            complexAuthorities = fieldVisitor.visitField(ctx, "complexAuthorities", complexAuthorities, ComplexAuthority.class, true); //$NON-NLS-1$
            simpleApplicationAuthorities = fieldVisitor.visitField(ctx, "simpleApplicationAuthorities", simpleApplicationAuthorities, SimpleApplicationAuthority.class, true); //$NON-NLS-1$
            simpleAuthoritiesCap = fieldVisitor.visitField(ctx, "simpleAuthoritiesCap", simpleAuthoritiesCap, SimpleAuthority.class, true); //$NON-NLS-1$
            simpleAuthoritiesProviderCap = fieldVisitor.visitField(ctx, "simpleAuthoritiesProviderCap", simpleAuthoritiesProviderCap, SimpleAuthority.class, true); //$NON-NLS-1$
            complexAuthoritiesCap = fieldVisitor.visitField(ctx, "complexAuthoritiesCap", complexAuthoritiesCap, ComplexAuthority.class, true); //$NON-NLS-1$
            simpleApplicationAuthoritiesCap = fieldVisitor.visitField(ctx, "simpleApplicationAuthoritiesCap", simpleApplicationAuthoritiesCap, SimpleApplicationAuthority.class, true); //$NON-NLS-1$
        }
    }        
}
