// Stand-in for the athena toast utility (tv.athena.util.toast).
package tv.athena.util.toast;

import android.widget.Toast;

import com.yy.mobile.config.BasicConfig;

public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(BasicConfig.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
