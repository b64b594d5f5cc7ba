-- Greek message database: the asset "birthdaymessages-el" that DataBaseHelper.copyDataBase copies for "el".
-- Built by: sqlite3 target/assets/birthdaymessages-el < src/main/sql/birthdaymessages-el.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'Χρόνια πολλά! Σου εύχομαι μια υπέροχη μέρα.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'Χρόνια πολλά και ευτυχισμένα! Υγεία και χαρά για τη νέα χρονιά.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'Χρόνια πολλά, με πολλή τούρτα και πολύ γέλιο!', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Η νέα σου χρονιά να σου φέρει πολλές επιτυχίες.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'Απόλαυσε τη μέρα σου, σου αξίζει!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'Χρόνια πολλά, μαμά! Ευχαριστώ για όλη σου την αγάπη.', 0, 1, 'Family', 'Οικογένεια', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'Χρόνια πολλά, μπαμπά! Είσαι ο καλύτερος.', 0, 0, 'Family', 'Οικογένεια', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'Χρόνια πολλά στην αγαπημένη μου αδερφή!', 0, 0, 'Family', 'Οικογένεια', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'Χρόνια πολλά, φίλε μου! Ευχαριστώ για τις όμορφες στιγμές.', 0, 1, 'Friends', 'Φίλοι', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'Ένας φίλος σαν εσένα είναι θησαυρός. Χρόνια πολλά!', 0, 0, 'Friends', 'Φίλοι', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'Απόψε γιορτάζουμε μαζί τα γενέθλιά σου!', 0, 0, 'Friends', 'Φίλοι', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Χρόνια πολλά, αγάπη μου. Σ'' αγαπώ.', 0, 1, 'Love', 'Αγάπη', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Κάθε μέρα μαζί σου είναι δώρο. Χρόνια πολλά!', 0, 0, 'Love', 'Αγάπη', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Είσαι η μεγαλύτερη χαρά μου. Χρόνια πολλά!', 0, 0, 'Love', 'Αγάπη', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
