/*
 * Lombok data class of query filters layered on BaseRequest; equality and hash code also cover the
 * inherited fields.
 */
package com.pelmevo.sdk.dto.request;

import com.pelmevo.sdk.dto.common.Origin;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class QueryRequest extends BaseRequest
{
    private List<Long> transactionIds;
    private List<String> orderRefs;
    private Origin origin;
    private OffsetDateTime from;
    private OffsetDateTime until;
    /**
     * Boxed flags may be null, so an unset option stays distinct from false.
     */
    private Boolean detailed;
    private Boolean refunds;
}
