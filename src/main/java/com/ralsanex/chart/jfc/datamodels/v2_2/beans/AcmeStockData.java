/*
 * Supplies a sample data model read from a text resource that sits beside this class, building it
 * once in the constructor and returning that same model from getData.
 */
package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.datamodels.v2_2.TextDataE;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

public class AcmeStockData implements Serializable {
    private DataModel data_;
    private String resourceName_ = "resources/acme90.dat";
    
    public AcmeStockData(){
        try {
            // The relative resource name is resolved against this class's package. Any exception
            // is rethrown unchecked with only its message, so the constructor fails outright.
            data_ = new TextDataE(getClass().getResourceAsStream(resourceName_));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public DataModel getData(){
        return data_;
    }

    public void setData(DataModel data){
    }

    public void addPropertyChangeListener(PropertyChangeListener l){
    }

    public void removePropertyChangeListener(PropertyChangeListener l){
    }
}
