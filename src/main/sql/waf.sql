-- English message database: the asset "waf" that DataBaseHelper.copyDataBase copies for English.
-- Built by: sqlite3 target/assets/waf < src/main/sql/waf.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0);
CREATE TABLE pageinfo (pg_id INTEGER PRIMARY KEY, pg_title TEXT NOT NULL, pg_url TEXT NOT NULL, sectionid TEXT NOT NULL DEFAULT 'birthday', premium INTEGER NOT NULL DEFAULT 0);
CREATE TABLE messagedetail (msg_id INTEGER NOT NULL, pg_id INTEGER NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);
CREATE TABLE premiummsgs (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, category_id INTEGER NOT NULL, category TEXT NOT NULL);

-- page 1
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (1, 'Happy Birthday Messages', 'happy-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (1, 'Happy birthday! May your day be full of smiles and your year full of good news.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (1, 1);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (2, 'Wishing you a bright and happy birthday with lots of cake and laughter.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (2, 1);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (3, 'Another year, another reason to celebrate you. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (3, 1);

-- page 2
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (2, 'Happy Birthday Wishes', 'happy-birthday-wishes', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (4, 'Happy birthday to someone who makes every room a little warmer.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (4, 2);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (5, 'May all your birthday wishes come true, today and all year long.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (5, 2);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (6, 'Sending you a big hug and the happiest of birthdays.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (6, 2);

-- page 3
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (3, 'Happy Birthday Images', 'happy-birthday-images', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (7, 'A picture says it all: happy birthday, with love!', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (7, 3);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (8, 'Here is a little card to say happy birthday and have a great day.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (8, 3);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (9, 'Balloons, candles and cake: everything a birthday needs, and you.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (9, 3);

-- page 4
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (4, 'Birthday Messages For Ex', 'birthday-messages-for-ex', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (10, 'We went different ways, but I still wish you a happy birthday.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (10, 4);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (11, 'Happy birthday. I hope this year brings you peace and good things.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (11, 4);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (12, 'No hard feelings, only good wishes on your birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (12, 4);

-- page 5
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (5, 'Birthday Messages for Mom', 'birthday-messages-for-mom', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (13, 'Happy birthday, Mom! Thank you for every hug, every meal and every word of advice.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (13, 5);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (14, 'Mom, you are my first friend and my biggest fan. Have a wonderful birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (14, 5);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (15, 'To the best mom in the world: may your day be as kind as your heart.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (15, 5);

-- page 6
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (6, 'Birthday Messages for Dad', 'birthday-messages-for-dad', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (16, 'Happy birthday, Dad! Thanks for teaching me how to ride a bike and how to keep going.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (16, 6);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (17, 'Dad, you are my hero, even when you tell the same jokes. Have a great birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (17, 6);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (18, 'Wishing the strongest and kindest dad a relaxing and happy birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (18, 6);

-- page 7
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (7, 'Birthday Messages for Kids', 'birthday-messages-for-kids', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (19, 'Happy birthday, little star! Have fun, eat cake and play all day.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (19, 7);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (20, 'You are growing up so fast. Have the most amazing birthday party!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (20, 7);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (21, 'Hip hip hooray, it is your special day! Happy birthday, kiddo.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (21, 7);

-- page 8
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (8, 'Birthday Messages for Son', 'birthday-messages-for-son', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (22, 'Happy birthday, my dear boy. I am proud of the young man you are becoming.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (22, 8);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (23, 'To my son: may your year be full of adventures and good friends.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (23, 8);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (24, 'Son, you fill our home with joy. Have a fantastic birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (24, 8);

-- page 9
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (9, 'Birthday Messages for Daughter', 'birthday-messages-for-daughter', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (25, 'Happy birthday to my sweet girl. You light up our lives every day.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (25, 9);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (26, 'To my daughter: keep dreaming big, we will always be cheering for you.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (26, 9);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (27, 'My darling daughter, may your birthday be as lovely as your smile.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (27, 9);

-- page 10
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (10, 'Birthday Messages for Brother', 'birthday-messages-for-brother', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (28, 'Happy birthday, bro! Thanks for always having my back.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (28, 10);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (29, 'To my brother and partner in crime: have an awesome birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (29, 10);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (30, 'Brother, you are the best gift our parents ever gave me. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (30, 10);

-- page 11
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (11, 'Birthday Messages for Sister', 'birthday-messages-for-sister', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (31, 'Happy birthday, sis! You are my best friend for life.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (31, 11);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (32, 'To my sister: thanks for all the secrets, the laughs and the borrowed clothes.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (32, 11);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (33, 'Wishing my wonderful sister a birthday full of fun and cake.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (33, 11);

-- page 12
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (12, 'Birthday Messages for Husband', 'birthday-messages-for-husband', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (34, 'Happy birthday to my husband, my partner and my home.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (34, 12);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (35, 'Every year with you is better than the last. Happy birthday, my love.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (35, 12);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (36, 'To the man who makes me laugh every day: have a great birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (36, 12);

-- page 13
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (13, 'Birthday Messages for Wife', 'birthday-messages-for-wife', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (37, 'Happy birthday to my beautiful wife. You make every day brighter.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (37, 13);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (38, 'To my wife: thank you for your love and patience. Enjoy your day!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (38, 13);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (39, 'I am the luckiest man alive to share my life with you. Happy birthday, dear.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (39, 13);

-- page 14
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (14, 'Birthday Messages for Grandfather', 'birthday-messages-for-grandfather', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (40, 'Happy birthday, Grandpa! Your stories are my favorite treasure.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (40, 14);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (41, 'To my grandfather: thank you for your wisdom and your warm heart.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (41, 14);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (42, 'Wishing you a peaceful and happy birthday, dear Grandpa.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (42, 14);

-- page 15
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (15, 'Birthday Messages for Grandmother', 'birthday-messages-for-grandmother', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (43, 'Happy birthday, Grandma! Nobody bakes a cake like you do.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (43, 15);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (44, 'To my grandmother: your love makes our family strong. Have a lovely day.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (44, 15);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (45, 'Wishing the sweetest grandma a birthday full of flowers and hugs.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (45, 15);

-- page 16
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (16, 'Birthday Messages for Cousin', 'birthday-messages-for-cousin', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (46, 'Happy birthday, cousin! Family by blood, friends by choice.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (46, 16);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (47, 'To my favorite cousin: let us celebrate like we did when we were kids.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (47, 16);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (48, 'Wishing you a year of good luck and big smiles, dear cousin.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (48, 16);

-- page 17
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (17, 'Birthday Messages for Friends', 'birthday-messages-for-friends', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (49, 'Happy birthday, my friend! Thanks for all the good times.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (49, 17);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (50, 'A friend like you is rare. Have a wonderful birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (50, 17);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (51, 'Cheers to you on your birthday, and to many more years of friendship.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (51, 17);

-- page 18
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (18, 'Birthday Messages for Best Friend', 'birthday-messages-for-best-friend', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (52, 'Happy birthday to my best friend, the sister I chose myself.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (52, 18);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (53, 'You know all my secrets and still like me. Happy birthday, bestie!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (53, 18);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (54, 'To my best friend: life is more fun with you in it.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (54, 18);

-- page 19
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (19, 'Cute Birthday Messages', 'cute-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (55, 'You are cuter than a puppy in a party hat. Happy birthday!', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (55, 19);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (56, 'Sending you a basket of hugs and a sprinkle of joy for your birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (56, 19);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (57, 'Happy birthday, cupcake! Stay sweet and silly.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (57, 19);

-- page 20
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (20, 'Sweet Birthday Messages', 'sweet-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (58, 'May your birthday be as sweet as honey and as bright as the sun.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (58, 20);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (59, 'A sweet wish for a sweet person: happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (59, 20);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (60, 'Wishing you a day full of sweet moments and sweeter cake.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (60, 20);

-- page 21
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (21, 'Love Birthday Messages', 'love-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (61, 'Happy birthday, my love. You are my today and all of my tomorrows.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (61, 21);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (62, 'Every heartbeat of mine says your name. Happy birthday, darling.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (62, 21);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (63, 'My favorite place in the world is next to you. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (63, 21);

-- page 22
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (22, 'Birthday Messages for Girlfriend', 'birthday-messages-for-girlfriend', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (64, 'Happy birthday to the girl who stole my heart.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (64, 22);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (65, 'You make my world brighter every day. Happy birthday, beautiful.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (65, 22);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (66, 'To my girlfriend: let us make this birthday one to remember.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (66, 22);

-- page 23
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (23, 'Birthday Messages for Boyfriend', 'birthday-messages-for-boyfriend', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (67, 'Happy birthday to my handsome boyfriend and best friend.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (67, 23);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (68, 'You make me smile without even trying. Happy birthday, babe.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (68, 23);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (69, 'To my boyfriend: I am so lucky to celebrate another birthday with you.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (69, 23);

-- page 24
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (24, 'Inspirational Birthday Messages', 'inspirational-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (70, 'A new year of life is a blank page. Write a beautiful story. Happy birthday!', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (70, 24);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (71, 'Keep chasing your dreams. This is your year. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (71, 24);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (72, 'May this birthday bring you the courage to try new things.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (72, 24);

-- page 25
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (25, 'Inspirational Birthday Quotes', 'inspirational-birthday-quotes', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (73, 'Age is just a number; a kind heart never grows old. Happy birthday.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (73, 25);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (74, 'Every birthday is a gift. Open it with hope.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (74, 25);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (75, 'Count your life by smiles, not tears. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (75, 25);

-- page 26
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (26, '1st Birthday Wishes', '1st-birthday-wishes', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (76, 'Happy 1st birthday, little one! One year of giggles and love.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (76, 26);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (77, 'Your first birthday is here! May you grow up happy and healthy.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (77, 26);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (78, 'One candle, one big smile. Happy first birthday, baby!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (78, 26);

-- page 27
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (27, '2nd Birthday Messages', '2nd-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (79, 'Happy 2nd birthday! Two years of tiny feet and big hugs.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (79, 27);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (80, 'You are two today! Have fun and enjoy your cake.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (80, 27);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (81, 'Happy second birthday to our little explorer.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (81, 27);

-- page 28
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (28, '16th Birthday Messages', '16th-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (82, 'Happy 16th birthday! Sweet sixteen and ready for the world.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (82, 28);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (83, 'Sixteen looks great on you. Have an amazing birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (83, 28);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (84, 'Happy 16th! Enjoy every moment of this exciting year.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (84, 28);

-- page 29
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (29, '18th Birthday Messages', '18th-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (85, 'Happy 18th birthday! Welcome to adulthood, the adventure starts now.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (85, 29);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (86, 'Eighteen today! May your future be as bright as your smile.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (86, 29);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (87, 'Happy 18th! Dream big and make it happen.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (87, 29);

-- page 30
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (30, '21st Birthday Messages', '21st-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (88, 'Happy 21st birthday! Celebrate big and stay safe.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (88, 30);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (89, 'Twenty-one and fabulous. Have a great birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (89, 30);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (90, 'Happy 21st! The best years are just beginning.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (90, 30);

-- page 31
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (31, '40th Birthday Messages', '40th-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (91, 'Happy 40th birthday! Forty is the new thirty.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (91, 31);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (92, 'Forty years young and still amazing. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (92, 31);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (93, 'Happy 40th! Here is to the next forty years of fun.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (93, 31);

-- page 32
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (32, '50th Birthday Messages', '50th-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (94, 'Happy 50th birthday! Half a century of being awesome.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (94, 32);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (95, 'Fifty looks fantastic on you. Have a golden birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (95, 32);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (96, 'Happy 50th! May the years ahead be your best yet.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (96, 32);

-- page 33
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (33, '60th Birthday Messages', '60th-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (97, 'Happy 60th birthday! Sixty years of love, laughter and wisdom.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (97, 33);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (98, 'At sixty you are still the life of the party. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (98, 33);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (99, 'Happy 60th! Relax, enjoy and celebrate you.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (99, 33);

-- page 34
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (34, 'Late Birthday Wishes', 'late-birthday-wishes', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (100, 'Sorry this is late, but my wishes are just as warm. Happy belated birthday!', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (100, 34);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (101, 'I missed the day, but not the chance to say happy birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (101, 34);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (102, 'Better late than never: happy belated birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (102, 34);

-- page 35
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (35, 'Running Late Birthday Messages', 'running-late-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (103, 'My calendar forgot, but my heart did not. Happy belated birthday.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (103, 35);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (104, 'The party is over, but the wishes keep coming. Happy belated birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (104, 35);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (105, 'A little late, a lot of love. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (105, 35);

-- page 36
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (36, 'Funny Birthday Messages', 'funny-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (106, 'Happy birthday! Do not worry about the candles, the fire department is on its way.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (106, 36);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (107, 'You are not old, you are vintage. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (107, 36);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (108, 'Eat cake today, diet tomorrow. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (108, 36);

-- page 37
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (37, 'Humorous Birthday Wishes', 'humorous-birthday-wishes', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (109, 'Another year older and still no instruction manual. Happy birthday!', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (109, 37);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (110, 'I got you nothing, because you already have me. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (110, 37);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (111, 'Happy birthday! Remember, calories do not count on your birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (111, 37);

-- page 38
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (38, 'Religious Birthday Messages', 'religious-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (112, 'May God bless you with health, joy and peace on your birthday.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (112, 38);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (113, 'Praying for a year full of blessings for you. Happy birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (113, 38);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (114, 'May faith guide you and love surround you. Happy birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (114, 38);

-- page 39
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (39, 'Christian Birthday Wishes', 'christian-birthday-wishes', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (115, 'May the Lord watch over you this year and always. Happy birthday.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (115, 39);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (116, 'Thanking God for the gift of your life. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (116, 39);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (117, 'May His grace fill your heart on your birthday.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (117, 39);

-- page 40
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (40, 'Birthday Messages for Women', 'birthday-messages-for-women', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (118, 'Happy birthday to a strong and graceful woman.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (118, 40);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (119, 'Here is to a woman who inspires everyone around her. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (119, 40);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (120, 'May your birthday be as elegant and bright as you are.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (120, 40);

-- page 41
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (41, 'Birthday Messages for Boss', 'birthday-messages-for-boss', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (121, 'Happy birthday to a great boss and an even better leader.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (121, 41);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (122, 'Thank you for your guidance. Wishing you a relaxing birthday, boss.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (122, 41);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (123, 'Happy birthday! May your day be free of meetings and full of cake.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (123, 41);

-- page 42
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (42, 'Thank You Messages for Birthday Wishes', 'thank-you-messages-for-birthday-wishes', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (124, 'Thank you all for the lovely birthday wishes. You made my day!', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (124, 42);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (125, 'Your kind words made my birthday extra special. Thank you!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (125, 42);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (126, 'Thanks for remembering my birthday. I feel so loved.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (126, 42);

-- page 43
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (43, 'Short Birthday Wishes for Mom', 'short-birthday-wishes-for-mom', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (127, 'Love you, Mom. Happy birthday!', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (127, 43);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (128, 'Happy birthday to the queen of our home, Mom.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (128, 43);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (129, 'Mom, you deserve the best day ever. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (129, 43);

-- page 44
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (44, 'Short Birthday Wishes for Best Friend', 'short-birthday-wishes-for-best-friend', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (130, 'Happy birthday, partner in fun!', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (130, 44);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (131, 'Best friends forever, birthdays together. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (131, 44);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (132, 'Cake, laughs and you: the perfect birthday mix.', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (132, 44);

-- page 45 (the older home screen's Age Specific group lists a 30th birthday)
INSERT INTO pageinfo (pg_id, pg_title, pg_url, sectionid, premium) VALUES (45, '30th Birthday Messages', '30th-birthday-messages', 'birthday', 0);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (133, 'Happy 30th birthday! Your best decade starts today.', 0, 1);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (133, 45);
INSERT INTO message (msg_id, msg, favorite, image) VALUES (134, 'Thirty, flirty and thriving. Happy birthday!', 0, 0);
INSERT INTO messagedetail (msg_id, pg_id) VALUES (134, 45);

-- Top 100: one messagedetail row each
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (13);
INSERT INTO top100 (msg_id) VALUES (16);
INSERT INTO top100 (msg_id) VALUES (19);
INSERT INTO top100 (msg_id) VALUES (49);
INSERT INTO top100 (msg_id) VALUES (52);
INSERT INTO top100 (msg_id) VALUES (55);
INSERT INTO top100 (msg_id) VALUES (61);
INSERT INTO top100 (msg_id) VALUES (70);
INSERT INTO top100 (msg_id) VALUES (76);
INSERT INTO top100 (msg_id) VALUES (106);
INSERT INTO top100 (msg_id) VALUES (112);
INSERT INTO top100 (msg_id) VALUES (124);

-- Premium messages: category_id as UpperCategoryAdapter/DrawerAdapter pass it in cat_id
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1001, 'May your birthday bloom like a garden in spring, full of color and joy.', 0, 654, 'Lovely Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1002, 'Lovely people deserve lovely days. Happy birthday to you!', 0, 654, 'Lovely Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1003, 'Wishing you soft music, warm light and lovely friends on your birthday.', 0, 654, 'Lovely Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1004, 'On your birthday I wish you a heart as light as a feather.', 0, 654, 'Lovely Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1005, 'A lovely year is waiting for you. Happy birthday!', 0, 654, 'Lovely Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1006, 'The ultimate birthday wish: health, love, luck and cake, all at once.', 0, 660, 'Ultimate Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1007, 'May this be your best birthday so far, until next year beats it.', 0, 660, 'Ultimate Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1008, 'Wishing you every good thing in the world, times ten. Happy birthday!', 0, 660, 'Ultimate Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1009, 'May your birthday be legendary and your year unstoppable.', 0, 660, 'Ultimate Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1010, 'All the stars are lined up for you today. Happy birthday!', 0, 660, 'Ultimate Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1011, 'There is only one of you, and the world is better for it. Happy birthday!', 0, 685, 'Unique Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1012, 'A one-of-a-kind wish for a one-of-a-kind person: happy birthday.', 0, 685, 'Unique Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1013, 'Stay curious, stay kind, stay you. Happy birthday!', 0, 685, 'Unique Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1014, 'Nobody celebrates birthdays quite like you do. Enjoy!', 0, 685, 'Unique Wishes');
INSERT INTO premiummsgs (msg_id, msg, favorite, category_id, category) VALUES (1015, 'May your new year be as original as you are.', 0, 685, 'Unique Wishes');
COMMIT;
