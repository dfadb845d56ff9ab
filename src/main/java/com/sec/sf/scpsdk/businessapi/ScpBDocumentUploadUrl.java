/*
 * Describes where and how to upload a document: a target url, a name, a bucket resource id and a
 * nested set of form parameters. Those parameters are the fields sent alongside the upload, such
 * as key, credential, algorithm, date, policy and signature. @JsonFieldRemap gives several fields
 * JSON names that differ from their Java names. Fluent setters return the same instance, and the
 * copy constructor deep-copies the nested parameters.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBDocumentUploadUrl {

    public ScpBDocumentUploadUrl() {
    }

    /**
     * The three strings are shared, but formParameters gets its own copy, so changing the copy's
     * parameters leaves the source untouched. A null other throws NullPointerException.
     */
    public ScpBDocumentUploadUrl(final ScpBDocumentUploadUrl other) {
        this.url = other.url;
        this.name = other.name;
        this.bucketResourceId = other.bucketResourceId;
        this.formParameters = (other.formParameters != null) ? new FormParameters(other.formParameters) : null;
    }

    public String url() {
        return this.url;
    }

    /**
     * Note the spelling setURL against the accessor url(); both read and write the same url field.
     */
    public ScpBDocumentUploadUrl setURL(final String val) {
        this.url = val;
        return this;
    }

    public String name() {
        return this.name;
    }

    public ScpBDocumentUploadUrl setName(final String val) {
        this.name = val;
        return this;
    }

    public String bucketResourceId() {
        return this.bucketResourceId;
    }

    public ScpBDocumentUploadUrl setBucketResourceId(final String val) {
        this.bucketResourceId = val;
        return this;
    }

    public FormParameters formParameters() {
        return this.formParameters;
    }

    /**
     * Stores the caller's FormParameters object without copying it, unlike the copy constructor.
     */
    public ScpBDocumentUploadUrl setFormParameters(final FormParameters val) {
        this.formParameters = val;
        return this;
    }

    String url = null;
    String name = null;
    String bucketResourceId = null;

    /**
     * The JSON key is "formParams", not the Java field name formParameters.
     */
    @JsonFieldRemap("formParams")
    FormParameters formParameters = null;

    /**
     * The nested group of form fields for the upload. Each field is a plain string, null when
     * absent, and each carries an explicit JSON name.
     */
    public static class FormParameters {

        public FormParameters() {
        }

        /**
         * Each field is a String, so this flat copy already makes the new instance independent of
         * the source.
         */
        public FormParameters(final FormParameters other) {
            this.key = other.key;
            this.credential = other.credential;
            this.algorithm = other.algorithm;
            this.date = other.date;
            this.policy = other.policy;
            this.signature = other.signature;
        }

        public String key() {
            return this.key;
        }

        public FormParameters setKey(final String val) {
            this.key = val;
            return this;
        }

        public String credential() {
            return this.credential;
        }

        public FormParameters setCredential(final String val) {
            this.credential = val;
            return this;
        }

        public String algorithm() {
            return this.algorithm;
        }

        public FormParameters setAlgorithm(final String val) {
            this.algorithm = val;
            return this;
        }

        public String date() {
            return this.date;
        }

        public FormParameters setDate(final String val) {
            this.date = val;
            return this;
        }

        public String policy() {
            return this.policy;
        }

        public FormParameters setPolicy(final String val) {
            this.policy = val;
            return this;
        }

        public String signature() {
            return this.signature;
        }

        public FormParameters setSignature(final String val) {
            this.signature = val;
            return this;
        }

        /**
         * Remapped explicitly even though the JSON name equals the field name, so the JSON key
         * stays "key" even if the field is renamed. The remaining names keep their exact case and
         * hyphens, as in "X-Amz-Date" and "Policy".
         */
        @JsonFieldRemap("key")
        String key = null;

        @JsonFieldRemap("X-Amz-Credential")
        String credential = null;

        @JsonFieldRemap("X-Amz-Algorithm")
        String algorithm = null;

        @JsonFieldRemap("X-Amz-Date")
        String date = null;

        @JsonFieldRemap("Policy")
        String policy = null;

        @JsonFieldRemap("X-Amz-Signature")
        String signature = null;
    }

}
