/*
 * Handles the results of the captcha calls made by CaptchaDialog and CaptchaSubmitClickListener,
 * with type choosing the case. Type 0 draws the returned captcha token into a bitmap shown in the
 * dialog's image view. Type 1 reports a failed captcha fetch and any other type a failed
 * verification, each by logging and showing a centred generic error toast. invoke returns
 * Unit.INSTANCE in every case.
 */
package app.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.GetCaptchaResponse;

import java.util.List;
import java.util.Objects;

import app.activity.DensityUtils;
import app.activity.Logger;
import app.capture.permission.BaseApplication;
import androidx.core.content.res.ResourcesCompat;
import functions.ResultCallback;
import app.helper.CommonUtils;
import kotlin.Unit;
import strings.StringUtils;

public final class CaptchaResultHandler implements ResultCallback {
	public final int type;
	public final CaptchaDialog dialog;
	public CaptchaResultHandler(CaptchaDialog dialog, int type) {
		this.type = type;
		this.dialog = dialog;
	}
	
	@Override
	public final Object invoke(Object p) {
		Toast toast;
		switch (type) {
			case 0: {
				final GetCaptchaResponse it = (GetCaptchaResponse) p;
				Logger.info("CaptchaDialog", "getCaptcha success");
				final CaptchaDialog captchaDialog = dialog;
				final ImageView imageView = (ImageView) captchaDialog.binding.language;
				// The token is text that may span several lines; it is split on newlines below and
				// each piece is drawn as its own row.
				final String str = it.getCaptchaToken();
				// draw the captcha text lines into a bitmap
				final Paint textPaint = new Paint();
				final ContextWrapper currentApp = BaseApplication.currentApp;
				final Typeface font = ResourcesCompat.getFont(currentApp.getBaseContext(), R.font.chivomono_black);
				final Typeface monospace = Typeface.MONOSPACE;
				Objects.toString(font);
				Objects.toString(monospace);
				// Falls back to the plain monospace typeface when the bundled font cannot be
				// loaded.
				textPaint.setTypeface(font == null ? Typeface.create(monospace, 0) : font);
				textPaint.setTextSize(DensityUtils.dp2px(captchaDialog.requireContext(), 12.0F));
				textPaint.setColor(DensityUtils.getColor(captchaDialog.requireContext(), R.color.primary));
				final List captcha = StringUtils.split(str, new String[]{"\n"});
				final Paint.FontMetrics metrics = textPaint.getFontMetrics();
				// Ascent is negative, so descent minus ascent is the full height given to each
				// row.
				final float lineHeight = metrics.descent - metrics.ascent;
				int maxWidth = 0;
				// Only the widest line is kept, because the bitmap width must fit it.
				for (String line : (List<String>) captcha) {
					final Rect bounds = new Rect();
					textPaint.getTextBounds(line, 0, line.length(), bounds);
					maxWidth = Math.max(maxWidth, bounds.width());
					bounds.height();
				}
				final int horizontalPadding = DensityUtils.dp2px(captchaDialog.requireContext(), 20.0F);
				final int verticalPadding = DensityUtils.dp2px(captchaDialog.requireContext(), 10.0F);
				// Width is the widest line plus 20dp and 10dp of padding, and height is the rows
				// plus 10dp and 5dp; at density 2, with three 16px rows and a 100px widest line,
				// the bitmap is 160 by 78 pixels.
				final int contentWidth = DensityUtils.dp2px(captchaDialog.requireContext(), 10.0F) + (maxWidth + horizontalPadding);
				final int linesHeight = (int) (captcha.size() * lineHeight) + verticalPadding;
				final Bitmap bitmap = Bitmap.createBitmap(contentWidth, DensityUtils.dp2px(captchaDialog.requireContext(), 5.0F) + linesHeight, Bitmap.Config.ARGB_8888);
				final Canvas canvas = new Canvas(bitmap);
				// -1 is opaque white (0xFFFFFFFF), filled before any text is drawn.
				canvas.drawColor(-1);
				float y = verticalPadding / 2.0F + metrics.descent;
				for (String line : (List<String>) captcha) {
					// Text starts half the horizontal padding in; drawText takes a baseline, so
					// subtracting the negative ascent puts each row's top at y.
					canvas.drawText(line, horizontalPadding / 2.0F, y - metrics.ascent, textPaint);
					y += lineHeight;
				}
				imageView.setImageBitmap(bitmap);
			} break;
			case 1: {
				final Throwable error = (Throwable) p;
				Logger.error("CaptchaDialog", "getCaptcha error:" + error.getLocalizedMessage(), error);
				final Context context = dialog.requireContext();
				toast = new Toast(context);
				((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_unknown_error);
				// 17 centres the toast, and its message is the generic unknown-error string
				// whatever the error was.
				CommonUtils.showToast(toast, 17, 0, 0, 0);
			} break;
			default: {
				final Throwable error = (Throwable) p;
				Logger.error("CaptchaDialog", "verifyCaptcha error:" + error.getLocalizedMessage(), error);
				final Context context = dialog.requireContext();
				toast = new Toast(context);
				((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_unknown_error);
				CommonUtils.showToast(toast, 17, 0, 0, 0);
			} break;
		}
		return Unit.INSTANCE;
	}
}
