package com.ralsanex.chart.jfc.datamodels.v2_2.beans;

import com.ralsanex.chart.jfc.core.v2_2.DataModel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * A bean containing moving average data.
 * The bean monitors a data set and stores a moving average over data of that set.
 * The number of data points averaged over is determined by the moving average {@link #setPeriod period}.
 * The index of the data row that this bean averages over can be set with 
 * {@link #setDataRow data&nbsp;row}.
 * <P>
 * Internally, this bean uses an instance of the class
 * {@link com.ralsanex.chart.jfc.datamodels.v2_2.averages.SimpleMovingAverage SimpleMovingAverage}.
 */
public class SimpleMovingAverage implements Serializable {
    /**
     * All properties read from and write through this model. setData replaces the instance, so a
     * model obtained earlier from getData keeps the previous data.
     */
    private com.ralsanex.chart.jfc.datamodels.v2_2.averages.SimpleMovingAverage SMAData_;
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    private int defaultDataRow_;
    private int defaultPeriod_ = 5;
    private int defaultOffset_;
    /**
     * Offset mode codes: 0 is no offset, 1 is centred at half the period, and 2 is user-defined.
     * Any mode other than 0 or 1 is treated as user-defined.
     */
    private static final int noOffset_ = 0;
    private static final int centeredOffset_ = 1;
    private static final int otherOffset_ = 2;
    private int defaultOffsetMode_ = noOffset_;
    /**
     * Starts in no-offset mode.
     */
    private int offsetMode_ = defaultOffsetMode_;
    /**
     * Constructs a default moving average over the sample stock data.
     * The default moving average averages over a period of 5
     * and computes the moving average data for the 0th row.
     */
    public SimpleMovingAverage(){
        // Field initializers have already run, so the sample data is averaged over row 0 with
        // period 5 and offset 0.
        DataModel data = (new AcmeStockData()).getData();
        SMAData_ = 
            new com.ralsanex.chart.jfc.datamodels.v2_2.averages.SimpleMovingAverage(data,
                                                                                         defaultDataRow_,
                                                                                         defaultPeriod_,
                                                                                         defaultOffset_);

    }

    /**
     * Sets the data model for this SimpleMovingAverage.
     * The average will be calculated over the
     * row of data indexed by the {@link #setDataRow data&nbsp;row} property
     * and it will effectively
     * smooth out noise by averaging over groups of data in the specified row.
     * The averaging period is determined by the {@link #setPeriod period} property.
     *
     * If the current {@link #setDataRow data&nbsp;row} or {@link #setPeriod period}
     * doesn't fit the new data, it is replaced by its default value,
     * limited to the size of the new data. The period offset is then
     * adjusted to the {@link #setOffsetMode offset mode}.
     *
     * @param data the data model to average
     */
    public void setData(DataModel data){
        // The current row is kept while it is inside the new data; otherwise the default row 0 is
        // used. For example, row 3 on 2 rows becomes row 0.
        int nRows = data.getRowCount();
        int oldDataRow = SMAData_.getDataRow();
        int newDataRow;

        if (oldDataRow < nRows)
            newDataRow = oldDataRow;
        else if (defaultDataRow_ <= nRows)
            newDataRow = defaultDataRow_;
        else
            newDataRow = nRows-1;
        
        int oldPeriod = SMAData_.getPeriod();
        int oldOffset = SMAData_.getPeriodOffset();
        int newPeriod;
        int nCols = data.getColumnCount();
        // A period no larger than the column count is kept. A larger one becomes the default,
        // limited to the column count: 10 on 8 columns gives 5, and on 3 columns gives 3.
        if (oldPeriod > nCols) {
            newPeriod = (defaultPeriod_ <= nCols) ? defaultPeriod_ : nCols;
        }else{
            newPeriod = oldPeriod;
        }

        /*
          Now update the offset appropriately
         */
        int newOffset;
        // The offset follows the mode and the new period. Centred mode uses integer half: period 5
        // and period 4 both give 2. In user-defined mode, an offset above the new period falls
        // back to the default 0, or to the period if that is smaller.
        switch (offsetMode_) {
        case centeredOffset_:
            newOffset = newPeriod / 2;
            SMAData_.setPeriodOffset(newOffset);
            break;
        case noOffset_:
            newOffset = noOffset_;
            break;
        default:
            if (oldOffset > newPeriod){
                newOffset = (defaultOffset_ <= newPeriod) ? defaultOffset_ : newPeriod;
                SMAData_.setPeriodOffset(newOffset);
            }else{
                newOffset = oldOffset;
            }
        }
        
        // Data, row, period and offset are applied together by building a new model.
        SMAData_ = 
            new com.ralsanex.chart.jfc.datamodels.v2_2.averages.SimpleMovingAverage(data,
                                                                                         newDataRow,
                                                                                         newPeriod,
                                                                                         newOffset
                                                                                         );

        // The null old value makes "data" always fire; the other three fire only when their values
        // changed.
        support.firePropertyChange("data", null, SMAData_);
        support.firePropertyChange("dataRow", new Integer(oldDataRow), new Integer(newDataRow));
        support.firePropertyChange("period", new Integer(oldPeriod), new Integer(newPeriod));
        support.firePropertyChange("periodOffset", new Integer(oldOffset), new Integer(newOffset));
    }

    /**
     * Returns this bean's data model.
     */
    public DataModel getData(){
        return SMAData_;
    }

    /**
     * Sets the period used to compute the moving average, that is the
     * number of data points averaged over. Periods below 1 are ignored.
     * The period offset is adjusted to the {@link #setOffsetMode offset mode}.
     *
     * @param period the number of data values included to get the moving average
     */
    public void setPeriod(int period) {
        // Periods below 1 return before anything is read or fired.
        if (period < 1) {
            return;
        }
        int oldPeriod = SMAData_.getPeriod();
        int oldOffset = SMAData_.getPeriodOffset();
        SMAData_.setPeriod(period);
        int offset;

        // In user-defined mode, an offset above the new period is cut to period - 1: offset 6 with
        // period 4 becomes 3. An offset equal to the period is kept.
        switch (offsetMode_) {
        case noOffset_:
            offset = noOffset_;
            break;
        case centeredOffset_:
            offset = period/2;
            SMAData_.setPeriodOffset(offset);
            break;
        default:
            if (oldOffset > period){
                offset = period-1;
                SMAData_.setPeriodOffset(offset);
            }else
                offset = oldOffset;
        }
            
        // Events fire only after the model holds both the new period and the new offset.
        support.firePropertyChange("period", new Integer(oldPeriod), new Integer(period));
        support.firePropertyChange("periodOffset", new Integer(oldOffset), new Integer(offset));
        support.firePropertyChange("data", null, SMAData_);
    }

    /**
     * Returns the period of data whose average is returned by this average bean.
     * @see #setPeriod
     */
    public int getPeriod(){
        return SMAData_.getPeriod();
    }

    /**
     * Sets the offset position where the averaging region begins.
     * Only has an effect when the {@link #setOffsetMode offset mode} is the
     * user-defined one; an offset larger than the period is not applied.
     * @see #getPeriodOffset
     */
    public void setPeriodOffset(int offset){
        // In modes 0 and 1 this call does nothing and fires no event.
        if (offsetMode_ == otherOffset_) {
            int oldOffset = SMAData_.getPeriodOffset();
            if (offset <= SMAData_.getPeriod())
                SMAData_.setPeriodOffset(offset);
            support.firePropertyChange("periodOffset", new Integer(oldOffset), new Integer(SMAData_.getPeriodOffset()));
            support.firePropertyChange("data", null, SMAData_);
        }
    }

    /**
     * Returns the period offset of this average bean.
     * @see #setPeriodOffset
     */
    public int getPeriodOffset(){
        return SMAData_.getPeriodOffset();
    }

    /**
     * Sets the data row used by this bean to create average data.
     * The moving average will be computed for every value along this data row.
     *
     * @see #setPeriod
     */
    public void setDataRow(int row){
        int oldRow = SMAData_.getDataRow();
        SMAData_.setDataRow(row);
        support.firePropertyChange("dataRow", new Integer(oldRow), new Integer(row));
        support.firePropertyChange("data", null, SMAData_);
    }
    
    /**
     * Returns data row index this bean uses to compute moving average data.
     */
    public int getDataRow(){
        return SMAData_.getDataRow();
    }

    /**
     * Sets the mode used to determine which points
     * &#147;around&#148;
     * the specified point are averaged over:
     * 0 for no offset, 1 for an offset of half the period,
     * any other value keeps the current, user-set offset.
     */
    public void setOffsetMode(int mode){ 
        // The mode is stored first, so getOffsetMode already returns it while listeners run. In
        // centred mode, period 7 gives offset 3.
        offsetMode_ = mode;
        int newOffset;
        int oldOffset = SMAData_.getPeriodOffset();
        
        switch (offsetMode_) {
        case noOffset_:
            newOffset = noOffset_;
            SMAData_.setPeriodOffset(newOffset);
            break;
        case centeredOffset_:
            newOffset = SMAData_.getPeriod()/2;
            SMAData_.setPeriodOffset(newOffset);
            break;
        default:
            newOffset = oldOffset;
        }
            
        // The null old value makes "offsetMode" fire even when the mode did not change.
        support.firePropertyChange("offsetMode", null, new Integer(offsetMode_));
        support.firePropertyChange("periodOffset", new Integer(oldOffset), new Integer(newOffset));
        support.firePropertyChange("data", null, SMAData_);
    }

    /**
     * Returns the offset mode of this average bean. 
     * @see #setOffsetMode
     */
    public int getOffsetMode(){
        return offsetMode_;
    }

    /**
     * Forces this bean to recompute its data.
     */
    public void update(){
        // Only the model recomputes; no property change is fired.
        SMAData_.update();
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
