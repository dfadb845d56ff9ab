/*
 * Holds a document job's optional print settings and preview, and teaches JsonAdapterFactory how
 * to convert it to and from JSON. On the wire, each part sits under its own key and is wrapped in
 * an object whose single "metadataValue" member carries the real payload. The adapters register in
 * a static block, so the class must be loaded before the factory can handle this type. The copy
 * constructor deep-copies both parts, while the setters keep the caller's objects as given.
 */
package com.sec.sf.scpsdk.businessapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sec.sf.scpsdk.impl.JsonAdapterCtxFrom;
import com.sec.sf.scpsdk.impl.JsonAdapterCtxTo;
import com.sec.sf.scpsdk.impl.JsonAdapterFactory;
import com.sec.sf.scpsdk.impl.JsonAdapterFrom;
import com.sec.sf.scpsdk.impl.JsonAdapterTo;

public class ScpBDocumentMetadata {

    static { // Register json adapters

        // Reading from JSON builds a fresh instance and fills only the parts that are present as
        // JSON objects. Any other shape for a part leaves it null rather than failing.
        JsonAdapterFactory.registerClassAdapterFrom(new JsonAdapterFrom() {

            @Override
            public <Type> Type adaptFromJson(final Class<Type> classOfT, final JsonElement json, final JsonAdapterCtxFrom ctx)
                    throws ClassCastException {

                // The top level must be a JSON object; an array or primitive is rejected with
                // ClassCastException before anything is built.
                if (!json.isJsonObject()) {
                    throw new ClassCastException("Json is not object: " + json);
                }

                final JsonObject jsonObj = json.getAsJsonObject();

                final ScpBDocumentMetadata metadata = new ScpBDocumentMetadata();

                // For {"printSettings":{"metadataValue":{...}}}, the inner {...} is handed to the
                // ScpBPrintSettings adapter. If "printSettings" is missing or is, say, a string,
                // the step is skipped and printSettings stays null.
                JsonElement psJson = jsonObj.get("printSettings");
                if (psJson != null && psJson.isJsonObject()) {
                    metadata.setPrintSettings(ScpBPrintSettings.class.cast(JsonAdapterFactory
                            .AdaptFromJson(ScpBPrintSettings.class, psJson.getAsJsonObject().get("metadataValue"))));
                }

                JsonElement pJson = jsonObj.get("preview");
                if (pJson != null && pJson.isJsonObject()) {
                    metadata.setPreview(ScpBDocumentPreview.class.cast(JsonAdapterFactory
                            .AdaptFromJson(ScpBDocumentPreview.class, pJson.getAsJsonObject().get("metadataValue"))));
                }

                // classOfT is expected to be this class; cast throws ClassCastException if a
                // caller asks for an unrelated type.
                return classOfT.cast(metadata);
            }
        }, ScpBDocumentMetadata.class);

        JsonAdapterFactory.registerClassAdapterTo(new JsonAdapterTo() {

            @Override
            public JsonElement adaptToJson(final Object object, final JsonAdapterCtxTo ctx) throws ClassCastException {
                final ScpBDocumentMetadata doc = ScpBDocumentMetadata.class.cast(object);

                final JsonObject json = new JsonObject();

                // Writing mirrors reading: each non-null part is wrapped as {"metadataValue": ...}
                // under its key, and null parts are left out entirely. An all-null instance
                // therefore serialises to {}.
                if (doc.printSettings != null) {
                    JsonObject psJson = new JsonObject();
                    psJson.add("metadataValue", JsonAdapterFactory.AdaptToJson(doc.printSettings, ctx));
                    json.add("printSettings", psJson);
                }

                if (doc.preview != null) {
                    JsonObject pJson = new JsonObject();
                    pJson.add("metadataValue", JsonAdapterFactory.AdaptToJson(doc.preview, ctx));
                    json.add("preview", pJson);
                }
                return json;
            }
        }, ScpBDocumentMetadata.class);

    }

    public ScpBDocumentMetadata() {
    }

    /**
     * Each part gets its own copy through that type's copy constructor, and null parts stay null.
     * This is what makes ScpBDocumentJobHistory's copy independent.
     */
    public ScpBDocumentMetadata(final ScpBDocumentMetadata other) {
        this.printSettings = (other.printSettings == null) ? null : new ScpBPrintSettings(other.printSettings);
        this.preview = (other.preview != null) ? new ScpBDocumentPreview(other.preview) : null;
    }

    public ScpBPrintSettings printSettings() {
        return this.printSettings;
    }

    public ScpBDocumentMetadata setPrintSettings(final ScpBPrintSettings val) {
        this.printSettings = val;
        return this;
    }

    public ScpBDocumentPreview preview() {
        return this.preview;
    }

    public ScpBDocumentMetadata setPreview(final ScpBDocumentPreview val) {
        this.preview = val;
        return this;
    }

    ScpBPrintSettings printSettings = null;
    ScpBDocumentPreview preview = null;
}
