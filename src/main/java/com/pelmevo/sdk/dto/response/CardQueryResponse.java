/*
 * Holds the fields of a card query reply. Lombok generates accessors, equals, hashCode, toString,
 * a builder and both constructors from the declared fields.
 */
package com.pelmevo.sdk.dto.response;

import com.pelmevo.sdk.dto.common.CardStatus;
import com.pelmevo.sdk.dto.common.History;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CardQueryResponse implements ErrorCodeResponse {

    private String merchant;
    private String salt;

    private Long cardId;

    private CardStatus status;

    private OffsetDateTime expiry;

    private List<History> history;

    private String cardMask;

    /**
     * Written out to implement ErrorCodeResponse. Lombok skips its own getter for errorCodes
     * because this one exists.
     */
    @Override
    public List<Integer> getErrorCodes() {
        return errorCodes;
    }

    private List<Integer> errorCodes;
}
