// Stand-in for the core library's DAO of Ea06.
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea06;

public class Ea06DAO extends RootDAO<Ea06> {

	// spv sale
	/** The financial documents (Da02: entity, type, number, series, instalment) of the document's financial links (Ea06) of the entity when given. */
	public sam.types.ListResultSet findDadosDocFinByIdDocAndIdEntidade(Long idEa01, Long idAb80) {
		return consulta("SELECT da02id, da02ent, da02tipo, da02num, da02serie, da02parcela FROM Ea06 INNER JOIN Da02 ON da02id = Ea06.da02 WHERE "
				+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea06.class) + " = :doc AND (CAST(:ent AS bigint) IS NULL OR da02ent = :ent) ORDER BY da02num, da02parcela",
				"doc", idEa01, "ent", idAb80);
	}
}
