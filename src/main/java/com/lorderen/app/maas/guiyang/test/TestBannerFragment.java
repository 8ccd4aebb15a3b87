/*
 * Shows an image carousel of four remote pictures. initView caches the BannerViewPager from the
 * binding, and initData builds the URL list, ties the pager to the fragment's lifecycle, and
 * attaches an adapter before calling create. The data is pushed in with refreshData only after
 * create. For each page the adapter loads its URL with Glide into that page's ImageView.
 */
package com.lorderen.app.maas.guiyang.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentTestBannerBinding;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TestBannerFragment extends BaseMVCFragment {
    
    private FragmentTestBannerBinding layout;
    /**
     * Cached in initView, so initData depends on initView having run first.
     */
    private BannerViewPager bannerViewPager;
    
    
    /**
     * The four image URLs; the list is rebuilt each time initData runs.
     */
    private List<String> data;
    
    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = FragmentTestBannerBinding.inflate(inflater);
        return layout;
    }
    
    
    @Override
    protected void initView() {
        bannerViewPager = layout.bannerView;
    }
    
    
    @Override
    protected void initData() {
        data = new ArrayList<>();
        data.add("https://img1.baidu.com/it/u=2531422548,356378694&fm=253&fmt=auto&app=138&f=JPEG?w=1208&h=500");
        data.add("https://img0.baidu.com/it/u=282261652,432364003&fm=253&fmt=auto&app=138&f=JPEG?w=955&h=500");
        data.add("https://img1.baidu.com/it/u=3542300727,754361024&fm=253&fmt=auto&app=138&f=JPEG?w=906&h=400");
        data.add("https://img1.baidu.com/it/u=510319742,2767343436&fm=253&fmt=auto&app=138&f=JPEG?w=1280&h=347");
        // The lifecycle, the adapter and create are all set up before refreshData supplies the
        // pages.
        bannerViewPager.setLifecycleRegistry(getLifecycle())
                .setAdapter(new BaseBannerAdapter<String>() {
                    @Override
                    protected void bindData(BaseViewHolder holder, String data, int position, int pageSize) {
                        ImageView imageView = holder.findViewById(R.id.banner_image);
                        GlideApp.with(activity)
                                .load(data)
                                .apply(GlideOption.opCenterCropRoundedCorners10)
                                .into(imageView);
                    }
                    
                    @Override
                    public int getLayoutId(int viewType) {
                        // Every page uses the same item layout, whatever viewType is passed in.
                        return R.layout.item_test_banner;
                    }
                })
                .create();
        
        bannerViewPager.refreshData(data);
    }
}
