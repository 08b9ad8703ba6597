-- Rows for the tests: team T100 (recommended by T200, recommending T300), supplier 300, stores 10 and 11.
-- H rows are hot (summary_status 0), dated today (H1 H2 H5 H6), yesterday (H3 H7) and the day before (H4).
-- S and A rows are settled or after-sale rows of late 2025.
DELETE FROM s_settle_order_commission_detail;
DELETE FROM s_settle_summary_detail;
DELETE FROM s_settle_total_summary;
DELETE FROM s_settle_record;
DELETE FROM s_team_sale_static;
SET @d0 = UNIX_TIMESTAMP(CURDATE()) * 1000;
SET @d1 = @d0 - 86400000;
SET @d2 = @d0 - 172800000;
-- today's rows lie a few seconds before now
SET @t = GREATEST(@d0 + 5000, FLOOR(UNIX_TIMESTAMP(NOW(3)) * 1000) - 1000);
INSERT INTO s_settle_order_commission_detail (order_detail_id, order_type, order_id, store_id, team_id, recommend_team_id, store_room_id,
  order_user_id, supplier_id, order_no, good_id, good_name, good_group_id, good_sku_id, good_sku_name, good_thumbnail,
  good_group_cost_price, good_cost_price, good_price, good_buy_num, actual_amount, team_commission_rate, team_commission,
  recommend_team_commission_rate, recommend_team_commission, order_pay_time, order_status, order_count, summary_status,
  team_settle_time, team_balance_id) VALUES
('H1', 1, 'O1', 10, 'T100', 'T200', 501, 'U1', 300, 'N1', 1, 'Apple', 0, 11, 'Apple 1kg', 'a.png', 0, 5.00, 8.00, 2, 16.00, 10.00, 1.60, 2.00, 0.32, @t - 4000, 1, 1, 0, 0, ''),
('H2', 1, 'O2', 10, 'T100', 'T200', 502, 'U2', 300, 'N2', 2, 'Pear', 7, 12, 'Pear 500g', 'p.png', 3.00, 4.00, 6.00, 3, 18.00, 10.00, 1.80, 2.00, 0.36, @t - 3000, 1, 1, 0, 0, ''),
('H3', 1, 'O3', 10, 'T100', '', 501, 'U1', 300, 'N3', 1, 'Apple', 0, 11, 'Apple 1kg', 'a.png', 0, 5.00, 8.00, 1, 8.00, 10.00, 0.80, 0, 0, @d1 + 32400000, 1, 1, 0, 0, ''),
('H4', 1, 'O4', 10, 'T100', '', 501, 'U3', 300, 'N4', 1, 'Apple', 0, 11, 'Apple 1kg', 'a.png', 0, 5.00, 8.00, 4, 32.00, 10.00, 3.20, 0, 0, @d2 + 32400000, 1, 1, 0, @d0, 'x-2-T100'),
('H5', 1, 'O5', 10, 'T100', '', 501, 'U1', 300, 'N5', 1, 'Apple', 0, 11, 'Apple 1kg', 'a.png', 0, 5.00, 8.00, 5, 40.00, 10.00, 4.00, 0, 0, @t - 2000, -2, 1, 0, 0, ''),
('H6', 1, 'O6', 10, 'T300', 'T100', 501, 'U4', 300, 'N6', 1, 'Apple', 0, 11, 'Apple 1kg', 'a.png', 0, 5.00, 8.00, 3, 24.00, 10.00, 2.40, 3.00, 0.90, @t - 1000, 1, 1, 0, 0, ''),
('H7', 1, 'O7', 10, 'T100', '', 501, 'U1', 300, 'N7', 1, 'Apple', 0, 11, 'Apple 1kg', 'a.png', 0, 5.00, 8.00, 9, 72.00, 10.00, 7.20, 0, 0, @d1 + 36000000, 1, 1, 1, 0, '');
UPDATE s_settle_order_commission_detail SET order_date = FROM_UNIXTIME(order_pay_time / 1000, '%Y-%m-%d %H:%i:%s');
INSERT INTO s_settle_order_commission_detail (order_detail_id, order_type, order_id, store_id, team_id, store_room_id, order_user_id,
  supplier_id, good_id, good_name, good_group_id, good_sku_id, good_sku_name, good_group_cost_price, good_cost_price, good_price,
  good_buy_num, actual_amount, team_commission, order_date, order_pay_time, order_status, summary_status, refund_status, refund_amount,
  refund_after_sale_id, supplier_sub_amount, team_sub_amount, team_balance_id, supplier_balance_id, team_settle_time) VALUES
