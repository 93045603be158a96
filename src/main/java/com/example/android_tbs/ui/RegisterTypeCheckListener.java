package com.example.android_tbs.ui;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class RegisterTypeCheckListener implements
		RadioGroup.OnCheckedChangeListener {

	final UIRegisterPhone1 activity;

	RegisterTypeCheckListener(UIRegisterPhone1 activity) {
		this.activity = activity;
	}

	private void updateRadioSelection(RadioGroup radioGroup, int checkedId) {
		// radioId counts the group's children from 1.
		int radioId = radioGroup.indexOfChild(radioGroup.findViewById(checkedId)) + 1;

		// Reset every button to the unselected color.
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			((RadioButton) radioGroup.getChildAt(i)).setTextColor(Color
					.parseColor("#787878"));
		}
		RadioButton radio = (RadioButton) radioGroup.getChildAt(radioId - 1);
		radio.setTextColor(Color.parseColor("#ffffff"));
		// The label of the chosen button becomes activity.role, which RegisterCallback needs
		// before signing up.
		activity.role = radio.getText().toString();
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		updateRadioSelection(radioGroup, checkedId);
	}
}
