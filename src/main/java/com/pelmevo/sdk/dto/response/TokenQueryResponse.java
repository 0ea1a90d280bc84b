package com.pelmevo.sdk.dto.response;

import com.pelmevo.sdk.dto.common.History;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ответ на запрос статуса платёжного токена
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TokenQueryResponse implements ErrorCodeResponse {
    
    /**
     * ID мерчанта
     */
    private String merchant;
    
    /**
     * Salt ответа
     */
    private String salt;
    
    /**
     * Токен
     */
    private String token;
    
    /**
     * Статус токена
     */
    private String status;
    
    /**
     * Срок действия токена
     */
    private OffsetDateTime expiry;
    
    /**
     * История платежей по токену
     */
    private List<History> history;
    
    /**
     * Список кодов ошибок
     */
    private List<Integer> errorCodes;
}
