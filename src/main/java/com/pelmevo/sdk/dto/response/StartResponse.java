/*
 * Holds the fields of a start response, including a payment URL and a token array; Lombok
 * generates accessors, equality, a builder and both constructors.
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
 * A DTO Java class for Start response payload.
 *
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StartResponse implements ErrorCodeResponse{

	
	private Long transactionId;
	
	private String orderRef;
	
	private String merchant;
	
	private String salt;
	
	private Double total;
	
	private String paymentUrl;
	
	private String currency;
	
	private OffsetDateTime timeout;
	
	/**
	 * Lombok's getter and setter pass this array reference through without copying it.
	 */
	private String[] tokens;
	
	private List<Integer> errorCodes;
	
}
