/*
 * Unchecked exception whose only content is the message passed to RuntimeException.
 */
package cn.garvevel.util;

public class UserReadableException extends RuntimeException {
    public UserReadableException(String message) {
        super(message);
    }
}
