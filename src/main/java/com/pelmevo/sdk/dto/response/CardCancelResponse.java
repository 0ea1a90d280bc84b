/*
 * Response data holding merchant, salt, card id, its CardStatus, an expiry timestamp and integer
 * error codes. It implements ErrorCodeResponse, with Lombok-generated accessors, equality,
 * constructors and builder.
 */
package com.pelmevo.sdk.dto.response;

import com.pelmevo.sdk.dto.common.CardStatus;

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
public class CardCancelResponse implements ErrorCodeResponse {
    private String merchant;
    private String salt;
    private Long cardId;
    private CardStatus status;
    private OffsetDateTime expiry;
    private List<Integer> errorCodes;
}
