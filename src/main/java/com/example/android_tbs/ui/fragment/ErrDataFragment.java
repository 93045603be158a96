/*
 * Shows ErrData entries passed in as a serializable argument, sorted by ErrData's natural
 * ordering, in a ListView backed by an ErrorAdapter.
 */
package com.example.android_tbs.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.ErrData;
import com.example.android_tbs.ui.adapter.ErrorAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class ErrDataFragment extends Fragment {
	private ArrayList<ErrData> errDatas;
	private ListView listView;
	private ErrorAdapter adapter;

	public ErrDataFragment() {
	}

	/**
	 * Stores the list under "errDatas", the key that onCreateView reads back; it must be an
	 * ArrayList for the cast there to take place.
	 */
	public static ErrDataFragment newInstance(ArrayList<ErrData> errDatas) {
		ErrDataFragment myFragment = new ErrDataFragment();
		Bundle args = new Bundle();
		args.putSerializable("errDatas", errDatas);
		myFragment.setArguments(args);
		return myFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.error_list_view, container, false);
        listView =(ListView) view.findViewById(R.id.error_data_list);
        
        // 获取Errdatas
        Serializable serializable = getArguments().getSerializable(
                "errDatas");
        if (serializable instanceof ArrayList<?>)
            errDatas = (ArrayList<ErrData>) serializable;
        // Sorts in place by ErrData's compareTo; errDatas is set only when the argument was an
        // ArrayList, so this fragment needs the arguments that newInstance supplies.
        Collections.sort(errDatas);
        
        // The adapter is built here but attached to the list only in onResume().
        adapter = new ErrorAdapter(getActivity(), errDatas);
		return view;
	}
	
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment binds the list to the same adapter
        // again.
        listView.setAdapter(adapter);
    }
}
