-- German message database: the asset "birthdaymessages-de" that DataBaseHelper.copyDataBase copies for "de".
-- Built by: sqlite3 target/assets/birthdaymessages-de < src/main/sql/birthdaymessages-de.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'Alles Gute zum Geburtstag! Ich wünsche dir einen wunderschönen Tag.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'Herzlichen Glückwunsch zum Geburtstag! Bleib gesund und fröhlich.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'Zum Geburtstag viel Glück und jede Menge Kuchen!', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Ein neues Lebensjahr voller Freude und Erfolg wünsche ich dir.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'Feiere schön und lass dich heute richtig verwöhnen!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'Alles Gute zum Geburtstag, liebe Mama! Danke für alles.', 0, 1, 'Family', 'Familie', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'Lieber Papa, ich wünsche dir einen tollen Geburtstag.', 0, 0, 'Family', 'Familie', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'Alles Liebe zum Geburtstag, liebe Schwester!', 0, 0, 'Family', 'Familie', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'Alles Gute, mein Freund! Auf viele weitere gemeinsame Jahre.', 0, 1, 'Friends', 'Freunde', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'Ein Freund wie du ist ein echtes Geschenk. Alles Gute zum Geburtstag!', 0, 0, 'Friends', 'Freunde', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'Lass uns heute zusammen feiern! Alles Gute zum Geburtstag.', 0, 0, 'Friends', 'Freunde', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Alles Gute zum Geburtstag, mein Schatz. Ich liebe dich.', 0, 1, 'Love', 'Liebe', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Mit dir ist jeder Tag schön, heute ganz besonders. Alles Gute!', 0, 0, 'Love', 'Liebe', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Du bist mein größtes Glück. Herzlichen Glückwunsch, Liebling!', 0, 0, 'Love', 'Liebe', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
