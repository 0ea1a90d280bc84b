/*
 * Holds the fields of a cancel-tokens response with status, token and expiry; Lombok generates
 * accessors, equality, a builder and both constructors.
 */
package com.pelmevo.sdk.dto.response;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 
 * A DTO Java class for Cancel Tokens response payload.
 *
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TokenCancelResponse implements ErrorCodeResponse {

	private String merchant;
	
	private String salt;
	
	private String status;
	
	private String token;
	
	/**
	 * Keeps the zone offset together with the instant.
	 */
	private OffsetDateTime expiry;
	
	private List<Integer> errorCodes;
	
}
