/*
 * Controls whether an EditText raises the soft keyboard. hideSoftInput looks up a focus-related
 * setter by API level and calls it by reflection with false. It falls back to InputType.TYPE_NULL
 * when no setter name applies or when the reflective call throws. showSoftInput asks
 * InputMethodManager to show the keyboard for the given field.
 */
package com.ixrotra.new_notebook_1662.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        // Below ICE_CREAM_SANDWICH neither branch matches, so methodName stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod(methodName, boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
                // Any lookup or invoke failure ends the same way as an old API level: with input
                // type TYPE_NULL, the field can no longer take typed input.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * @param editText  输入框
     */
    public static void showSoftInput(EditText editText) {
        //获取InputMethodManager 软键盘管理类的实例
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 means no extra show options are requested.
        inputManager.showSoftInput(editText, 0);
    }
}
