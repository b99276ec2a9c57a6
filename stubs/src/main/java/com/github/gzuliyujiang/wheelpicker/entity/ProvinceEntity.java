// Stands in for AndroidPicker's ProvinceEntity (not served here; see AddressPicker): a named place with its code.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity {
    private String code = "";
    private String name = "";
    private final List<CityEntity> cityList = new ArrayList<>();
    

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<CityEntity> getCityList() { return cityList; }
    

    @Override
    public String toString() { return name; }
}
