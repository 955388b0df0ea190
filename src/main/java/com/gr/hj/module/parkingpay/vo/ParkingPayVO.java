package com.gr.hj.module.parkingpay.vo;

public class ParkingPayVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
    }
}
