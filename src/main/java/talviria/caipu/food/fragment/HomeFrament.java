/*
 * Builds the home screen: a two-column grid of food entries with a header that holds two menu
 * buttons. initData calls initFoodList, which loads three lists from JSON assets, shows the third
 * in the grid and keeps the first two for the header buttons. Tapping a grid item opens it in
 * WebActivity, and tapping a header button opens FoodListActivity with that button's list and a
 * title.
 */
package talviria.caipu.food.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.activity.FoodListActivity;
import talviria.caipu.food.activity.WebActivity;
import talviria.caipu.food.adapter.FoodListAdapter;
import talviria.caipu.food.base.BaseFragment;
import talviria.caipu.food.util.MediaPathUtil;
import talviria.caipu.food.entity.CTFoodModel;

public class HomeFrament extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.list)
    RecyclerView list;

    private FoodListAdapter foodAdapter;
    /**
     * Filled from home_data1.json by loadFoodData and passed to FoodListActivity when menu1 is
     * tapped; menu2Foods does the same for menu2, while menu3Foods feeds the grid.
     */
    private ArrayList<CTFoodModel> menu1Foods;
    private ArrayList<CTFoodModel> menu2Foods;
    private ArrayList<CTFoodModel> menu3Foods;

    private void initFoodList() {
        foodAdapter = new FoodListAdapter();
        foodAdapter.setOnItemClickListener((adapter, view, position) ->onFoodItemClick(adapter,view,position));

        // The header is inflated without a parent and added to the adapter as a header view, so it
        // scrolls with the grid above the food items.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.home_header, null);
        header.findViewById(R.id.menu1).setOnClickListener(this);
        header.findViewById(R.id.menu2).setOnClickListener(this);
        foodAdapter.addHeaderView(header);

        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(foodAdapter);

        // Must run before setList, or menu3Foods is still null and the lists the header buttons
        // pass on are unset.
        loadFoodData();
        foodAdapter.setList(menu3Foods);
    }

    /**
     * The tapped item is opened in WebActivity.
     */
    private void onFoodItemClick(BaseQuickAdapter adapter, View view, int position) {
        WebActivity.start(getActivity(), foodAdapter.getItem(position));
    }

    private void loadFoodData() {
        // Each asset holds a JSON array, and the TypeToken keeps the generic element type so Gson
        // builds CTFoodModel objects rather than maps.
        Gson gson = new Gson();
        String json1 = MediaPathUtil.readAssetText("home_data1.json");
        menu1Foods = gson.fromJson(json1, new TypeToken<List<CTFoodModel>>() {

        }.getType());

        String json2 = MediaPathUtil.readAssetText("home_data2.json");
        menu2Foods = gson.fromJson(json2, new TypeToken<List<CTFoodModel>>() {

        }.getType());

        String json3 = MediaPathUtil.readAssetText("home_data3.json");
        menu3Foods = gson.fromJson(json3, new TypeToken<List<CTFoodModel>>() {

        }.getType());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initData() {
        initFoodList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu1:
                FoodListActivity.start(getActivity(), "三餐推荐",menu1Foods);
                break;
            case R.id.menu2:
                FoodListActivity.start(getActivity(), "小白入门",menu2Foods);
                break;

            default:
                break;
        }
    }
}
