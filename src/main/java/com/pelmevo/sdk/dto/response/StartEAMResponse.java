/*
 * Holds the fields of a start response that carries an eam value; Lombok generates accessors,
 * equality, a builder and both constructors.
 */
package com.pelmevo.sdk.dto.response;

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
public class StartEAMResponse implements ErrorCodeResponse{

	private String merchant;
	
	private String orderRef;
	
	private String salt;
	
	private Long transactionId;
	
	private String currency;
	
	private Double total;
	
	private String eam;
	
	/**
	 * Keeps the zone offset together with the instant.
	 */
	private OffsetDateTime timeout;
	
	private List<Integer> errorCodes;
}
