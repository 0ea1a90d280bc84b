package com.pelmevo.sdk.dto.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ответ на запрос отмены платежа
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TransactionCancelResponse implements ErrorCodeResponse {
    
    /**
     * ID мерчанта
     */
    private String merchant;
    
    /**
     * Salt ответа
     */
    private String salt;
    
    /**
     * ID транзакции
     */
    private Long transactionId;
    
    /**
     * Ссылка на заказ мерчанта
     */
    private String orderRef;
    
    /**
     * Статус транзакции после отмены
     */
    private String status;
    
    /**
     * Список кодов ошибок
     */
    private List<Integer> errorCodes;
}
