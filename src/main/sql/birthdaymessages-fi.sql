-- Finnish message database: the asset "birthdaymessages-fi" that DataBaseHelper.copyDataBase copies for "fi".
-- Built by: sqlite3 target/assets/birthdaymessages-fi < src/main/sql/birthdaymessages-fi.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'Hyvää syntymäpäivää! Toivotan sinulle ihanaa päivää.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'Onnea syntymäpäivänäsi! Terveyttä ja iloa uuteen vuoteen.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'Hyvää syntymäpäivää, paljon kakkua ja naurua!', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Tuokoon uusi ikävuosi sinulle paljon onnistumisia.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'Nauti päivästäsi, ansaitset sen!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'Hyvää syntymäpäivää, äiti! Kiitos kaikesta rakkaudestasi.', 0, 1, 'Family', 'Perhe', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'Onnea, isä! Olet paras.', 0, 0, 'Family', 'Perhe', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'Hyvää syntymäpäivää rakkaalle siskolleni!', 0, 0, 'Family', 'Perhe', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'Hyvää syntymäpäivää, ystäväni! Kiitos kaikista hyvistä hetkistä.', 0, 1, 'Friends', 'Ystävät', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'Kaltaisesi ystävä on aarre. Onnea!', 0, 0, 'Friends', 'Ystävät', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'Tänä iltana juhlimme syntymäpäivääsi yhdessä!', 0, 0, 'Friends', 'Ystävät', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Hyvää syntymäpäivää, kultaseni. Rakastan sinua.', 0, 1, 'Love', 'Rakkaus', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Jokainen päivä kanssasi on lahja. Onnea, rakas!', 0, 0, 'Love', 'Rakkaus', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Olet suurin onneni. Hyvää syntymäpäivää!', 0, 0, 'Love', 'Rakkaus', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
