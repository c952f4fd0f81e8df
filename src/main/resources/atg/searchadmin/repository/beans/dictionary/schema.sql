-- The tables that the term dictionary repository homes read.

CREATE TABLE IF NOT EXISTS term_dictionaries (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  name VARCHAR(254) NOT NULL UNIQUE,
  language VARCHAR(40)
);

-- parent_id is the dictionary that holds the term; pos is its part of speech.
CREATE TABLE IF NOT EXISTS terms (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  parent_id VARCHAR(40) NOT NULL REFERENCES term_dictionaries (id),
  name VARCHAR(254) NOT NULL,
  normalized_name VARCHAR(254),
  pos VARCHAR(40)
);

-- parent_id is the term that the synonym belongs to.
CREATE TABLE IF NOT EXISTS synonyms (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  parent_id VARCHAR(40) NOT NULL REFERENCES terms (id),
  name VARCHAR(254) NOT NULL,
  normalized_name VARCHAR(254),
  relationship VARCHAR(40),
  UNIQUE (parent_id, name)
);
