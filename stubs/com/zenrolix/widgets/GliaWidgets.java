// Stand-in for the customer-chat SDK's widgets (not served; a chat service is not rebuilt): there
// is no chat session, so no chat waits for a permission result.
package com.zenrolix.widgets;

public final class GliaWidgets {
    private GliaWidgets() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
