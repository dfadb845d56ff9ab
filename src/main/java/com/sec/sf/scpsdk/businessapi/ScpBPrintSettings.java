/*
 * Holds optional print settings as a mutable value object whose setters return the same instance
 * so calls can be chained. The duplex and copies values live in a nested PrintOptions holder:
 * their getters return null if the holder is null, and their setters create the holder when
 * needed. equals and hashCode cover every setting, including the holder, but not clsName, so two
 * settings objects with the same values compare equal and hash alike.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

import java.util.Objects;

public class  ScpBPrintSettings {

    /**
     * Set to a fixed string that no method changes, paired by the JsonFieldRemap annotation with
     * the name "class"; equals and hashCode ignore it.
     */
    @JsonFieldRemap("class") String clsName = "com.samsung.solution.scphosted.ws.v1.documentmgt.ScpDocPrintSettings";

    ScpBPrintColorMode colorMode = null;

    String paperMediaType = null;

    ScpBPrintOrientation orientation = null;

    ScpBPrintScale scale = null;

    Boolean keepDocument = null;

    /**
     * Starts non-null; the copy constructor writes into this holder directly without a null check.
     */
    PrintOptions printOptions = new PrintOptions();

    public ScpBPrintSettings() {
    }

    /**
     * Reads duplex and copies through the getters, so a source with a null holder gives null
     * values here. The holder is never shared: this object keeps the fresh one from its field
     * initializer.
     */
    public ScpBPrintSettings(ScpBPrintSettings other){
        colorMode = other.colorMode;
        paperMediaType = other.paperMediaType;
        orientation = other.orientation;
        scale = other.scale;
        keepDocument = other.keepDocument;
        printOptions.duplexSetting = other.duplexSetting();
        printOptions.copies = other.copies();
    }

    /**
     * Null-tolerant equality: both null gives true, exactly one null gives false, otherwise
     * o1.equals(o2) decides. For example, (null, "A4") is false and ("A4", "A4") is true.
     */
    static boolean equalsTwoObjects(Object o1,Object o2){
        boolean result = (o1 == null) == (o2==null);
        if(result && o1 != null){
            result = o1.equals(o2);
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = this == obj;
        // The exact getClass comparison means an instance of a subclass is never equal to a plain
        // ScpBPrintSettings.
        if(!result && obj != null && getClass() == obj.getClass()){
            ScpBPrintSettings other = (ScpBPrintSettings)obj;
            result = equalsTwoObjects(colorMode,other.colorMode)
                    && equalsTwoObjects(paperMediaType, other.paperMediaType)
                    && equalsTwoObjects(orientation, other.orientation)
                    && equalsTwoObjects(scale, other.scale)
                    && equalsTwoObjects(keepDocument, other.keepDocument)
                    && equalsTwoObjects(printOptions, other.printOptions);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the usual 31 multiplier, using 0 for null. This hashes the same
        // fields equals compares, so equal objects get equal hashes.
        int result = (colorMode == null)? 0 : colorMode.hashCode();
        result = 31 * result + ((paperMediaType == null)? 0 : paperMediaType.hashCode());
        result = 31 * result + ((orientation == null)? 0 : orientation.hashCode());
        result = 31 * result + ((scale == null)? 0 : scale.hashCode());
        result = 31 * result + ((keepDocument == null)? 0 : keepDocument.hashCode());
        result = 31 * result + ((printOptions == null)? 0 : printOptions.hashCode());
        return result;
    }

    public  ScpBPrintColorMode colorMode(){
        return colorMode;
    }

    public  ScpBPrintSettings setColorMode(ScpBPrintColorMode val){
        colorMode=val;
        return this;
    }

    public  String paperMediaType(){
        return paperMediaType;
    }

    public  ScpBPrintSettings setPaperMediaType(String val){
        paperMediaType=val;
        return this;
    }

    public  ScpBPrintOrientation orientation(){
        return orientation;
    }

    public  ScpBPrintSettings setOrientation(ScpBPrintOrientation val){
        orientation=val;
        return this;
    }

    public  ScpBPrintScale scale(){
        return scale;
    }

    public  ScpBPrintSettings setScale(ScpBPrintScale val){
        scale=val;
        return this;
    }

    public  Boolean keepDocument(){
        return keepDocument;
    }

    public  ScpBPrintSettings setKeepDocument(Boolean val){
        keepDocument=val;
        return this;
    }


    public  ScpBPrintDuplex duplexSetting(){
        return (printOptions==null)? null: printOptions.duplexSetting;
    }

    /**
     * Recreates the holder if it is null, so setting duplex or copies never throws.
     */
    public  ScpBPrintSettings setDuplexSetting(ScpBPrintDuplex val){
        if(printOptions==null){
            printOptions=new PrintOptions();
        }
        printOptions.duplexSetting=val;
        return this;
    }

    public  Integer copies(){
        return (printOptions==null)? null: printOptions.copies;
    }

    public  ScpBPrintSettings setCopies(Integer val){
        if(printOptions==null){
            printOptions=new PrintOptions();
        }
        printOptions.copies=val;
        return this;
    }


    /**
     * Groups duplex and copies. It compares by value so that the outer equals and hashCode can
     * treat it as a single field.
     */
    static class PrintOptions{

        ScpBPrintDuplex duplexSetting = null;
        Integer copies = null;

        @Override
        public boolean equals(Object obj) {
            boolean result = this == obj;
            if(!result && obj != null && getClass() == obj.getClass()){
                PrintOptions other = (PrintOptions)obj;
                result = Objects.equals(duplexSetting, other.duplexSetting)
                        && Objects.equals(copies, other.copies);
            }
            return result;

        }

        @Override
        public int hashCode() {
            return Objects.hash(duplexSetting, copies);
        }
    }
}
