-- GIF database (asset "birthdaygif.db"), read by GifDataBaseHelper.
-- gifnew 0: old GIFs, URL <old host>/gifs/<url_folder>/<gif_id>-<url_name>.gif
-- gifnew 1: love GIFs, URL <new host>/toonygifs/<gif_id>.gif
-- (GifViewActivity and GifFavoriteActivity build both URLs; gif_id is unique over both families).
CREATE TABLE gifcategory (cat_id INTEGER PRIMARY KEY, cat_name TEXT, gifnew INTEGER, url_folder TEXT, url_name TEXT);
CREATE TABLE gif (gif_id INTEGER PRIMARY KEY, cat_id INTEGER, gif_text TEXT, favorite INTEGER DEFAULT 0);

INSERT INTO gifcategory VALUES (1, 'Birthday Wishes', 0, '11', 'birthday-wishes');
INSERT INTO gifcategory VALUES (2, 'Birthday Cake', 0, '12', 'birthday-cake');
INSERT INTO gifcategory VALUES (3, 'Birthday Love', 1, NULL, NULL);
INSERT INTO gifcategory VALUES (4, 'Birthday Party', 0, '13', 'birthday-party');
INSERT INTO gifcategory VALUES (5, 'Cute Birthday', 1, NULL, NULL);

INSERT INTO gif VALUES (101, 1, 'Happy Birthday! Wishing you a wonderful day.', 0);
INSERT INTO gif VALUES (102, 1, 'Many happy returns of the day!', 0);
INSERT INTO gif VALUES (103, 1, 'Have a fantastic birthday!', 0);
INSERT INTO gif VALUES (104, 1, 'Best wishes on your special day.', 0);
INSERT INTO gif VALUES (105, 1, 'May all your wishes come true.', 0);
INSERT INTO gif VALUES (106, 1, 'Cheers to another great year!', 0);
INSERT INTO gif VALUES (107, 1, 'Enjoy every moment of your birthday.', 0);
INSERT INTO gif VALUES (108, 1, 'Happy Birthday to a dear friend!', 0);

INSERT INTO gif VALUES (201, 2, 'A sweet cake for a sweet person.', 0);
INSERT INTO gif VALUES (202, 2, 'Make a wish and blow out the candles!', 0);
INSERT INTO gif VALUES (203, 2, 'Have your cake and eat it too!', 0);
INSERT INTO gif VALUES (204, 2, 'One more candle on the cake!', 0);
INSERT INTO gif VALUES (205, 2, 'Happy Birthday, enjoy the cake!', 0);
INSERT INTO gif VALUES (206, 2, 'Sending you a slice of birthday cake.', 0);

INSERT INTO gif VALUES (301, 3, NULL, 0);
INSERT INTO gif VALUES (302, 3, NULL, 0);
INSERT INTO gif VALUES (303, 3, NULL, 0);
INSERT INTO gif VALUES (304, 3, NULL, 0);
INSERT INTO gif VALUES (305, 3, NULL, 0);
INSERT INTO gif VALUES (306, 3, NULL, 0);
INSERT INTO gif VALUES (307, 3, NULL, 0);
INSERT INTO gif VALUES (308, 3, NULL, 0);

INSERT INTO gif VALUES (401, 4, 'Let''s party!', 0);
INSERT INTO gif VALUES (402, 4, 'Time to celebrate!', 0);
INSERT INTO gif VALUES (403, 4, 'Balloons, music and fun!', 0);
INSERT INTO gif VALUES (404, 4, 'The party starts now!', 0);
INSERT INTO gif VALUES (405, 4, 'Dance the night away!', 0);

INSERT INTO gif VALUES (501, 5, NULL, 0);
INSERT INTO gif VALUES (502, 5, NULL, 0);
INSERT INTO gif VALUES (503, 5, NULL, 0);
INSERT INTO gif VALUES (504, 5, NULL, 0);
INSERT INTO gif VALUES (505, 5, NULL, 0);
