// Stand-in for the core library's DAO of Ea013 (the instalments of a document).
package sam.dao.srf;

import sam.vo.srf.Ea01;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea013;

public class Ea013DAO extends RootDAO<Ea013> {

	/** The instalment of the document with this number, or null. */
	public Ea013 findByUniqueKey(Long idEa01, Integer parcela) {
		return unico("WHERE " + ConsultaSQL.colunaDono(Ea01.class, Ea013.class) + " = :doc AND ea013parcela = :parc ORDER BY ea013id", "doc", idEa01, "parc", parcela);
	}

	/** The financial documents (Da02) made for the instalments of the documents, by document and instalment. */
	public java.util.List<sam.vo.scf.Da02> findByDocFinanceirosByDoc(java.util.List<Long> idsEa01) {
		if (idsEa01 == null || idsEa01.isEmpty()) return new java.util.ArrayList<sam.vo.scf.Da02>();
		String dono = ConsultaSQL.colunaDono(Ea01.class, Ea013.class);
		return lista(sam.vo.scf.Da02.class, "WHERE da02id IN (SELECT Ea013.da02 FROM Ea013 WHERE " + dono + " IN (:docs)) ORDER BY da02num, da02parcela", "docs", idsEa01);
	}

	// spv sale
	/** The financial documents (Da02: entity, type, number, series, instalment) of the document's instalments of the entity when given. */
	public sam.types.ListResultSet findDadosDocFinByIdDocAndIdEntidade(Long idEa01, Long idAb80) {
		return consulta("SELECT da02id, da02ent, da02tipo, da02num, da02serie, da02parcela FROM Ea013 INNER JOIN Da02 ON da02id = Ea013.da02 WHERE "
				+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea013.class) + " = :doc AND (CAST(:ent AS bigint) IS NULL OR da02ent = :ent) ORDER BY da02num, da02parcela",
				"doc", idEa01, "ent", idAb80);
	}
}
