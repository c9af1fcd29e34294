/*
 * A list row that holds a nested list. Each bind wraps every entry of the given list in a type-6
 * data item, collects them in a simple item adapter, and puts that adapter inside a multi-type
 * adapter on the row's recycler view.
 */
package app.ui;

import app.databinding.CardRecyclerBaseBinding;
import app.items.DataItem;
import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;
import app.tasks.RequestTask;

import java.util.List;

import my.com.pelviza.dhealth.model.General;
import my.com.pelviza.dhealth.R;

public final class GeneralListItem extends RequestTask {
	public MultiTypeAdapter adapter;
	public final List generals;
	public SimpleItemAdapter items;

	public GeneralListItem(List list) {
		this.generals = list;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.item_dass_suggestion_list;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		CardRecyclerBaseBinding cardRecyclerBaseBinding = (CardRecyclerBaseBinding) viewBinding;
		// Both adapters are rebuilt on every bind from the list passed to the constructor, so
		// nothing from an earlier bind carries over.
		this.adapter = new MultiTypeAdapter();
		this.items = new SimpleItemAdapter();
		for (int i = 0; i < this.generals.size(); i++) {
			General general = (General) this.generals.get(i);
			// Every list element is cast to General, so any other element type fails here. Each
			// one is wrapped as data item type 6.
			DataItem dataItem = new DataItem(6);
			dataItem.data = general;
			this.items.add(dataItem);
		}
		this.adapter.addAdapter(this.items);
		cardRecyclerBaseBinding.recyclerView.setAdapter(this.adapter);
	}
}
