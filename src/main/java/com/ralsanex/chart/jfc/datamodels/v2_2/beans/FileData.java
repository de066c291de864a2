package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;
import com.ralsanex.chart.jfc.datamodels.v2_2.TextDataE;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * Bean holding a data set loaded from a file in the text data format (the "data" property's
 * editor loads it by file name). The name and the row and column variable names are set on, and
 * read from, the loaded data. Starts with an empty data set.
 */
public class FileData implements Serializable {
    private TextDataE data_;
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    public FileData(){
        try {
            data_ = new TextDataE(new ByteArrayInputStream(new byte[0]));
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public DataModel getData(){
        return data_;
    }

    /**
     * Takes a data set loaded as TextDataE, as the data editor gives.
     */
    public void setData(DataModel data){
        DataModel oldData = data_;
        data_ = (TextDataE) data;
        support.firePropertyChange("data", oldData, data_);
    }

    public String getName(){
        return data_.getName();
    }

    public void setName(String name){
        data_.setName(name);
    }

    public String getRowVariableName(){
        return data_.getRowVariableName();
    }

    public void setRowVariableName(String name){
        data_.setRowVariableName(name);
    }

    public String getColumnVariableName(){
        return data_.getColumnVariableName();
    }

    public void setColumnVariableName(String name){
        data_.setColumnVariableName(name);
    }

    public void addPropertyChangeListener(PropertyChangeListener l){
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l){
        support.removePropertyChangeListener(l);
    }
}
