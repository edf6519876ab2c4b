/*
 * Supplies the rows of the drag-translate settings spinners. The listType given at construction
 * picks one of four option sources: 0 reads DragTransSettingDialog.holdTimeOptions, 1
 * moveThresholdOptions, 2 resultFontSizeOptions, and any other value a fixed list of five font
 * family names. getCount, getItem and getView all switch on that same value, so a position names
 * the same option in each of them. Enum options are shown as localized labels in a
 * BrowserDialogViews row, while font names are shown as they are in a separate row layout with
 * smaller text.
 */
package app.ui.settings;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.capture.permission.BaseApplication;
import app.activity.DensityUtils;
import collections.ListUtils;
import app.view.BrowserDialogViews;
import app.ocr.util.OcrUtils;
import com.ixbebex.i18n.R;
import com.ixbebex.model.DragTransHoldTimeEnum;
import com.ixbebex.model.DragTransMoveThresholdEnum;
import com.ixbebex.model.DragTransResultFontSizeEnum;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DragTransOptionAdapter extends BaseAdapter
{
	/**
	 * Used to resolve label strings and colors; row inflation goes through BaseApplication's base
	 * context instead.
	 */
	public final Context context;

	/**
	 * Chooses the option source; it is final, so one adapter never switches between lists.
	 */
	public final int listType;

	public DragTransOptionAdapter(Context context, int listType)
	{
		this.listType = listType;
		this.context = context;
	}

	@Override
	public final int getCount()
	{
		// Counts follow the DragTransSettingDialog lists, so an option added to one of those lists
		// adds a row with no change here.
		switch (listType)
		{
			case 0:
				return DragTransSettingDialog.holdTimeOptions.size();
			case 2:
				return DragTransSettingDialog.resultFontSizeOptions.size();
			case 1:
				return DragTransSettingDialog.moveThresholdOptions.size();
			default:
				// Builds a new five-name list on each call, so the count for any listType outside
				// 0 to 2 is always 5; the names and their order must stay identical to those in
				// getItem and getView.
				return ListUtils.listOf("normal", "Komika Hand",
					"serif", "sans",
					"monospace").size();
		}
	}

	@Override
	public final Object getItem(int position)
	{
		switch (listType)
		{
			case 0:
				// Returns the enum constant itself, not its label; DragTransSpinnerListener reads
				// the same lists by position to store the choice.
				return DragTransSettingDialog.holdTimeOptions.get(position);
			case 2:
				return DragTransSettingDialog.resultFontSizeOptions.get(position);
			case 1:
				return DragTransSettingDialog.moveThresholdOptions.get(
					position);
			default:
				return ListUtils.listOf("normal", "Komika Hand",
					"serif", "sans",
					"monospace").get(position);
		}
	}

	@Override
	public final long getItemId(int position)
	{
		// Every branch returns the position itself, so an id only identifies an option as long as
		// the list order is unchanged.
		switch (listType)
		{
			case 0:
				return position;
			case 2:
				return position;
			case 1:
				return position;
			default:
				return position;
		}
	}

	@Override
	public final View getView(
		int position, View convertView, ViewGroup parent)
	{
		LinearLayout result;
		// Each call inflates a new row; enum branches use the BrowserDialogViews binding, and the
		// font branch uses item_comic_optimization_float.
		switch (listType)
		{
			case 0:
				LayoutInflater holdTimeLayoutInflater = LayoutInflater.from(
					BaseApplication.instance.getBaseContext());
				BrowserDialogViews holdTimeBinding =
					BrowserDialogViews.inflate(holdTimeLayoutInflater, parent);
				TextView holdTimeTextView = (TextView) holdTimeBinding.textView;
				String holdTimeStr;
				// The cast expects holdTimeOptions to hold only DragTransHoldTimeEnum values; any
				// constant without a case below, such as one added to the enum later, reaches the
				// default and throws NoWhenBranchMatchedException.
				switch ((DragTransHoldTimeEnum) DragTransSettingDialog.holdTimeOptions.get(position))
				{
					case VERY_LONG:
						holdTimeStr = context.getString(
							R.string.label_drag_trans_hold_time_very_long);
						break;

					case LONG:
						holdTimeStr = context.getString(
							R.string.label_drag_trans_hold_time_long);
						break;

					case MEDIUM:
						holdTimeStr = context.getString(
							R.string.label_drag_trans_hold_time_medium);
						break;

					case SHORT:
						holdTimeStr = context.getString(
							R.string.label_drag_trans_hold_time_short);
						break;

					default:
						throw new NoWhenBranchMatchedException();
				}
				holdTimeTextView.setText(holdTimeStr);
				// Enum rows share 12sp text in color_ff10275a, while the font row below uses 10sp
				// in text_body.
				holdTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
				holdTimeTextView.setTextColor(DensityUtils.getColor(context,
					R.color.color_ff10275a));
				result = (LinearLayout) holdTimeBinding.root;
				// Throws if the binding root is null rather than handing null back to the spinner.
				Intrinsics.checkNotNullExpressionValue(result, "getRoot(...)");
				return result;
			case 2:
				LayoutInflater resultFontSizeLayoutInflater = LayoutInflater.from(
					BaseApplication.instance.getBaseContext());
				BrowserDialogViews resultFontSizeBinding =
					BrowserDialogViews.inflate(resultFontSizeLayoutInflater, parent);
				TextView resultFontSizeTextView = (TextView) resultFontSizeBinding.textView;
				String resultFontSizeStr;
				// This list has five labels against four in the other enum branches; each constant
				// needs its own case or the default throws.
				switch ((DragTransResultFontSizeEnum) DragTransSettingDialog.resultFontSizeOptions
					.get(position))
				{
					case VERY_LARGE:
						resultFontSizeStr = context.getString(
							R.string.label_drag_trans_result_font_size_very_large);
						break;

					case LARGE:
						resultFontSizeStr = context.getString(
							R.string.label_drag_trans_result_font_size_large);
						break;

					case MEDIUM:
						resultFontSizeStr = context.getString(
							R.string.label_drag_trans_result_font_size_medium);
						break;

					case SMALL:
						resultFontSizeStr = context.getString(
							R.string.label_drag_trans_result_font_size_small);
						break;

					case VERY_SMALL:
						resultFontSizeStr = context.getString(
							R.string.label_drag_trans_result_font_size_very_small);
						break;

					default:
						throw new NoWhenBranchMatchedException();
				}
				resultFontSizeTextView.setText(resultFontSizeStr);
				resultFontSizeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					12.0f);
				resultFontSizeTextView.setTextColor(DensityUtils.getColor(context,
					R.color.color_ff10275a));
				result = (LinearLayout) resultFontSizeBinding.root;
				Intrinsics.checkNotNullExpressionValue(result, "getRoot(...)");
				return result;
			case 1:
				LayoutInflater moveThresholdLayoutInflater = LayoutInflater.from(
					BaseApplication.instance.getBaseContext());
				BrowserDialogViews moveThresholdBinding =
					BrowserDialogViews.inflate(moveThresholdLayoutInflater, parent);
				TextView moveThresholdTextView = (TextView) moveThresholdBinding.textView;
				String moveThresholdStr;
				// Only VERY_LARGE, LARGE, SMALL and TINY get a label; any other
				// DragTransMoveThresholdEnum constant reaches the default and throws.
				switch ((DragTransMoveThresholdEnum) DragTransSettingDialog.moveThresholdOptions
					.get(position))
				{
					case VERY_LARGE:
						moveThresholdStr = context.getString(
							R.string.label_drag_trans_move_threshold_very_large);
						break;

					case LARGE:
						moveThresholdStr = context.getString(
							R.string.label_drag_trans_move_threshold_large);
						break;

					case SMALL:
						moveThresholdStr = context.getString(
							R.string.label_drag_trans_move_threshold_small);
						break;

					case TINY:
						moveThresholdStr = context.getString(
							R.string.label_drag_trans_move_threshold_tiny);
						break;

					default:
						throw new NoWhenBranchMatchedException();
				}
				moveThresholdTextView.setText(moveThresholdStr);
				moveThresholdTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					12.0f);
				moveThresholdTextView.setTextColor(DensityUtils.getColor(context,
					R.color.color_ff10275a));
				result = (LinearLayout) moveThresholdBinding.root;
				Intrinsics.checkNotNullExpressionValue(result, "getRoot(...)");
				return result;
			default:
				LayoutInflater fontLayoutInflater = LayoutInflater.from(
					BaseApplication.instance.getBaseContext());
				// Inflated without attaching to parent, so the spinner can place the row itself;
				// the later cast to LinearLayout needs that layout's root to be one.
				View fontConvertView = fontLayoutInflater.inflate(R.layout.item_comic_optimization_float,
					parent, false);
				// id of the first required child view that is missing
				int missingId = R.id.sp;
				// The sp view is only checked for presence, and txt receives the text; missingId
				// is moved on before each later lookup so the error names the first absent view.
				// Example: sp found and txt missing leaves missingId at R.id.txt, so the message
				// names txt.
				if (OcrUtils.findViewByIdRecursive(fontConvertView, R.id.sp) != null)
				{
					missingId = R.id.txt;
					TextView fontTextView = (TextView) OcrUtils.findViewByIdRecursive(fontConvertView, R.id.txt);
					if (fontTextView != null)
					{
						result = (LinearLayout)fontConvertView;
						// Uses the same five names in the same order as getCount and getItem, so
						// position 1 shows Komika Hand.
						fontTextView.setText((String) ListUtils.listOf("normal",
							"Komika Hand", "serif", "sans",
							"monospace").get(position));
						fontTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
						fontTextView.setTextColor(DensityUtils.getColor(context,
							R.color.text_body));

						return result;
					}
				}
				// Reached only when a lookup returned null; getResourceName turns the id into a
				// readable name for the exception message.
				String resName1 = fontConvertView.getResources().getResourceName(missingId);
				throw new NullPointerException(
					"Missing required view with ID: ".concat(resName1));
		}
	}
}
