<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:termDictionaryFindByPrimaryKey var="dictionary" termDictionaryId="${param.id}"><%= dictionary.getName() %></d:termDictionaryFindByPrimaryKey>
