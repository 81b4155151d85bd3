// Stand-in for razerdp BasePopup (not served): a popup that shows its content view in a Dialog over
// the activity the content was inflated in, at the set gravity, dismissed by back press and outside
// taps only where allowed, with the subclass's show and dismiss animations.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;

/**
 * The content view must be set before the first showPopupWindow, which builds the Dialog once in
 * the content's Activity, or the constructor context if none is found, and reuses it; gravity and
 * outside dismissal apply at each show. The back key is swallowed only while backPressEnable is
 * false. A dismiss animation delays closing until it ends.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private View contentView;
    private Dialog dialog;
    private int popupGravity = Gravity.CENTER;
    private boolean backPressEnable = true;
    private boolean outSideDismiss = true;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void showPopupWindow() {
        if (dialog == null) {
            Activity activity = findActivity(contentView.getContext());
            dialog = new Dialog(activity != null ? activity : context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !backPressEnable);
        }
        dialog.getWindow().setGravity(popupGravity);
        dialog.setCanceledOnTouchOutside(outSideDismiss);
        dialog.show();
        Animation animation = onCreateShowAnimation();
        if (animation != null) contentView.startAnimation(animation);
    }

    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) return;
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            dialog.dismiss();
            return;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                dialog.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
