<%@ taglib uri="urn:term-dictionary" prefix="d" %><%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<d:synonymFindByNormalizedNameAndRelationship var="synonyms" normalizedName="${param.name}" relationship="${param.relationship}"><c:forEach var="synonym" items="${synonyms}"><c:out value="${synonym.id}"/> </c:forEach></d:synonymFindByNormalizedNameAndRelationship>
