package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * A bean containing exponential moving average data.
 * The number of data points averaged over is determined by the EMA {@link #setPeriod period}.
 * The index of the 
 * data row that this bean averages over can be set with {@link #setDataRow data&nbsp;row}.
 * <P>
 * Internally, this bean uses an instance of the class
 * {@link com.ralsanex.chart.jfc.datamodels.v2_2.averages.ExponentialMovingAverage ExponentialMovingAverage}.
 */
public class ExponentialMovingAverage implements Serializable {
    /**
     * All bean properties read from and write through this model. setData replaces the instance
     * instead of changing it, so a model obtained earlier from getData keeps the previous data.
     */
    private com.ralsanex.chart.jfc.datamodels.v2_2.averages.ExponentialMovingAverage EMAData_;
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    /**
     * Zero by Java's field default, so the first row is averaged unless changed.
     */
    private int defaultDataRow_;
    private int defaultPeriod_ = 5;
    private int defaultOffset_;

    /**
     * Constructs a default exponential moving average over the sample stock data.
     * The default moving average averages over a period of 5
     * and computes the moving average data for the 0th row.
     */
    public ExponentialMovingAverage(){
        // Field initializers have already run here, so the sample data is averaged over row 0 with
        // period 5.
        EMAData_ = 
            new com.ralsanex.chart.jfc.datamodels.v2_2.averages.ExponentialMovingAverage(new AcmeStockData().getData(),
                                                                                          defaultDataRow_,
                                                                                          defaultPeriod_);
    }

    /**
     * Sets the data model for this ExponentialMovingAverage.
     * The exponential moving average will be calculated over the
     * row of data indexed by the {@link #setDataRow data&nbsp;row} property
     * and it will effectively
     * smooth out noise by averaging over groups of data in the specified row.
     * The averaging period is determined by the {@link #setPeriod period} property.
     *
     * If the current {@link #setDataRow data&nbsp;row} or {@link #setPeriod period}
     * doesn't fit the new data, it is replaced by its default value,
     * limited to the size of the new data.
     *
     * @param data the data model to average
     */
    public void setData(DataModel data){
        // The current row is kept while it is still inside the new data; otherwise the default row
        // is used. For example, row 3 on data with 2 rows becomes row 0.
        int nRows = data.getRowCount();
        int oldDataRow = EMAData_.getDataRow();
        int newDataRow;

        if (oldDataRow < nRows)
            newDataRow = oldDataRow;
        else if (defaultDataRow_ <= nRows)
            newDataRow = defaultDataRow_;
        else
            newDataRow = nRows-1;
        
        int oldPeriod = EMAData_.getPeriod();
        int newPeriod;
        // A period no larger than the column count is kept. A larger one falls back to the
        // default, limited to the column count: period 10 on 8 columns gives 5, and on 3 columns
        // gives 3.
        int nCols = data.getColumnCount();
        if (oldPeriod > nCols) {
            newPeriod = (defaultPeriod_ <= nCols) ? defaultPeriod_ : nCols;
        }else{
            newPeriod = oldPeriod;
        }
        
        // A new model is built from the data, row and period together, instead of changing the old
        // model one property at a time.
        EMAData_ = new com.ralsanex.chart.jfc.datamodels.v2_2.averages.ExponentialMovingAverage(data, newDataRow, newPeriod);

        // The null old value makes PropertyChangeSupport always fire "data". "dataRow" and
        // "period" fire only when the value actually changed.
        support.firePropertyChange("data", null, EMAData_);
        support.firePropertyChange("dataRow", new Integer(oldDataRow), new Integer(newDataRow));
        support.firePropertyChange("period", new Integer(oldPeriod), new Integer(newPeriod));
    }

    /**
     * Returns this bean's data model.
     */
    public DataModel getData(){
        return EMAData_;
    }

    /**
     * Sets the period used to compute the moving average, that is the
     * number of data points averaged over.
     *
     * @param period the number of data values included to get the moving average
     */
    public void setPeriod(int period){
        // The old value is read before the change so listeners get the real previous period. The
        // new period is passed to the model without range checks.
        int oldPeriod = EMAData_.getPeriod();
        EMAData_.setPeriod(period);
        support.firePropertyChange("period", new Integer(oldPeriod), new Integer(period));
        support.firePropertyChange("data", null, EMAData_);
    }

    /**
     * Returns the period of data whose average is returned by this average bean.
     * @see #setPeriod
     */
    public int getPeriod(){
        return EMAData_.getPeriod();
    }

    /**
     * Sets the data row used by this bean to create average data.
     * The moving average will be computed for every value along this data row.
     *
     * @see #setPeriod
     */
    public void setDataRow(int row){
        int oldRow = EMAData_.getDataRow();
        EMAData_.setDataRow(row);
        support.firePropertyChange("dataRow", new Integer(oldRow), new Integer(row));
        support.firePropertyChange("data", null, EMAData_);
    }
    
    /**
     * Returns data row index this bean uses to compute moving average data.
     */
    public int getDataRow(){
        return EMAData_.getDataRow();
    }

    /**
     * Forces this bean to recompute its data.
     */
    public void update(){
        // Only the model recomputes; no property change is fired, so listeners are not notified.
        EMAData_.update();
    }

    /**
     * Add a listener to be notified of changes in this bean's internal data model.
     * Listeners will receive a PropertyChange event whose new value is
     * the moving average data model.
     * Use this method instead of the ones in DataModel to ensure that listeners
     * are always properly notified of changes in the bean's state.
     * @param l the listener to add
     * @see #removePropertyChangeListener
     */
    public void addPropertyChangeListener(PropertyChangeListener l){
        support.addPropertyChangeListener(l);
    }

    /** Removes the listener from this bean's list of registered PropertyChange listeners.
     *  @param l the listener to remove
     * @see #addPropertyChangeListener
     */
    public void removePropertyChangeListener(PropertyChangeListener l){
        support.removePropertyChangeListener(l);
    }
}
