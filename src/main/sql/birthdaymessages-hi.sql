-- Hindi message database: the asset "birthdaymessages-hi" that DataBaseHelper.copyDataBase copies for "hi".
-- Built by: sqlite3 target/assets/birthdaymessages-hi < src/main/sql/birthdaymessages-hi.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'जन्मदिन की हार्दिक शुभकामनाएँ! आपका दिन शानदार हो।', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'जन्मदिन मुबारक हो! नया साल आपके लिए खुशियाँ और अच्छी सेहत लाए।', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'जन्मदिन मुबारक! ढेर सारा केक और ढेर सारी हँसी।', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'नया साल आपके लिए ढेरों सफलताएँ लाए।', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'अपने दिन का आनंद लीजिए, आप इसके हक़दार हैं!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'जन्मदिन मुबारक हो, माँ! आपके प्यार के लिए धन्यवाद।', 0, 1, 'Family', 'परिवार', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'जन्मदिन मुबारक हो, पापा! आप सबसे अच्छे हैं।', 0, 0, 'Family', 'परिवार', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'मेरी प्यारी बहन को जन्मदिन की शुभकामनाएँ!', 0, 0, 'Family', 'परिवार', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'जन्मदिन मुबारक हो, दोस्त! अच्छे पलों के लिए धन्यवाद।', 0, 1, 'Friends', 'दोस्त', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'तुम जैसा दोस्त एक खज़ाना है। जन्मदिन मुबारक!', 0, 0, 'Friends', 'दोस्त', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'आज रात हम साथ मिलकर तुम्हारा जन्मदिन मनाएँगे!', 0, 0, 'Friends', 'दोस्त', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'जन्मदिन मुबारक हो, मेरी जान। मैं तुमसे प्यार करता हूँ।', 0, 1, 'Love', 'प्यार', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'तुम्हारे साथ हर दिन एक तोहफ़ा है। जन्मदिन मुबारक!', 0, 0, 'Love', 'प्यार', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'तुम मेरी सबसे बड़ी खुशी हो। जन्मदिन मुबारक!', 0, 0, 'Love', 'प्यार', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
