<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<c:set var="name" value="${param.name}"/>
<c:if test="${empty name}"><c:set var="name" value="red"/></c:if>
<html>
<head><title>Term dictionaries</title></head>
<body>
<h1>Term dictionaries</h1>
<d:termDictionaryFindAll var="dictionaries">
<ul>
<c:forEach var="dictionary" items="${dictionaries}">
  <li><c:out value="${dictionary.name}"/> (<c:out value="${dictionary.language}"/>)</li>
</c:forEach>
</ul>
</d:termDictionaryFindAll>

<form>Normalized name: <input name="name" value="<c:out value="${name}"/>"> <button>Find</button></form>

<h2>Terms</h2>
<d:termFindByNormalizedName var="terms" normalizedName="${name}">
<ul>
<c:forEach var="term" items="${terms}">
  <li><c:out value="${term.name}"/>, <c:out value="${term.pos}"/>, in dictionary <c:out value="${term.parentId}"/></li>
</c:forEach>
</ul>
</d:termFindByNormalizedName>

<h2>Normal synonyms</h2>
<d:synonymFindByNormalizedNameAndRelationship var="synonyms" normalizedName="${name}" relationship="normal">
<ul>
<c:forEach var="synonym" items="${synonyms}">
  <d:termFindByPrimaryKey var="synonymTerm" termId="${synonym.parentId}">
  <li><c:out value="${synonym.name}"/>, a synonym of <c:out value="${synonymTerm.name}"/></li>
  </d:termFindByPrimaryKey>
</c:forEach>
</ul>
</d:synonymFindByNormalizedNameAndRelationship>
</body>
</html>
