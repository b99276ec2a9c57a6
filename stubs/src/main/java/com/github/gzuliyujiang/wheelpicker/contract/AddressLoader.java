// Stands in for AndroidPicker's AddressLoader (not served here; see AddressPicker).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressLoader {
    List<ProvinceEntity> loadData(AddressParser parser);
}
