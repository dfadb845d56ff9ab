package com.sec.sf.scpsdk;

// requests without meaningful response
public class ScpEmptyResponse implements ScpRequestResponse {
}
