/*
 * A mutable holder for a document's preview information: where the preview images live (a URL, a
 * URL prefix, the last URL and a page count), the preview state, and a set of pon_job_* status
 * strings. Fields use snake_case names with camelCase fluent accessors, and every setter returns
 * the same instance for chaining. Null means unset for every field. The seven state and pon_job_*
 * fields are annotated @JsonFieldOptional, while the four URL and page fields are not.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpBDocumentPreview {

    public ScpBDocumentPreview() {
    }

    /**
     * Copies all eleven fields by reference. The strings and Integer are immutable, but the
     * preview_state object is shared with the source. A null other throws NullPointerException.
     */
    public ScpBDocumentPreview(final ScpBDocumentPreview other) {
        this.preview_url = other.preview_url;
        this.preview_url_prefix = other.preview_url_prefix;
        this.last_preview_url = other.last_preview_url;
        this.total_preview_page = other.total_preview_page;

        this.preview_state = other.preview_state;
        this.pon_job_state = other.pon_job_state;
        this.pon_job_user_message = other.pon_job_user_message;
        this.pon_job_user_message_id = other.pon_job_user_message_id;
        this.pon_job_return_code = other.pon_job_return_code;
        this.pon_job_id = other.pon_job_id;
        this.pon_job_complete = other.pon_job_complete;

    }

    public String previewUrl() {
        return this.preview_url;
    }

    public ScpBDocumentPreview setPreviewUrl(final String val) {
        this.preview_url = val;
        return this;
    }

    public String previewUrlPrefix() {
        return this.preview_url_prefix;
    }

    public ScpBDocumentPreview setPreviewUrlPrefix(final String val) {
        this.preview_url_prefix = val;
        return this;
    }

    public String lastPreviewUrl() {
        return this.last_preview_url;
    }

    public ScpBDocumentPreview setLastPreviewUrl(final String val) {
        this.last_preview_url = val;
        return this;
    }

    /**
     * Held as a nullable Integer, so a count of zero is distinct from "not reported" (null).
     */
    public Integer totalPreviewPage() {
        return this.total_preview_page;
    }

    public ScpBDocumentPreview setTotalPreviewPage(final Integer val) {
        this.total_preview_page = val;
        return this;
    }

    /**
     * Can hold any value ScpBDocumentPreviewState.ByName produces, including custom names beyond
     * the four predefined constants.
     */
    public ScpBDocumentPreviewState previewState() {
        return this.preview_state;
    }

    public ScpBDocumentPreview setPreviewState(final ScpBDocumentPreviewState val) {
        this.preview_state = val;
        return this;
    }

    public String ponJobState() {
        return this.pon_job_state;
    }

    public ScpBDocumentPreview setPonJobState(final String val) {
        this.pon_job_state = val;
        return this;
    }

    public String ponJobUserMessage() {
        return this.pon_job_user_message;
    }

    public ScpBDocumentPreview setPonJobUserMessage(final String val) {
        this.pon_job_user_message = val;
        return this;
    }

    public String ponJobUserMessageId() {
        return this.pon_job_user_message_id;
    }

    public ScpBDocumentPreview setPonJobUserMessageId(final String val) {
        this.pon_job_user_message_id = val;
        return this;
    }

    /**
     * The return code is kept as text, not a number, so callers must parse it themselves if they
     * need to compare it numerically.
     */
    public String ponJobReturnCode() {
        return this.pon_job_return_code;
    }

    public ScpBDocumentPreview setPonJobReturnCode(final String val) {
        this.pon_job_return_code = val;
        return this;
    }

    public String ponJobId() {
        return this.pon_job_id;
    }

    public ScpBDocumentPreview setPonJobId(final String val) {
        this.pon_job_id = val;
        return this;
    }

    /**
     * Completion is held as a String, not a Boolean, so callers must interpret its text
     * themselves.
     */
    public String ponJobComplete() {
        return this.pon_job_complete;
    }

    public ScpBDocumentPreview setPonJobComplete(final String val) {
        this.pon_job_complete = val;
        return this;
    }

    /**
     * Package-private so that same-package code can set them directly. Their snake_case names
     * differ from the accessor names, so renaming a field changes its name everywhere it is read
     * or written directly.
     */
    String preview_url = null;
    String preview_url_prefix = null;
    String last_preview_url = null;
    Integer total_preview_page = null;

    @JsonFieldOptional
    ScpBDocumentPreviewState preview_state = null;

    @JsonFieldOptional
    String pon_job_state = null;
    @JsonFieldOptional
    String pon_job_user_message = null;
    @JsonFieldOptional
    String pon_job_user_message_id = null;
    @JsonFieldOptional
    String pon_job_return_code = null;
    @JsonFieldOptional
    String pon_job_id = null;
    @JsonFieldOptional
    String pon_job_complete = null;
}
