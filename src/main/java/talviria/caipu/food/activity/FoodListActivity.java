/*
 * Shows a titled list of foods in a two-column grid. start puts the title and the list into the
 * intent, and initView reads both back, so the two must use the same extra keys. Tapping a food
 * opens WebActivity for it.
 */
package talviria.caipu.food.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.adapter.FoodListAdapter;
import talviria.caipu.food.base.BaseActivity;
import talviria.caipu.food.entity.CTFoodModel;

public class FoodListActivity extends BaseActivity {

    public static void start(Context context, String title, ArrayList<CTFoodModel> foods) {
        Intent intent = new Intent(context, FoodListActivity.class);
        intent.putExtra("title", title);
        // The list travels as a Serializable extra, so every CTFoodModel in it must serialize.
        intent.putExtra("foods", foods);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The list layout of the diary fragment is reused, so this screen depends on that layout
        // providing R.id.list.
        return R.layout.fragment_tab3;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        initTopBar(getIntent().getStringExtra("title"));
        FoodListAdapter foodAdapter = new FoodListAdapter();
        foodAdapter.setOnItemClickListener((adapter, view, position) ->
                WebActivity.start(this, foodAdapter.getItem(position)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(foodAdapter);
        // The cast matches the ArrayList that start puts in; an intent without "foods" gives null
        // here.
        foodAdapter.setList((List<CTFoodModel>) getIntent().getSerializableExtra("foods"));
    }
}
