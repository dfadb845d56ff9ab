/*
 * Holds the optional result of validating an identifier. JsonFieldRemap maps snake_case keys such
 * as cli_prefix and validation_info onto the camel-case fields, and every top-level field is
 * optional.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpPAuthenticationValidationResponse extends ScpEmptyResponse {
    /**
     * All four top-level fields are optional, so any of them can be null after parsing.
     */
    @JsonFieldOptional @JsonFieldRemap("id")
    String id = null;
    @JsonFieldOptional @JsonFieldRemap("type")
    String type = null;
    @JsonFieldOptional @JsonFieldRemap("cli_prefix")
    String cliPrefix = null;
    @JsonFieldOptional @JsonFieldRemap("validation_info")
    ValidationInfo validationInfo = null;

    public String id() {
        return id;
    }

    public String type() {
        return type;
    }

    public String cliPrefix() {
        return cliPrefix;
    }

    /**
     * Its fields are remapped, for example e164_format to e164Format, but unlike the outer fields
     * they are not marked optional.
     */
    public static class ValidationInfo {
        @JsonFieldRemap("pin_hash")
        String pinHash = null;
        @JsonFieldRemap("country_code")
        String countryCode = null;
        @JsonFieldRemap("country_iso_code")
        String countryIsoCode = null;
        @JsonFieldRemap("carrier")
        String carrier = null;
        @JsonFieldRemap("is_mobile")
        Boolean isMobile = null;
        @JsonFieldRemap("e164_format")
        String e164Format = null;
        @JsonFieldRemap("formatting")
        String formatting = null;

        public String pinHash() {
            return pinHash;
        }

        public String countryCode() {
            return countryCode;
        }

        public String countryIsoCode() {
            return countryIsoCode;
        }

        public String carrier() {
            return carrier;
        }

        public Boolean isMobile() {
            return isMobile;
        }

        public String e164Format() {
            return e164Format;
        }

        public String formatting() {
            return formatting;
        }
    }

    public ValidationInfo validationInfo() {
        return validationInfo;
    }
}
