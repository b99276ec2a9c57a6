// Stands in for AndroidPicker's AddressPicker (com.github.gzuliyujiang:wheelpicker, not served
// here): a small working replacement. A bottom dialog with province and city wheels filled from
// the address loader; OK hands the selected province and city to the OnAddressPickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class AddressPicker extends ModalPicker {
    private LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener listener;
    private int addressMode;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createWheels() {
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    /** 0 province-city-county, 1 province-city, 2 city-county; the stand-in shows two levels. */
    public void setAddressMode(int addressMode) { this.addressMode = addressMode; }

    public void setAddressLoader(AddressLoader loader, AddressParser parser) {
        wheelLayout.setData(loader.loadData(parser));
    }

    public LinkageWheelLayout getWheelLayout() { return wheelLayout; }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) { this.listener = listener; }

    @Override
    protected void onOk() {
        if (listener != null) listener.onAddressPicked(wheelLayout.getSelectedProvince(), wheelLayout.getSelectedCity(), null);
    }
}
