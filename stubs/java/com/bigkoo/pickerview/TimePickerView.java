// Stand-in for the Android-PickerView library's TimePickerView (com.bigkoo.pickerview), written
// from its callers in this app. show() hands on to Android's DatePickerDialog; the colours, sizes
// and column choice the Builder takes are kept but the dialog has no use for them.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type;
        private int submitColor;
        private int cancelColor;
        private int contentSize;
        private int bgColor;
        private int textColorCenter;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Columns shown: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        /** The earliest and latest dates that can be picked; null = no bound. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setContentSize(int size) {
            this.contentSize = size;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private Calendar date;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /** The date the picker opens on; null = today. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    /** Opens a DatePickerDialog; a picked date goes to onTimeSelect at 00:00 of that day. */
    public void show() {
        Calendar start = date != null ? date : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(builder.context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        picked.set(year, month, dayOfMonth);
                        if (builder.listener != null) {
                            builder.listener.onTimeSelect(picked.getTime(), null);
                        }
                    }
                },
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) {
            dialog.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            dialog.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
        }
        dialog.show();
    }
}