('S1', 2, 'O10', 10, 'T100', 501, 'U1', 300, 1, 'Apple', 0, 11, 'Apple 1kg', 0, 5.00, 8.00, 2, 16.00, 1.60, '2025-11-30 10:00:00', 1764496800000, 3, 1, 0, 0, 0, 0, 0, '20251201-2-T100', '20251201-3-300', 1764547200000),
('S2', 2, 'O11', 10, 'T100', 502, 'U2', 300, 2, 'Pear', 7, 12, 'Pear 500g', 3.00, 4.00, 6.00, 3, 18.00, 1.80, '2025-11-30 12:00:00', 1764504000000, 3, 1, 2, 6.00, 9002, 4.00, 0.60, '20251201-2-T100', '20251201-3-300', 1764547200000),
('S3', 2, 'O12', 11, 'T100', 501, 'U1', 300, 1, 'Apple', 0, 11, 'Apple 1kg', 0, 5.00, 8.00, 2, 16.00, 1.60, '2025-11-29 10:00:00', 1764410400000, 3, 1, 2, 8.00, 9001, 5.00, 0, '20251201-2-T100', '20251201-3-300', 1764547200000),
('S4', 2, 'O13', 10, 'T100', 501, 'U1', 300, 1, 'Apple', 0, 11, 'Apple 1kg', 0, 5.00, 8.00, 1, 8.00, 0.80, '2025-11-30 10:00:00', 1764496800000, 3, 1, 0, 0, 0, 0, 0, '20251202-2-T100', '20251202-3-300', 1764633600000),
('A2', 1, 'O14', 10, 'T900', 501, 'U1', 300, 1, 'Apple', 0, 11, 'Apple 1kg', 0, 5.00, 8.00, 2, 16.00, 0, '2025-12-03 09:00:00', 1764752400000, 1, 1, 2, 10.00, 9003, 5.00, 0, '20251203-2-T900', '', 0),
('A3', 1, 'O15', 10, 'T900', 501, 'U1', 300, 1, 'Apple', 0, 11, 'Apple 1kg', 0, 5.00, 8.00, 1, 8.00, 0, '2025-12-04 09:00:00', 1764838800000, 1, 1, 1, 7.00, 9004, 0, 0, '', '', 0);
INSERT INTO s_settle_summary_detail (summary_id, user_id, member_id, summary_time, member_type, good_id, good_name, good_group_id,
  good_group_cost_price, good_sku_id, store_room_id, order_user_id, good_sku_name, good_sku_thumbnail, price, cost_price,
  total_good_count, total_amount) VALUES
('SD1', 0, 'T100', 0, 2, 1, 'Apple', 0, 0, 11, 501, 'U1', 'Apple 1kg', 'a.png', 8.00, 5.00, 10, 80.00),
('SD2', 0, 'T100', 0, 2, 3, 'Plum', 0, 0, 13, 503, 'U5', 'Plum 1kg', 'm.png', 10.00, 6.00, 2, 20.00),
('SD3', 0, 'T100', @d1, 2, 1, 'Apple', 0, 0, 11, 501, 'U1', 'Apple 1kg', 'a.png', 8.00, 5.00, 6, 48.00),
('SD4', 300, '', 0, 3, 1, 'Apple', 0, 0, 11, 501, '', 'Apple 1kg', 'a.png', 8.00, 5.00, 10, 80.00),
('SD5', 300, '', 0, 3, 2, 'Pear', 7, 3.00, 12, 502, '', 'Pear 500g', 'p.png', 6.00, 4.00, 6, 36.00);
INSERT INTO s_settle_total_summary (summary_id, user_id, member_id, total_order_amount, total_order_count, total_good_count,
  total_cancel_good_count, total_settle_amount, total_refund_sub_amount) VALUES
('2-T100', 0, 'T100', 100.00, 4, 12, 1, 10.00, 0.50),
('4-T100', 0, 'T100', 0, 0, 0, 0, 1.50, 0),
('3-300', 300, '', 70.00, 5, 16, 0, 60.00, 2.00),
('1-T100-U1', 0, 'U1', 80.00, 3, 10, 0, 8.00, 0),
('1-T100-U5', 0, 'U5', 20.00, 1, 2, 0, 1.00, 0),
('5-T200-U1', 0, 'U1', 80.00, 3, 10, 0, 1.60, 0),
('6-T100-T300', 0, 'T300', 50.00, 2, 5, 0, 1.50, 0);
INSERT INTO s_settle_record (balance_id, store_id, member_id, user_id, member_type, balance_time, order_amount, refund_sub_amount, balance_amount) VALUES
('20251201-2-T100', 10, 'T100', 0, 2, 1764547200000, 50.00, 1.00, 4.00),
('20251202-2-T100', 10, 'T100', 0, 2, 1764633600000, 8.00, 0, 0),
('20251201-3-300', 10, '', 300, 3, 1764547200000, 40.00, 2.00, 30.00),
('20251201-3-300', 11, '', 300, 3, 1764547200000, 10.00, 0.50, 8.00),
('20251202-3-300', 10, '', 300, 3, 1764633600000, 15.00, 0, 12.00);
INSERT INTO s_team_sale_static (team_id, effective_actual_amount, effective_good_count, insert_time) VALUES
('T100', 10.005, 2, NOW()), ('T100', 5.50, 1, NOW()), ('T100', 99.00, 9, NOW() - INTERVAL 40 DAY), ('T300', 3.20, 4, NOW());
