package com.tallarix.android.templates;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.view.control.ControlCss;

import java.util.List;

/**
 * Adapter of the colour templates in settings. Each row shows the template's name on that
 * template's button background, so the list previews the look; the text is black where the
 * template asks for it (isBlackTextSettings) and white otherwise.
 */
public class ListTemplatesAdapter extends BaseAdapter {

	private final Context context;
	private final List<EnumTemplate> listEntity;

	public ListTemplatesAdapter(Context context, List<EnumTemplate> listEntity) {
		this.context = context;
		this.listEntity = listEntity;
	}

	@Override
	public int getCount() {
		return listEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return listEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Rows are text views rather than buttons, so the list's item click still fires. A recycled row
	 * has every property set again.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView;
		// The type is checked, not just null, because a recycled view of another kind cannot be
		// reused. A new text view is made instead.
		if (convertView instanceof TextView) {
			textView = (TextView) convertView;
		} else {
			textView = new TextView(context);
		}
		EnumTemplate enumTemplate = listEntity.get(position);
		// Text, background and colour are all set on every call, so a recycled row never keeps
		// another template's look.
		textView.setText(enumTemplate.getName());
		textView.setBackgroundResource(enumTemplate.getButton());
		textView.setTextColor(enumTemplate.isBlackTextSettings() ? Color.BLACK : Color.WHITE);
		ControlCss.formatTextViewButton(textView);
		return textView;
	}
}
