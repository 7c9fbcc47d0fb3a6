package cn.nornetor.entity.home;

/**
 * The detail of a goods for rent: the same fields as one for sale, its parameters holding the rent prices.
 */
public class RentGoodsDetailResponse extends GoodsDetailForBuyResponse {
}
