// Stand-in for Volcengine TOS SDK (not served here): put-object input.
package com.volcengine.tos.model.object;

import java.io.InputStream;

public class PutObjectInput {
    private PutObjectBasicInput basicInput;
    private InputStream content;

    public PutObjectInput setPutObjectBasicInput(PutObjectBasicInput basicInput) {
        this.basicInput = basicInput;
        return this;
    }

    public PutObjectInput setContent(InputStream content) {
        this.content = content;
        return this;
    }

    public PutObjectBasicInput getPutObjectBasicInput() {
        return basicInput;
    }

    public InputStream getContent() {
        return content;
    }
}
