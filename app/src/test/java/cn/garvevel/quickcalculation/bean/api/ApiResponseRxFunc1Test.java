/*
 * Tests ApiResponseRxFunc1 on responses parsed from JSON. A non-null result is returned whatever
 * returnCode holds, while a null result throws UserReadableException carrying the server's
 * description, or the constructor's message when there is none.
 */
package cn.garvevel.quickcalculation.bean.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.garvevel.util.UserReadableException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class ApiResponseRxFunc1Test {
    private static String unwrap(String json) {
        // The TypeToken keeps the generic type, so Gson fills result as a String.
        ApiResponse<String> response = new Gson().fromJson(json, new TypeToken<ApiResponse<String>>() { }.getType());
        return new ApiResponseRxFunc1<String>("fallback").call(response);
    }

    @Test
    public void resultPassesWhateverTheReturnCode() {
        assertEquals("ok", unwrap("{\"result\":\"ok\",\"returnCode\":1}"));
    }

    @Test
    public void nullResultThrowsTheDescriptionElseTheGivenMessage() {
        try {
            unwrap("{\"description\":\"密码错误\",\"returnCode\":1}");
            fail();
        } catch (UserReadableException e) {
            assertEquals("密码错误", e.getMessage());
        }
        try {
            unwrap("{\"returnCode\":0}");
            fail();
        } catch (UserReadableException e) {
            assertEquals("fallback", e.getMessage());
        }
    }
}
